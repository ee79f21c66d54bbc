package com.adobe.idp.dsc;

/**
 * Stand-in for the service SDK's checked invocation failure. A service-level failure carries the
 * service's own exception as its cause.
 */
public class DSCException extends Exception
{
	static final long serialVersionUID = 1L;

	public DSCException(final String aMessage)
	{
		super(aMessage);
	}

	public DSCException(final String aMessage, final Throwable aCause)
	{
		super(aMessage, aCause);
	}
}
