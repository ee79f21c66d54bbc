package com.adobe.idp.dsc.clientsdk;

import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;

/**
 * Stand-in for the service SDK's client that sends a request to the server and brings back its
 * response.
 */
public interface ServiceClient
{
	public InvocationResponse invoke(InvocationRequest aRequest) throws DSCException;
}
