/*
 * Defines a workflow exception that can keep an Exception in its own field, which getRootException
 * returns. Its message, localized message, string form and stack traces come from the inherited
 * m_root_cause when that is non-null, and from the superclass otherwise.
 */
package com.adobe.workflow.pat;

import com.adobe.workflow.WorkflowException;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;

/**
 * Public Workflow exception
 */
public class PATException extends WorkflowException implements Serializable
{
	static final long serialVersionUID = -7510833146251751562L;
	/**
	 * Only the two Exception-taking constructors set this; otherwise it stays null. The overrides
	 * below read m_root_cause, not this field.
	 */
	protected Exception m_rootException;

	/**
	 * default ctor
	 */
	public PATException()
	{
	}

	/**
	 * formatted ctor
	 * 
	 * @param aMessage
	 */
	public PATException(String aMessage)
	{
		super(aMessage);
	}

	/**
	 * formatted ctor
	 * 
	 * @param aExceptionInstance
	 * @param aExceptionText
	 */
	public PATException(Exception aExceptionInstance, String aExceptionText)
	{
		super(aExceptionText);
		m_rootException = aExceptionInstance;
	}

	/**
	 * rootCause ctor
	 * 
	 * @param aExceptionInstance
	 */
	public PATException(Exception aExceptionInstance)
	{
		// The argument must be non-null, since its message is read before anything is stored.
		super(aExceptionInstance.getMessage());
		m_rootException = aExceptionInstance;
	}

	/**
	 * Returns the root exception which caused this exception to be thrown.
	 */
	public Exception getRootException()
	{
		return m_rootException;
	}

	/**
	 * formatted ctor
	 * 
	 * @param cause
	 * @param message
	 */
	public PATException(Throwable cause, String message)
	{
		super(cause, message);
	}

	/**
	 * rootCause ctor
	 * 
	 * @param rootCause
	 */
	public PATException(Throwable rootCause)
	{
		super(rootCause);
	}

	public String getMessage()
	{
		// While m_root_cause is non-null, the cause's message is returned, and any text given to a
		// constructor is not.
		return (m_root_cause == null) ? super.getMessage() : m_root_cause
				.getMessage();
	}

	public String getLocalizedMessage()
	{
		return (m_root_cause == null) ? super.getLocalizedMessage()
				: m_root_cause.getLocalizedMessage();
	}

	public String toString()
	{
		return (m_root_cause == null) ? super.toString() : m_root_cause
				.toString();
	}

	public void printStackTrace()
	{
		// When a cause is present, only its trace is printed, without this exception's own frames.
		if (m_root_cause == null)
		{
			super.printStackTrace();
		} else
		{
			m_root_cause.printStackTrace();
		}
	}

	public void printStackTrace(PrintStream ps)
	{
		if (m_root_cause == null)
		{
			super.printStackTrace(ps);
		} else
		{
			m_root_cause.printStackTrace(ps);
		}
	}

	public void printStackTrace(PrintWriter pw)
	{
		if (m_root_cause == null)
		{
			super.printStackTrace(pw);
		} else
		{
			m_root_cause.printStackTrace(pw);
		}
	}
}
