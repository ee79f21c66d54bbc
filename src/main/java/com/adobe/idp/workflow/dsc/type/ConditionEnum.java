package com.adobe.idp.workflow.dsc.type;

import com.adobe.livecycle.SinceLC;

/**
 * Operators for a simple purge filter expression
 */
@SinceLC("8.2.1")
public enum ConditionEnum 
{
	/**
	 * ConditionFilter.toString prints these constant names as they are, so renaming a constant
	 * changes that text.
	 */
	EQUALS,
	GREATER_THAN,
	LESS_THAN,
	NOT_EQUALS,
	LIKE,
	GREATER_THAN_EQUALS,
	LESS_THAN_EQUALS,
	BEGINS_WITH,
	ENDS_WITH,
	CONTAINS
}
