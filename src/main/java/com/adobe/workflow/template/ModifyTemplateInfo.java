package com.adobe.workflow.template;

import java.io.Serializable;

/**
 * The changes to a process template, handed out by TemplateManager.newModifyTemplateInfo.
 */
public interface ModifyTemplateInfo extends Serializable
{
}
