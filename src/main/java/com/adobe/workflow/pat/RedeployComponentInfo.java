package com.adobe.workflow.pat;

import java.io.Serializable;

/**
 * The details of a component to redeploy, handed out by ComponentManager.newRedeployComponentInfo.
 */
public interface RedeployComponentInfo extends Serializable
{
}
