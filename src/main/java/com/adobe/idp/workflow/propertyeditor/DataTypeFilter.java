package com.adobe.idp.workflow.propertyeditor;

import java.util.List;

public class DataTypeFilter
{
    /**
     * The data type list list of type #ProcessDataType
     */
    private List<ProcessDataType> mDataTypeList=null;
    
    public DataTypeFilter(List<ProcessDataType> type)
    {
    	// The list is stored as given, not copied; a null list is kept and returned unchanged by
    	// getDataTypes.
    	mDataTypeList=type;
    }
    
    /**
     * get the list of allowed data types
     * 
     * @return List<ProcessDataType>
     */
    public List<ProcessDataType> getDataTypes()
    {
    	return mDataTypeList;
    }
}
