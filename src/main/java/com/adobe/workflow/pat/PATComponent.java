package com.adobe.workflow.pat;

import java.io.Serializable;

/**
 * A component as the server holds it.
 */
public interface PATComponent extends Serializable
{
}
