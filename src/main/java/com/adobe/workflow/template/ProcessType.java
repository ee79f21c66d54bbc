package com.adobe.workflow.template;

import java.io.Serializable;

/**
 * A process type as the server holds it.
 */
public interface ProcessType extends Serializable
{
}
