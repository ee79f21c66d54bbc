package com.adobe.idp.dsc;

/**
 * Stand-in for the service SDK's unchecked failure, wrapping a DSCException.
 */
public class DSCRuntimeException extends RuntimeException
{
	static final long serialVersionUID = 1L;

	public DSCRuntimeException(final DSCException aException)
	{
		super(aException.getMessage(), aException);
	}
}
