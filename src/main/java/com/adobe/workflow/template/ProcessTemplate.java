package com.adobe.workflow.template;

import java.io.Serializable;

/**
 * A process template as the server holds it.
 */
public interface ProcessTemplate extends Serializable
{
}
