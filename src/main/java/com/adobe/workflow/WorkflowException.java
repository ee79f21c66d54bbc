/*
 * Checked exception that can wrap a cause and, once it holds one, reports that cause's message,
 * string form and stack trace in place of its own. The constructors without a cause leave
 * m_root_cause null, so every override falls back to the standard Throwable behaviour.
 */
package com.adobe.workflow;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;

/**
 * Base class for system exceptions. In a system with RMI components remember that lack of serializable classes can give you a
 * nasty endless loop. Modify the constructors as needed.
 */
public class WorkflowException extends Exception implements Serializable
{
	static final long serialVersionUID = -4141331567157394684L;
	// -------------------------------------------------------------------------------
	// Attributes
	// -------------------------------------------------------------------------------
	protected Throwable m_root_cause;

	// -------------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------------
	
	public WorkflowException()
	{
	}
	
	public WorkflowException(final String aMessage)
	{
		super(aMessage);
	}

	public WorkflowException(final Throwable aException, final String aMessage)
	{
		super(aMessage, aException);
		// Kept alongside the Throwable cause so the overrides below can delegate to it; a null
		// aException leaves the fallback behaviour in place.
		m_root_cause = aException;
	}
	
	public WorkflowException(final Throwable aException)
	{
		// A null cause gives the message "Unknown"; otherwise the cause's own message is copied,
		// which may itself be null.
		super(aException == null ? "Unknown" : aException.getMessage(), aException);
		m_root_cause = aException;
	}

	// -------------------------------------------------------------------------------
	// Methods
	// -------------------------------------------------------------------------------
	
	public Throwable getRootCause()
	{
		return m_root_cause;
	}
	
	public String getMessage()
	{
		// With a cause set, the text passed to the two-argument constructor is never returned: new
		// WorkflowException(io, "save failed").getMessage() yields io's message.
		return (m_root_cause == null) ? super.getMessage() : m_root_cause.getMessage();
	}
	
	public String getLocalizedMessage()
	{
		return (m_root_cause == null) ? super.getLocalizedMessage() : m_root_cause.getLocalizedMessage();
	}
	
	public String toString()
	{
		return (m_root_cause == null) ? super.toString() : m_root_cause.toString();
	}
	
	public void printStackTrace()
	{
		if (m_root_cause == null)
		{
			super.printStackTrace();
		}
		else
		{
			// Only the cause's trace is printed, so the frames where this exception was created do
			// not appear.
			m_root_cause.printStackTrace();
		}
	}
	
	public void printStackTrace(final PrintStream aPrintStream)
	{
		if (m_root_cause == null)
		{
			super.printStackTrace(aPrintStream);
		}
		else
		{
			m_root_cause.printStackTrace(aPrintStream);
		}
	}
	
	public void printStackTrace(final PrintWriter aPrintWriter)
	{
		if (m_root_cause == null)
		{
			super.printStackTrace(aPrintWriter);
		}
		else
		{
			m_root_cause.printStackTrace(aPrintWriter);
		}
	}
}
