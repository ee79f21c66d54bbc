package com.adobe.idp;

import java.io.Serializable;

/**
 * Stand-in for the service SDK's user context, which the managers' setContext sends to the server.
 * It carries nothing: no sign-in is modelled here.
 */
public class Context implements Serializable
{
	static final long serialVersionUID = 1L;
}
