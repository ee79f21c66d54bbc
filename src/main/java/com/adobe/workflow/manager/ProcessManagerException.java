package com.adobe.workflow.manager;

import com.adobe.workflow.WorkflowException;

/**
 * Base class for system exceptions. In a system with RMI components remember that lack of serializable classes can give you a
 * nasty endless loop. Modify the constructors as needed.
 */
public class ProcessManagerException extends WorkflowException
{
	// -------------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------------
	
	public ProcessManagerException()
	{
	}
	
	public ProcessManagerException(final String aMessage)
	{
		super(aMessage);
	}

	/**
	 * The cause comes first and the message second, the reverse of the order in Exception(String,
	 * Throwable).
	 */
	public ProcessManagerException(final Throwable aException, final String aMessage)
	{
		super(aException, aMessage);
	}
	
	/**
	 * A null cause gives the message "Unknown".
	 */
	public ProcessManagerException(final Throwable aException)
	{
		super(aException);
	}
}
