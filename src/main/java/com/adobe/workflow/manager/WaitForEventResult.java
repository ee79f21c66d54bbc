package com.adobe.workflow.manager;

import java.io.Serializable;

/**
 * The WaitForEventResult class is returned as a result of the ProcessManager <CODE>waitForEvent</CODE> method.
 */
public interface WaitForEventResult extends Serializable
{
	
	/**
	 * Returns the eventType for the object.
	 * @return
	 */
	public short getEventType();

	/**
	 * Returns the processId for the object.
	 * @return
	 */
	public long getProcessId();
	
	/**
	 * Returns the branch id for the object.
	 * @return
	 */
	public long getBranchId();

	/**
	 * Returns the actionId for the object.
	 * @return
	 */
	public long getActionId();
}
