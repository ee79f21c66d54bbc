package com.adobe.workflow.template;

import com.adobe.workflow.WorkflowException;

import java.io.Serializable;

/**
 * Public Workflow exception
 */
public class TemplateException extends WorkflowException implements
		Serializable
{
	/**
	 * Keeps serialized instances compatible; change it only when the serialized form changes.
	 */
	static final long serialVersionUID = 3906706634699754270L;

	/**
	 * default ctor
	 */
	public TemplateException()
	{
	}

	/**
	 * formatted ctor
	 * 
	 * @param message
	 */
	public TemplateException(String message)
	{
		super(message);
	}

	/**
	 * rootCause ctor
	 * 
	 * @param rootCause
	 */
	public TemplateException(Throwable rootCause)
	{
		super(rootCause);
	}
}
