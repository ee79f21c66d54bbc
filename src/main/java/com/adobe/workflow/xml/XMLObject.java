package com.adobe.workflow.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * An XML element: a name, attributes, a text value and child elements in the order added.
 */
public class XMLObject
{
	protected String m_name;

	protected String m_text = null;

	protected HashMap m_attributes = new HashMap();

	protected List m_children = new ArrayList();

	public XMLObject(final String aName)
	{
		m_name = aName;
	}

	public void setAttributeText(final String aName, final String aValue)
	{
		m_attributes.put(aName, aValue);
	}

	public String getAttributeText(final String aName)
	{
		return (String)m_attributes.get(aName);
	}

	public void setStringValue(final String aValue)
	{
		m_text = aValue;
	}

	public String getText()
	{
		return m_text;
	}

	public void addObject(final XMLObject aChild)
	{
		m_children.add(aChild);
	}

	/**
	 * Returns the child elements with the given name, in the order they were added.
	 */
	public XMLObject[] getObjects(final String aName)
	{
		List _found = new ArrayList();
		Iterator _iterator = m_children.iterator();
		while (_iterator.hasNext())
		{
			XMLObject _child = (XMLObject)_iterator.next();
			if (_child.m_name.equals(aName))
				_found.add(_child);
		}
		return (XMLObject[])_found.toArray(new XMLObject[_found.size()]);
	}
}
