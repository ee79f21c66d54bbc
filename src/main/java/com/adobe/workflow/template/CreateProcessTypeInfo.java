package com.adobe.workflow.template;

import java.io.Serializable;

/**
 * The details of a new process type, handed out by TemplateManager.newCreateProcessTypeInfo.
 */
public interface CreateProcessTypeInfo extends Serializable
{
}
