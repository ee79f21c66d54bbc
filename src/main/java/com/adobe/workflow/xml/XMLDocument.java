package com.adobe.workflow.xml;

/**
 * An XML document held as a tree of XMLObject elements under one root.
 */
public class XMLDocument
{
	protected XMLObject m_root = null;

	public XMLDocument()
	{
	}

	public XMLObject getRootXMLObject()
	{
		return m_root;
	}

	public void setRootXMLObject(final XMLObject aRoot)
	{
		m_root = aRoot;
	}
}
