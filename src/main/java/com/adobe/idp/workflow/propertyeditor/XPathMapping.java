package com.adobe.idp.workflow.propertyeditor;

import java.io.Serializable;

/**
 * This class represents the xpath mapping between a process data container and the location to/from which the container value
 * is be copied. The location mapping is specific to a location type. It could be user or group name in case of User discovery
 * service OR email recipient in case of an Email service.
 */
public class XPathMapping implements Serializable
{
	/**
	 * Changing this value makes mappings serialized before the change fail to deserialize.
	 */
	private static final long serialVersionUID = -8300478582433842592L;

	// Custom default text values for Input and output mapping list boxes
	public static final String LOCATION_DEFAULT_TEXT = "[location]";
	public static final String EXPRESSION_DEFAULT_TEXT = "[expression]";


	/** The xpath expression from the current invoke XPath BCRs namespace. */
	protected String m_locationExpr;

	/**
	 * The target expression. It is on other side of the mapping and its available namespaces can be different from the invoke BCR
	 * namespaces
	 */
	protected String m_valueExpr;

	/**
	 * Both expressions stay null until the setters are called.
	 */
	public XPathMapping()
	{
	}
	
	/**
	 * Both expressions are stored as given without checks, so either may be null or empty.
	 */
	public XPathMapping(final String aLocExpr, final String aValueExpr)
	{
		m_locationExpr = aLocExpr;
		m_valueExpr = aValueExpr;
	}
	
	/**
	 * Sets the location expression. It represents attribute value in current invoke XPath BCRs namespace model.
	 * 
	 * @param aLocation
	 */
	public void setLocationExpr(final String aLocation)
	{
		m_locationExpr = aLocation;
	}
	
	/**
	 * Returns the location expression. It represents attribute value in current invoke XPath BCRs namespace model.
	 * 
	 * @return The location expression
	 */
	public String getLocationExpr()
	{
		return m_locationExpr;
	}
	
	/**
	 * Sets the target expression. It is on other side of the mapping and its available namespaces can be different from the invoke
	 * BCR namespaces
	 * 
	 * @param aValueExpr
	 */
	public void setValueExpr(final String aValueExpr)
	{
		m_valueExpr = aValueExpr;
	}
	
	/**
	 * Returns the target expression. It is on other side of the mapping and its available namespaces can be different from the
	 * invoke BCR namespaces
	 * 
	 * @return The target expression
	 */
	public String getValueExpr()
	{
		return m_valueExpr;
	}
}
