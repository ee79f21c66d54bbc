package com.adobe.idp.dsc;

import java.util.Map;

/**
 * Stand-in for the service SDK's invocation request: a service name, an operation name and the
 * inputs by parameter name. Every call to the stand-in server waits for its answer, so no
 * synchronous flag is kept.
 */
public class InvocationRequest
{
	protected String m_serviceName;

	protected String m_operationName;

	protected Map m_inputParameters;

	public InvocationRequest(final String aServiceName, final String aOperationName, final Map aInputParameters)
	{
		m_serviceName = aServiceName;
		m_operationName = aOperationName;
		m_inputParameters = aInputParameters;
	}

	public String getServiceName()
	{
		return m_serviceName;
	}

	public String getOperationName()
	{
		return m_operationName;
	}

	public Map getInputParameters()
	{
		return m_inputParameters;
	}
}
