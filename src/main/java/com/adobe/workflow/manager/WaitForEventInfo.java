package com.adobe.workflow.manager;

import java.io.Serializable;

/**
 * The WaitForEventInfo class passes information to the Workflow Manager that is used to determine which events the caller needs
 * to listen for.
 */
public interface WaitForEventInfo extends Serializable
{
	
	/**
	 * Sets the time limit to wait for the timer event. 
	 * @param numberOfSeconds
	 */
	public void setTimeToWait(int numberOfSeconds);
	
	/**
	 * Returns the time limit for the current time event.
	 * @return
	 */
	public int getTimeToWait();

	/**
	 * Sets the eventType for the WaitForEventInfo class.
	 * @param eventType
	 */
	public void setEventType(short eventType);
	
	/**
	 * Returns the eventType for the object.
	 * @return
	 */
	public short getEventType();

	/**
	 * Sets the processId for which the event occurred.
	 * @param processId
	 */
	public void setProcessId(long processId);
	
	/**
	 * Returns the processId for the object.
	 * @return
	 */
	public long getProcessId();

	/**
	 * Sets the branch id for which the event occurred.
	 * @param branchId
	 */
	public void setBranchId(long branchId);
	
	/**
	 * Returns the branch id for the object.
	 * @return
	 */
	public long getBranchId();

	/**
	 * Sets the action id for which the event occurred.
	 * @param actionId
	 */
	public void setActionId(long actionId);
	
	/**
	 * Returns the actionId for the object.
	 * @return
	 */
	public long getActionId();

	/**
	 * Sets the serviceName (model name) name for events which occur for a serviceName. 
	 * @param serviceName
	 */
	public void setServiceName(String serviceName);
	
	/**
	 * Returns the name of the serviceName for the WaitForEventInfo object.
	 * @return
	 */
	public String getServiceName();

}
