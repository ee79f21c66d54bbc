package com.adobe.workflow.pat;

import java.io.Serializable;

/**
 * A component category as the server holds it.
 */
public interface PATCategory extends Serializable
{
}
