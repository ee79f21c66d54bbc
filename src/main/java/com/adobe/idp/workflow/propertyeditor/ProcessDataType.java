package com.adobe.idp.workflow.propertyeditor;

import java.util.List;

public class ProcessDataType
{
    String m_DataType;
    List<String> m_subType=null;

    public ProcessDataType(String type,List<String> subType)
    {
    	m_DataType=type;
    	m_subType=subType;
    }
    
    /**
     * This constructor leaves m_subType null, so getSubTypeList returns null here rather than an
     * empty list.
     */
    public ProcessDataType(String type)
    {
    	m_DataType=type;
    }

    /**
     * return data type name
     * 
     * @return String
     */
    public String getDataTypeName()
    {
    	return m_DataType;
    }
    
    /**
     * return java specific sub types if exists
     * 
     * @return List<String>
     */
    public List<String> getSubTypeList()
    {
    	return m_subType;
    }
}
