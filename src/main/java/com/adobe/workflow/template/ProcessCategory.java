package com.adobe.workflow.template;

import java.io.Serializable;

/**
 * A process category as the server holds it.
 */
public interface ProcessCategory extends Serializable
{
}
