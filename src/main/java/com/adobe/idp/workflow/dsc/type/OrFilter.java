package com.adobe.idp.workflow.dsc.type;

import com.adobe.livecycle.SinceLC;

/**
 * A purge job expression joining two other expressions
 * with an OR 
 */
@SinceLC("8.2.1")
public class OrFilter extends PurgeFilter
{
	/**
	 * Construct an OR expression
	 */
	public OrFilter()
	{		
	}
	
	/**
	 * Construct an OR expression
	 */
	public OrFilter(PurgeFilter left, PurgeFilter right)
	{
		this._left = left;
		this._right = right;
	}
  	
	/**
	 * Set the left term
	 * 
	 * @param expr expression
	 */
	public void setLeftFilter(PurgeFilter expr)
	{
		this._left = expr;
	}

	/**
	 * Set the right term
	 * 
	 * @param expr expression
	 */
	public void setRightFilter(PurgeFilter expr)
	{
		this._right = expr;
	}

	/**
	 * Get the left term
	 * 
	 * @return expression
	 */
	public PurgeFilter getLeftFilter()
	{
		return this._left;
	}

	/**
	 * Get the right term
	 * 
	 * @return expression
	 */
	public PurgeFilter getRightFilter()
	{
		return this._right;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// Each side is wrapped in parentheses, so nested filters print with their grouping intact.
		// A null side prints as "null", because string concatenation turns null into that text.
		return "(" + this._left + " OR " + this._right + ")";
	}

	/**
	 * Serial version. Needed for persisting
	 */
	private static final long serialVersionUID = 1L;	
	/**
	 * No null checks are made anywhere in this class. The no-arg constructor leaves both terms
	 * null until the setters are called.
	 */
	PurgeFilter _left;
	PurgeFilter _right;
}
