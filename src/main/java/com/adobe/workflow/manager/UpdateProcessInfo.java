package com.adobe.workflow.manager;

import java.io.Serializable;
import java.util.Map;

/**
 * UpdateProcessInfo is used to specify the information which needs to be updated when the process is updated. Here is an example
 * use of this class
 * <PRE><B>
 * UpdateProcessInfo _upInfo = wfmanager.createUpdateProcessInfo();
 * _upInfo.setProcessDataStringValue("CreatedBy", _userName);
 * _upInfo.setProcessDataLongValue("CreationTime", time1);
 * _upInfo.setProcessData(_process_data);
 * WorkflowServiceInvoker _timeoutService = _wfmanager.createServiceInvoker(timeoutServiceName);
 * _timeoutService.registerForEvent(_info, _upInfo);
 *  </B></PRE>
 */

public interface UpdateProcessInfo extends Serializable
{
	/**
	 * Adds a simple boolean parameter for updating the process data
	 * 
	 * @param aKey
	 *            The name of the boolean parameter
	 * @param aValue
	 *            value of the parameter
	 */
	public void setProcessDataBooleanValue(String aKey, boolean aValue);

	/**
	 * Adds a simple short parameter for updating the process data.
	 * 
	 * @param aKey
	 *            The name of the short parameter
	 * @param aValue
	 *            value of the parameter
	 */
	public void setProcessDataShortValue(String aKey, short aValue);

	/**
	 * Adds a simple integer parameter for updating the process data.
	 * 
	 * @param aKey
	 *            The name of the integer parameter
	 * @param aValue
	 *            value of the parameter
	 */
	public void setProcessDataIntValue(String aKey, int aValue);

	/**
	 * Adds a simple long parameter for updating the process data.
	 * 
	 * @param aKey
	 *            The name of the long parameter
	 * @param aValue
	 *            value of the parameter
	 */
	public void setProcessDataLongValue(String aKey, long aValue);

	/**
	 * Adds a simple double parameter for updating the process data.
	 * 
	 * @param aKey
	 *            The name of the double parameter
	 * @param aValue
	 *            value of the parameter
	 */
	public void setProcessDataDoubleValue(String aKey, double aValue);

	/**
	 * Adds a simple float parameter for updating the process data.
	 * 
	 * @param aKey
	 *            The name of the float parameter
	 * @param aValue
	 *            value of the parameter
	 */
	public void setProcessDataFloatValue(String aKey, float aValue);

	/**
	 * Adds a simple string parameter for updating the process data.
	 * 
	 * @param aKey
	 *            The name of the string parameter
	 * @param aValue
	 *            value of the parameter
	 */
	public void setProcessDataStringValue(String aKey, String aValue);

	/**
	 * Adds a object parameter for updating the process data.
	 * 
	 * @param aKey
	 *            Name of the object parameter
	 * @param aValue
	 *            value of the parameter
	 */
	public void setProcessDataValue(String aKey, Object aValue);

	/**
	 * This method allows setting all updated data for the service.
	 * 
	 * @param aData
	 *            Represents a map of data for the process
	 */
	public void setProcessData(Map aData);

	/**
	 * Returns the process data as Map of objects(name, value).
	 * 
	 * @return map of data(name, value)
	 */
	public Map getProcessData();

}
