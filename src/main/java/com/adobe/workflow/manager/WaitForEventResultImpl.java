/*
 * Serializable holder for the outcome of waiting on an event: its event type plus process, branch
 * and action ids. Values arrive either together through the four-argument constructor or one at a
 * time through the setters; the no-argument constructor leaves every field zero.
 */
package com.adobe.workflow.manager;

public class WaitForEventResultImpl implements WaitForEventResult
{
	static final long serialVersionUID = -1049161571249430385L;

	protected short m_eventType;
	
	protected long m_processId;

	protected long m_branchId;

	protected long m_actionId;

	
	public WaitForEventResultImpl()
	{
	}

	/**
	 * Argument order is event type, process, branch, action; the three ids share the long type, so
	 * swapping them still compiles.
	 */
	public WaitForEventResultImpl(final short aEventType, final long aProcessId, final long aBranchId, final long aActionId)
	{
		m_eventType = aEventType;
		m_processId = aProcessId;
		m_branchId = aBranchId;
		m_actionId = aActionId;
	}
	
	/* (non Javadoc)
	 * @see com.adobe.workflow.manager.WaitForEventResult#getEventType()
	 */
	public short getEventType()
	{
		return m_eventType;
	}

	public void setEventType(final short aEventType)
	{
		m_eventType = aEventType;
	}

	/* (non Javadoc)
	 * @see com.adobe.workflow.manager.WaitForEventResult#getProcessId()
	 */
	public long getProcessId()
	{
		return m_processId;
	}

	public void setProcessId(final long aProcessId)
	{
		m_processId = aProcessId;
	}

	/* (non Javadoc)
	 * @see com.adobe.workflow.manager.WaitForEventResult#getBranchId()
	 */
	public long getBranchId()
	{
		return m_branchId;
	}

	public void setBranchId(final long aBranchId)
	{
		m_branchId = aBranchId;
	}

	/* (non Javadoc)
	 * @see com.adobe.workflow.manager.WaitForEventResult#getActionId()
	 */
	public long getActionId()
	{
		return m_actionId;
	}

	public void setActionId(final long aActionId)
	{
		m_actionId = aActionId;
	}
}
