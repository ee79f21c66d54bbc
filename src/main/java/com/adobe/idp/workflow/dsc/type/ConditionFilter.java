package com.adobe.idp.workflow.dsc.type;

import com.adobe.livecycle.SinceLC;

/**
 * A purge job expression on a variable
 */
@SinceLC("8.2.1")
public class ConditionFilter extends PurgeFilter
{
	/**
	 * Construct an expression
	 */
	public ConditionFilter() 
	{		
	}
	
	/**
	 * Construct an variable expression
	 */
	public ConditionFilter(String variable, ConditionEnum condition, String value)
	{
		this._variable  = variable;
		this._value     = value;
		this._condition = condition;
	}
	/**
	 * Set the variable name
	 * 
	 * @param variable variable name
	 */
	public void setVariable(String variable)
	{
		this._variable = variable;
	}	
		
	/**
	 * Set the variable value
	 * 
	 * @param value value
	 */
	public void setValue(String value)
	{
		this._value = value;
	}

	/**
	 * Set the expression condition
	 * 
	 * @param condition condition value
	 */	
	public void setCondition(ConditionEnum condition)
	{
		this._condition = condition;
	}
	
	/**
	 * Return the variable name
	 * 
	 * @return variable name
	 */
	public String getVariable()
	{
		return this._variable;
	}
	
	/**
	 * Return the variable value
	 * 
	 * @return variable value
	 */
	public String getValue()
	{
		return this._value;
	}
	
	/**
	 * Return the expression condition
	 * 
	 * @return condition value
	 */
	public ConditionEnum getCondition()
	{
		return this._condition;
	}

	
	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// A null variable, condition or value appends as the text "null". The condition prints by
		// its enum name, for example "(age GREATER_THAN 30)".
		StringBuffer sb = new StringBuffer();
		sb.append("(");
		sb.append(this._variable);
		sb.append(" ");
		sb.append(this._condition);
		sb.append(" ");
		sb.append(this._value);
		sb.append(")");
		
		return sb.toString();
	}
	
	/**
	 * Serial version. Needed for persisting
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * None of these fields is validated, and the no-arg constructor leaves all three null. The
	 * value stays a string whichever condition is used.
	 */
	String _variable;
	String _value;
	ConditionEnum _condition;
	
}
