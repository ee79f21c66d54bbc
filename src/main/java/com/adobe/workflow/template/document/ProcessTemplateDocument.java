package com.adobe.workflow.template.document;

/**
 * The document of a process template, handed out by TemplateManager.newProcessTemplateDocument.
 */
public interface ProcessTemplateDocument extends TemplateNode
{
}
