package com.adobe.workflow.manager;

import java.io.Serializable;
import java.util.Map;

/**
 * This interface is used to access information returned from a service invocation.
 */
public interface InvocationResult extends Serializable{
	/** Indicates a status that this is unknown. Should not be returned. A bug may have occurred. */
    public static final short UNKNOWN    			= -1;  // bug
    /** Indicates that the current branch is stalled on an action.
     *  This can only happen if the branch is a transient branch.
     *  You would need to do an action provider invocation to move forward.
     */
    public static final short STALLED_ON_ACTION = -2;  // call action provider
    /** Indicates that the current branch is complete when the given invocation returns.
     *  There are no pending sub branches. The branch has length, so you need to do an
     *  action provider call to move forward.
     */
    public static final short STALLED_ON_BRANCH = -3;  // branch has length
   /** Indicates that the current branch after given invocation returns. There are no
     *  pending sub branches. The branch has length, so you need to do an action provider
     *  call to move forward.
     */
    public static final short COMPLETE			   = 0;
    /** Indicates that there is one or more pending sub branches. The branches are awakable,
     *  so they do not need external calls as they might in the stalled states.
     */
    public static final short RUNNING			   = 1;   // process has one or more subbranches pending
	
    /**
     * Returns the process id for the service invocation, which may have spawned a new process.
     * @return the process id. 
     */
    public long getProcessId();
    
    /**
     * Returns the branch id at which point the return occurred. It is possible that a
     * re-entrant return may have occurred leaving the branch in unknown status so that
     * subsequent operations (e.g. service invocations, branch data readings) in the
     * branch will not be able to proceed. If status is RUNNING or STALLED_ON_BRANCH,
     * this branch is the only way to get to the result data. If status is STALLED_ON_ACTION,
     * then the branch is still available but you need to do an action call to move forward.
     * @return the branch id at which point the return occurred.
     */
    public long getBranchId();
    
    /**
     * Returns the last action id processed before the return.
     * @return the last action id processed before the return.
     */
    public long getLastActionId();
    
    /**
     * Identifies the process type.
     * @return the process type ID.
     */
    public String getProcessTypeId();
    
    /**
     * Returns the name of the service as defined in the workflow service registry.
     * @return name of the service as defined in the workflow service registry.
     */
    public String getServiceName();
    
    /**
     * Returns the creator for that new process.
     * @return the creator for the new process.
     */
    public String getCreatorId();
    
	/**
	 * Return a map of the output parameters after the end of the invocation
	 * @return Map of the output parameters after the end of the invocation
	 */
	public Map getOutputParameters();
	
    /**
     * Returns the invocation status. If the status is
     * UNKNOWN, the result should be ignored. See explanations under of the static short declarations.
     */
    public short getInvocationStatus();
    
    /**
     * Determines if this was a transient process or not.
     * @return true if was a transient process, false otherwise
     */
    public boolean wasTransient();
}
