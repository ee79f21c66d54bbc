package com.adobe.workflow.template;

import java.io.Serializable;

/**
 * The changes to a process category, handed out by TemplateManager.newModifyProcessCategoryInfo.
 */
public interface ModifyProcessCategoryInfo extends Serializable
{
}
