package com.adobe.idp.dsc;

import java.util.Map;

/**
 * Stand-in for the service SDK's invocation response: the outputs by parameter name.
 */
public class InvocationResponse
{
	protected Map m_outputParameters;

	public InvocationResponse(final Map aOutputParameters)
	{
		m_outputParameters = aOutputParameters;
	}

	public Map getOutputParameters()
	{
		return m_outputParameters;
	}
}
