package com.adobe.workflow.manager;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Invocation info holds the info necessary to start a new process. Here is an example use of this class
 * <PRE><B>
 * short _service_major_version = 1;
 * short _service_minor_version = 2;
 * InvocationInfo _invocationInfo;
 * _invocationInfo = _wf_manager.createInvocationInfo();
 * _invocationInfo.setServiceName("Test");
 * _invocationInfo.setServiceConfigurationUuid("87548574");
 * _invocationInfo.setLongLivedInvocationId("12");
 * _invocationInfo.setProcessTypeId("875485");
 * _invocationInfo.setProcessId(_process_id);
 * _invocationInfo.setServiceMajorVersion(_service_major_version);
 * _invocationInfo.setServiceMinorVersion(_service_minor_version);
 * _inputParams = new HashMap();
 * // To pass in input parameters
 * _inputParams.put("p1", "value 1");
 * _invocationInfo.setInputParameters(_inputParams);
 * // invoke the service 
 * 
 * </B></PRE>
 */
public interface InvocationInfo extends Serializable
{
    /**
     * Gets the name of service to be invoked
     * @return name of the service to be invoked
     */
    public String getServiceName();

    /**
     * Sets the name of service to be invoked
     * @param serviceName
     *          name of the service to be invoked
     */
    public void setServiceName(String serviceName); 
    
    /**
     * Sets the major version of the service 
     * @param serviceMajorVersion
     *          the major version of the service
     */
    public void setServiceMajorVersion(short serviceMajorVersion);
    /**
     * Gets the major version of the service
     * @return the major version of the service 
     */
    public short getServiceMajorVersion(); 
    /**
     * Sets the minor version of the service 
     * @param serviceMinorVersion
     *          the minor version of the service
     */
    public void setServiceMinorVersion(short serviceMinorVersion);
    /**
     * Gets the minor version of the service 
     * @return the minor version of the service
     */
    public short getServiceMinorVersion(); 
    /**
     * Sets the configration uuid of the service to be invoked 
     * @param serviceConfigurationUuid
     *          a uuid used to locate the service configuration
     */
    public void setServiceConfigurationUuid(String serviceConfigurationUuid);
    
    /**
     * Gets the configration uuid of the service to be invoked 
     */
    public String getServiceConfigurationUuid(); 
    
     /**
     * Sets the long lived identifier associated with the invocation. 
     * @param longLivedInvocationId
     *          the long lived Invocation Identifier 
     */
    public void setLongLivedInvocationId(String longLivedInvocationId);
    
    /**
     * Gets the long lived identifier associated with this invocation. 
     * @return String the long lived invocation identifier 
     */
    public String getLongLivedInvocationId();

    /**
     * Sets the processTypeId
     * @param processTypeId	the processTypeId to be used
     */
    public void setProcessTypeId(String processTypeId);
    
    /**
     * Gets the processTypeId
     * @return processTypeId	the processTypeId to be used
     */
    public String getProcessTypeId();

    /**
     * Sets the processId for the parent branch
     * @param processId
     */
    public void setParentProcessId(long processId);
    
    /**
     * Gets the processId for the parent branch
     * @return processId
     */
    public long getParentProcessId();

     /**
     * Sets the actionId of the spawning action
     * @param actionId 
     */
    public void setSpawningActionId(long actionId);
    
    /**
     * Gets the actionId of the spawning action
     * @return actionId 
     */
    public long getSpawningActionId();

    /**
     * Sets the initial notes title 
     * @param notesTitle 
     */
    public void setInitialNotesTitle(String notesTitle);
    
    /**
     * Gets the initial notes title set 
     * @return String 
     */
    public String getInitialNotesTitle();
    
    /**
     * Sets the initial notes content 
     * @param notesContent 
     */
    public void setInitialNotesContent(String notesContent);
    
    /**
     * Gets the initial notes content set 
     * @return String 
     */
    public String getInitialNotesContent();

	/**
	 * Adds a simple boolean parameter for passing to the invoked service as an input parameter
	 * 
	 * @param aKey
	 *            The name of the boolean parameter
	 * @param aValue
	 *            value of the parameter
	 */
	public void setBooleanInputParameter(String aKey, boolean aValue);

	/**
	 * Adds a simple short parameter for passing to the invoked service as an input parameter
	 * 
	 * @param aKey
	 *            The name of the short parameter
	 * @param aValue
	 *            value of the parameter
	 */
	public void setShortInputParameter(String aKey, short aValue);

	/**
	 * Adds a simple integer parameter for passing to the invoked service as an input parameter
	 * 
	 * @param aKey
	 *            The name of the integer parameter
	 * @param aValue
	 *            value of the parameter
	 */
	public void setIntInputParameter(String aKey, int aValue);

	/**
	 * Adds a simple long parameter for passing to the invoked service as an input parameter.
	 * 
	 * @param aKey
	 *            The name of the long parameter
	 * @param aValue
	 *            value of the parameter
	 */
	public void setLongInputParameter(String aKey, long aValue);

	/**
	 * Adds a simple double parameter for passing to the invoked service as an input parameter
	 * 
	 * @param aKey
	 *            The name of the double parameter
	 * @param aValue
	 *            value of the parameter
	 */
	public void setDoubleInputParameter(String aKey, double aValue);

	/**
	 * Adds a simple float parameter for passing to the invoked service as an input parameter
	 * 
	 * @param aKey
	 *            The name of the float parameter
	 * @param aValue
	 *            value of the parameter
	 */
	public void setFloatInputParameter(String aKey, float aValue);

	/**
	 * Adds a simple string parameter for passing to the invoked service as an input parameter.
	 * 
	 * @param aKey
	 *            The name of the string parameter
	 * @param aValue
	 *            value of the parameter
	 */
	public void setStringInputParameter(String aKey, String aValue);

	/**
	 * Adds a object parameter for passing to the invoked service as an input parameter.
	 * 
	 * @param aKey
	 *            Name of the object parameter
	 * @param aValue
	 *            value of the parameter
	 */
	public void setObjectInputParameter(String aKey, Object aValue);

	/**
	 * Adds a list parameter for passing to the invoked service as an input parameter.
	 * 
	 * @param aKey
	 *            Name of the list parameter
	 * @param aValue
	 *            value of the parameter
	 */
	public void setListInputParameter(String aKey, List aValue);

	/**
	 * Adds a map parameter for passing to the invoked service as an input parameter.
	 * 
	 * @param aKey
	 *            Name of the map parameter
	 * @param aValue
	 *            value of the parameter
	 */
	public void setMapInputParameter(String aKey, Map aValue);

	/**
	 * This method allows setting all input parameters for the service.
	 * 
	 * @param inputParameters
	 *            Represents a map of input parameters to be passed for the service
	 */
	public void setInputParameters(Map inputParameters);

	/**
	 * Returns the parameters as Map of objects.
	 * 
	 * @return map of parameters to an object
	 */
	public Map getInputParameters();

	/**
	 * Sets the processId passed in
	 * @param processId
	 */
	public void setProcessId(long processId);

	/**
	 * Returns the processId associated with the invocationInfo object
	 * @return processId
	 */
	public long getProcessId();
	
	/**
	 * Sets the processSkipInitiated flag
	 * @param skipInitiatedState
	 */
	public void setSkipInitiatedState(boolean skipInitiatedState);
	
	/**
	 * Gets the processSkipInitiated state
	 * @return processSkipInitiated state
	 */
	public boolean getSkipInitiatedState();
	
	/**
	 * Gets the flag indicating if skipInitiatedState is set (different from default)
	 * @return true if set, false if not
	 */
	public boolean getSkipInitiatedStateIsSet();
	
	/**
	 * Sets the runAsById
	 * @param runAsById
	 */
	public void setRunAsById(String runAsById);
	
	/**
	 * Gets the runAsById state
	 * @return the runAsById, null if not set
	 */
	public String getRunAsById();

	/**
	 * Sets the creatorById
	 * @param userId
	 */
	public void setCreatedById(String userId);
	
	/**
	 * Gets the creatorById state
	 * @return the createdById, null if not set
	 */
	public String getCreatedById();

	
}
