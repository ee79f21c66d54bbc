package com.adobe.workflow.template;

import java.io.Serializable;

/**
 * The details of a new process template, handed out by TemplateManager.newCreateTemplateInfo.
 */
public interface CreateTemplateInfo extends Serializable
{
}
