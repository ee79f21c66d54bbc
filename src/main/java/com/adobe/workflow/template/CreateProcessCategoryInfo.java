package com.adobe.workflow.template;

import java.io.Serializable;

/**
 * The details of a new process category, handed out by TemplateManager.newCreateProcessCategoryInfo.
 */
public interface CreateProcessCategoryInfo extends Serializable
{
}
