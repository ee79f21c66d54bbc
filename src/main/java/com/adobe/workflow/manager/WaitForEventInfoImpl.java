package com.adobe.workflow.manager;

/**
 * This is a value holder for WaitForEventInfo. The setters store values without checks. Numeric
 * fields stay 0 and the service name stays null until set.
 */
public class WaitForEventInfoImpl implements WaitForEventInfo
{
	/**
	 * Serializable comes through WaitForEventInfo; changing this value breaks deserialization of
	 * instances serialized before the change.
	 */
	static final long serialVersionUID = 1743751099235043315L;

	protected short m_eventType;
	
	protected long m_processId;
	
	protected long m_branchId;

	protected long m_actionId;
	
	protected String m_serviceName;
	
	/**
	 * This is in seconds, following the setTimeToWait parameter name, and is 0 when never set.
	 */
	protected int m_timeToWait; // from time of the 'wait' event type invocation 

	public WaitForEventInfoImpl()
	{
	}

	/* (non Javadoc)
	 * @see com.adobe.workflow.manager.WaitForEventInfo#setTimeToWait(int)
	 */
	public void setTimeToWait(final int aNumberOfSeconds)
	{
		// No range check is made; zero or negative values are stored as given.
		m_timeToWait = aNumberOfSeconds;
	}

	/* (non Javadoc)
	 * @see com.adobe.workflow.manager.WaitForEventInfo#getTimeToWait()
	 */
	public int getTimeToWait()
	{
		return m_timeToWait;
	}
	
	/* (non Javadoc)
	 * @see com.adobe.workflow.manager.WaitForEventInfo#setEventType(short)
	 */
	public void setEventType(final short aEventType)
	{
		m_eventType = aEventType;
	}

	/* (non Javadoc)
	 * @see com.adobe.workflow.manager.WaitForEventInfo#getEventType()
	 */
	public short getEventType()
	{
		return m_eventType;
	}

	/* (non Javadoc)
	 * @see com.adobe.workflow.manager.WaitForEventInfo#setProcessId(long)
	 */
	public void setProcessId(final long aProcessId)
	{
		m_processId = aProcessId;
	}

	/* (non Javadoc)
	 * @see com.adobe.workflow.manager.WaitForEventInfo#getProcessId()
	 */
	public long getProcessId()
	{
		return m_processId;
	}

	/* (non Javadoc)
	 * @see com.adobe.workflow.manager.WaitForEventInfo#setBranchId(long)
	 */
	public void setBranchId(final long aBranchId)
	{
		m_branchId = aBranchId;
	}

	/* (non Javadoc)
	 * @see com.adobe.workflow.manager.WaitForEventInfo#getBranchId()
	 */
	public long getBranchId()
	{
		return m_branchId;
	}

	/* (non Javadoc)
	 * @see com.adobe.workflow.manager.WaitForEventInfo#setActionId(long)
	 */
	public void setActionId(final long aActionId)
	{
		m_actionId = aActionId;
	}

	/* (non Javadoc)
	 * @see com.adobe.workflow.manager.WaitForEventInfo#getActionId()
	 */
	public long getActionId()
	{
		return m_actionId;
	}
	
	/* (non Javadoc)
	 * @see com.adobe.workflow.manager.WaitForEventInfo#setServiceName(String)
	 */
	public void setServiceName(String serviceName)
	{
		m_serviceName = serviceName;
	}

	/* (non Javadoc)
	 * @see com.adobe.workflow.manager.WaitForEventInfo#getServiceName()
	 */
	public String getServiceName()
	{
		return m_serviceName;
	}

	/**
	 * Intended for logging; an unset service name prints as "null".
	 */
	public String toString()
	{
		StringBuffer _buff = new StringBuffer("WaitForEventInfo[");
		_buff.append("event-type=");
		_buff.append(getEventType());
		_buff.append(", process-id=");
		_buff.append(getProcessId());
		_buff.append(", branch-id=");
		_buff.append(getBranchId());
		_buff.append(", action-id=");
		_buff.append(getActionId());
		_buff.append(", service_name=");
		_buff.append(getServiceName());
		_buff.append(", time-to-wait=");
		_buff.append(getTimeToWait());
		_buff.append("]");
		return _buff.toString();
	}
}
