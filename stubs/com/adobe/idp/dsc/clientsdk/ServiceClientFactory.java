package com.adobe.idp.dsc.clientsdk;

import com.adobe.idp.dsc.InvocationRequest;
import standin.WorkflowServer;

import java.util.Map;

/**
 * Stand-in for the service SDK's factory of requests and clients. Each factory talks to a fresh
 * in-memory stand-in server (standin.WorkflowServer) in place of a remote one.
 */
public class ServiceClientFactory
{
	protected WorkflowServer m_server = new WorkflowServer();

	public ServiceClientFactory()
	{
	}

	public InvocationRequest createInvocationRequest(final String aServiceName, final String aOperationName, final Map aInputParameters, final boolean aSynchronous)
	{
		return new InvocationRequest(aServiceName, aOperationName, aInputParameters);
	}

	public ServiceClient getServiceClient()
	{
		return m_server;
	}

	/**
	 * The stand-in server behind this factory, so that a caller can see what it received.
	 */
	public WorkflowServer getServer()
	{
		return m_server;
	}
}
