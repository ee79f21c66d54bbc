package com.adobe.workflow.template;

import java.io.Serializable;

/**
 * The changes to a process type, handed out by TemplateManager.newModifyProcessTypeInfo.
 */
public interface ModifyProcessTypeInfo extends Serializable
{
}
