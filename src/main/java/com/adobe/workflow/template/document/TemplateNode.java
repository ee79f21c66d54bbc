package com.adobe.workflow.template.document;

import java.io.Serializable;

/**
 * A node of a process template document, as TemplateManager.validateTemplate takes it.
 */
public interface TemplateNode extends Serializable
{
}
