package com.adobe.idp.workflow.dsc.type;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * Criteria for workflow instance purging 
 *
 */
@SinceLC("8.2.1")
public abstract class PurgeFilter implements Serializable
{
	/**
	 * Serial version
	 */
	private static final long serialVersionUID = 1L;
}
