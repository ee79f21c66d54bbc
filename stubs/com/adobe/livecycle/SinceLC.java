package com.adobe.livecycle;

import java.lang.annotation.Documented;

/**
 * Stand-in for the service SDK's annotation naming the server release a type first appeared in.
 */
@Documented
public @interface SinceLC
{
	String value();
}
