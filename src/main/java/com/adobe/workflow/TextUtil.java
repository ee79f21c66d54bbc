package com.adobe.workflow;

/**
 * String helpers for the workflow classes.
 */
public class TextUtil
{
	/**
	 * True when the text is null or has no characters.
	 */
	public static boolean isEmpty(final String aText)
	{
		return (aText == null) || (aText.length() == 0);
	}
}
