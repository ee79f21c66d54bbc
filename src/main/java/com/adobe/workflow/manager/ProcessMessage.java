/*
 * Name-to-value property bag for a message, plus an id and a directed route, that converts between
 * typed accessors and an XML form. Typed setters box values into one shared HashMap, and typed
 * getters coerce whatever is stored (String, Number or Boolean) back to the requested type,
 * returning a sentinel when the name is absent. toXML writes the id and each property as
 * message-item elements, and the XMLDocument constructor reads them back, so round-tripped values
 * return as Strings and the directed route is not carried.
 */
package com.adobe.workflow.manager;

import com.adobe.workflow.TextUtil;
import com.adobe.workflow.xml.XMLDocument;
import com.adobe.workflow.xml.XMLObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 
 * The Service Message is used to communicate information between a Service and the Router Service. It comes with APIs
 * to create an empty message, and set a value.
 * 
 */
public class ProcessMessage implements Serializable
{
	static final long serialVersionUID = 4588372841032687326L;
	// -------------------------------------------------------------------------------
	// Attributes
	// -------------------------------------------------------------------------------
	/** The message id. */
	protected String m_msg_id = null;
	
	/** The directed route name. Coming from the service as a component of a new version of the process message. It represents
	 * the route designated as the value of the directed route token */
	protected String m_directedRoute = null;

	/** A map to store properties. */
	protected HashMap m_properties = new HashMap();

	// -------------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------------
	
	public ProcessMessage()
	{
	}
	
	// -------------------------------------------------------------------------------
	// Methods
	// -------------------------------------------------------------------------------
	public void setId(String aId)
	{
		m_msg_id = aId;
	}
	
	public String getId()
	{
		return m_msg_id;
	}

	public void setDirectedRoute(String aRoute)
	{
		m_directedRoute = aRoute;
	}
	
	public String getDirectedRoute()
	{
		return m_directedRoute;
	}

	public void setStringProperty(final String aName, final String aValue)
	{
		m_properties.put(aName, aValue);
	}
	
	public String getStringProperty(final String aName)
	{
		// A missing name gives null; other types go through toString, so a stored Integer 42
		// yields "42".
		Object _val = m_properties.get(aName);
		if (_val == null)
			return null;
		if (_val instanceof String)
			return (String)_val;

		return _val.toString();
	}
	
	public void setShortProperty(final String aName, final short aValue)
	{
		m_properties.put(aName, new Short(aValue));
	}
	
	public short getShortProperty(final String aName)
	{
		Object _val = m_properties.get(aName);
		// A missing name returns -1, the same as a stored -1; use getObjectProperty to tell the
		// two apart.
		if (_val == null)
			return -1;
		// Strings are parsed, so "12" gives 12 and a non-numeric string throws
		// NumberFormatException.
		if (_val instanceof String)
			return Short.parseShort((String)_val);
		// Wider numbers are narrowed by shortValue, so a stored int 70000 becomes 4464.
		if (_val instanceof java.lang.Number)
			return ((Number)_val).shortValue();
		if (_val instanceof Boolean)
			return (((Boolean)_val).booleanValue()) ? (short)1 : (short)0;

		// Any other stored type, such as a List, also yields -1.
		return -1;
	}
	
	public void setIntProperty(final String aName, final int aValue)
	{
		m_properties.put(aName, new Integer(aValue));
	}
	
	public int getIntProperty(final String aName)
	{
		Object _val = m_properties.get(aName);
		// Same coercion rules as getShortProperty, narrowing to int instead.
		if (_val == null)
			return -1;
		if (_val instanceof String)
			return Integer.parseInt((String)_val);
		if (_val instanceof java.lang.Number)
			return ((Number)_val).intValue();
		if (_val instanceof Boolean)
			return (((Boolean)_val).booleanValue()) ? 1 : 0;

		return -1;
	}
	
	public void setLongProperty(final String aName, final long aValue)
	{
		m_properties.put(aName, new Long(aValue));
	}
	
	public long getLongProperty(final String aName)
	{
		Object _val = m_properties.get(aName);
		if (_val == null)
			return -1;
		if (_val instanceof String)
			return Long.parseLong((String)_val);
		if (_val instanceof java.lang.Number)
			return ((Number)_val).longValue();
		if (_val instanceof Boolean)
			return (((Boolean)_val).booleanValue()) ? 1L : 0L;

		return -1;
	}
	
	public void setDoubleProperty(final String aName, final double aValue)
	{
		m_properties.put(aName, new Double(aValue));
	}
	
	public double getDoubleProperty(final String aName)
	{
		Object _val = m_properties.get(aName);
		if (_val == null)
			return -1;
		if (_val instanceof String)
			return Double.parseDouble((String)_val);
		if (_val instanceof java.lang.Number)
			return ((Number)_val).doubleValue();
		if (_val instanceof Boolean)
			return (((Boolean)_val).booleanValue()) ? 1.0 : 0.0;

		return -1;
	}
	
	public void setFloatProperty(final String aName, final float aValue)
	{
		m_properties.put(aName, new Float(aValue));
	}
	
	public float getFloatProperty(final String aName)
	{
		Object _val = m_properties.get(aName);
		if (_val == null)
			return -1;
		if (_val instanceof String)
			return Float.parseFloat((String)_val);
		if (_val instanceof java.lang.Number)
			return ((Number)_val).floatValue();
		if (_val instanceof Boolean)
			return (((Boolean)_val).booleanValue()) ? 1.0f : 0.0f;

		return -1;
	}
	
	public void setBooleanProperty(final String aName, final boolean aValue)
	{
		m_properties.put(aName, new Boolean(aValue));
	}
	
	public boolean getBooleanProperty(final String aName)
	{
		Object _val = m_properties.get(aName);
		// A missing name gives false. Strings are true only for "true" in any case; numbers are
		// true when their long value is non-zero, so 0.5 counts as false.
		if (_val == null)
			return false;
		if (_val instanceof String)
			return new Boolean((String)_val).booleanValue();
		if (_val instanceof java.lang.Number)
			return ((Number)_val).longValue() != 0L;
		if (_val instanceof Boolean)
			return ((Boolean)_val).booleanValue();

		return false;
	}
	
	public void setObjectProperty(final String aName, final Object aValue)
	{
		m_properties.put(aName, aValue);
	}
	
	public Object getObjectProperty(final String aName)
	{
		return m_properties.get(aName);
	}

	public ProcessMessage(final XMLDocument aDocument)
	{
		// Field initialisers run before this body, so fromXML fills the empty map already created.
		fromXML(aDocument);
	}
	
	/**
	 * @param aName
	 * @param aValue
	 */
	public void setMessageItem(final String aName, final String aValue)
	{
		m_properties.put(aName, aValue);
	}

	/**
	 * Return the item with the name
	 * 
	 * @param aName item name
	 * @return item value
	 */
	public String getValue(final String aName)
	{
		// Casts without conversion, so a value stored by a numeric or boolean setter throws
		// ClassCastException; getStringProperty converts instead.
		return (String)m_properties.get(aName);
	}

	public void setMessageItems(final Map aMessages)
	{
		// Copies the given map, so later changes to aMessages do not reach this message; a null
		// argument throws NullPointerException.
		m_properties = new HashMap(aMessages);
	}

	public Map getMessageItems()
	{
		// Returns the live internal map, so edits by the caller change this message directly.
		return m_properties;
	}

	public void removeMessageItem(final String aName)
	{
		m_properties.remove(aName);
	}

	public XMLDocument toXML()
			throws ProcessManagerException
	{
		XMLDocument _doc = new XMLDocument();

		try
		{
			XMLObject _root = new XMLObject("message-items");
			Set _set = m_properties.keySet();
			Iterator _iterator = _set.iterator();
			XMLObject _item = null;

			// The id is written first, and only when non-empty, as an item named "id".
			if (!TextUtil.isEmpty(m_msg_id))
			{
				_item = new XMLObject("message-item");
				_item.setAttributeText("name", "id");
				_item.setStringValue(m_msg_id);
				_root.addObject(_item);
			}

			while (_iterator.hasNext())
			{
				final String _name = (String)_iterator.next();
				Object _val = m_properties.get(_name);
				// Only String, Number and Boolean values can be written; a null value or any other
				// type aborts the whole conversion.
				if ((_val instanceof String) || (_val instanceof Number) || (_val instanceof Boolean))
				{
					// getStringProperty turns numbers and booleans into text, e.g. Boolean.TRUE
					// becomes "true".
					final String _value = getStringProperty(_name);
					_item = new XMLObject("message-item");
					_item.setAttributeText("name", _name);
					_item.setStringValue(_value);
					_root.addObject(_item);
				}
				else
				{
					throw new IllegalStateException("Cannot marshall non-primitive property: " + _name + " to XML.");
				}
			}

			_doc.setRootXMLObject(_root);

		}
		catch (Exception e)
		{
			// The IllegalStateException above and any XML error are wrapped, so callers see only
			// ProcessManagerException.
			throw new ProcessManagerException(e);
		}
		
		return _doc;
	}

	// -------------------------------------------------------------------------------
	// Private methods
	// -------------------------------------------------------------------------------
	private void fromXML(final XMLDocument aDocument)
	{
		XMLObject _root = aDocument.getRootXMLObject();
		XMLObject[] _items = _root.getObjects("message-item");

		for (int i = 0; i < _items.length; i++)
		{
			XMLObject _item = _items[i];
			String _name = _item.getAttributeText("name");
			String _value = _item.getText();
			// An item named "id" sets the message id instead of a property; every other value is
			// stored as a String, so a written int 5 reads back as "5", which getIntProperty still
			// parses to 5.
			if (_name.equals("id"))
				m_msg_id = _value;
			else
				setStringProperty(_name, _value);
		}
	}
}
