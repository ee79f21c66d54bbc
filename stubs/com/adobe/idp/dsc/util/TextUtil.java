package com.adobe.idp.dsc.util;

/**
 * Stand-in for the service SDK's string helpers.
 */
public class TextUtil
{
	/**
	 * True when both are null or both hold the same text.
	 */
	public static boolean equals(final String aLeft, final String aRight)
	{
		return (aLeft == null) ? (aRight == null) : aLeft.equals(aRight);
	}
}
