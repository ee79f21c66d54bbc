/*
 * Acts as the client for the remote service named ProcessManager, which purges, completes,
 * terminates and suspends process instances, handles single actions, delivers messages and records
 * notes and logs. Each method fills a HashMap with its arguments under fixed keys and sends it as
 * one named operation. The three purge methods go through invokeProcessManager, defined here,
 * which builds the request from the inherited serviceClientFactory with SERVICE_NAME. It turns a
 * DSCException back into the checked ProcessManagerException it wraps. All the other methods use
 * the inherited callProcessManager. Only getInvocationIdForProcessId reads a result; every other
 * method discards the response.
 */
package com.adobe.idp.workflow.client;

import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.workflow.dsc.type.PurgeFilter;
import com.adobe.workflow.manager.ProcessManagerException;
import com.adobe.workflow.manager.ProcessMessage;

import java.util.Date;
import java.util.HashMap;

public class ProcessManager extends WorkflowServiceClient {

	/**
	 * In this class only invokeProcessManager uses this name, as the target of every request it
	 * builds.
	 */
	public static final String SERVICE_NAME = "ProcessManager";

	public ProcessManager(ServiceClientFactory serviceClientFactory) {
		super(serviceClientFactory);
	}

	/**
	 * Whatever operationName is passed must match a remote operation of SERVICE_NAME, because the
	 * request is built from these three values together with the parameter map.
	 */
	protected InvocationResponse invokeProcessManager(String operationName, HashMap parameters) throws ProcessManagerException {
		try {
			InvocationRequest request = serviceClientFactory.createInvocationRequest(
					SERVICE_NAME, operationName, parameters, true);
			return serviceClientFactory.getServiceClient().invoke(request);
		} catch (DSCException e) {
			// A DSCException that wraps a ProcessManagerException is rethrown as that cause, so
			// callers see the declared checked exception. Any other DSCException, including one
			// with no cause (instanceof is false for null), becomes an unchecked
			// DSCRuntimeException.
			if (e.getCause() instanceof ProcessManagerException) // $JL-EXC$
				throw (ProcessManagerException) e.getCause();
			throw new DSCRuntimeException(e);
		}
	}

	
	/**
	 * The response is ignored, so success is signalled only by the absence of an exception.
	 */
	public void purgeProcessInstance(String invocationId) throws ProcessManagerException {
		HashMap parameters = new HashMap();
		parameters.put("invocationId", invocationId);

		invokeProcessManager("purgeProcessInstance", parameters);
	}

	public void purgeProcess(String processName, Short majorVersion,
							Short minorVersion, int status, long age, PurgeFilter filter,
							boolean includeChildren) throws ProcessManagerException {
		HashMap parameters = new HashMap();
		parameters.put("processName", processName);
		parameters.put("majorVersion", majorVersion);
		parameters.put("minorVersion", minorVersion);
		// The int, long and boolean arguments are autoboxed to Integer, Long and Boolean as they
		// go into the map. The Short versions and the filter pass through as objects and may be
		// null.
		parameters.put("status", status);
		parameters.put("age", age);
		parameters.put("filter", filter);
		parameters.put("includeChildren", includeChildren);

		invokeProcessManager("purgeProcess", parameters);
	}

	/**
	 * This sends the same status, age and includeChildren keys as purgeProcess but selects by
	 * category. It sends no version or filter keys at all.
	 */
	public void purgeProcesses(String processCategory, int status,
			long age, boolean includeChildren)
			throws ProcessManagerException {
		HashMap parameters = new HashMap();
		parameters.put("processCategory", processCategory);
		parameters.put("status", status);
		parameters.put("age", age);
		parameters.put("includeChildren", includeChildren);

		invokeProcessManager("purgeProcesses", parameters);
	}
	
	/**
	 * Unlike the purge methods, this goes through the inherited callProcessManager, so its
	 * exception handling is that helper's, not the unwrapping in invokeProcessManager.
	 */
	public void completeProcess(String invocationId)
			throws ProcessManagerException {

		HashMap parameters = new HashMap();
		parameters.put("invocationId", invocationId);

		callProcessManager("completeProcess", parameters);

	}

	public void terminateProcess(String invocationId)
			throws ProcessManagerException {

		HashMap parameters = new HashMap();
		parameters.put("invocationId", invocationId);

		callProcessManager("terminateProcess", parameters);

	}

	public void suspendProcess(String invocationId)
			throws ProcessManagerException {

		HashMap parameters = new HashMap();
		parameters.put("invocationId", invocationId);

		callProcessManager("suspendProcess", parameters);

	}

	public void unSuspendProcess(String invocationId)
			throws ProcessManagerException {

		HashMap parameters = new HashMap();
		parameters.put("invocationId", invocationId);

		callProcessManager("unSuspendProcess", parameters);

	}

	/**
	 * Both completeAction overloads call the same operation. This one leaves the aDirectedRouteId
	 * key out of the map entirely rather than sending it with a null value.
	 */
	public void completeAction(String invocationId)
			throws ProcessManagerException {

		HashMap parameters = new HashMap();
		parameters.put("invocationId", invocationId);

		callProcessManager("completeAction", parameters);

	}

	public void completeAction(String invocationId, String aDirectedRouteId)
			throws ProcessManagerException {

		HashMap parameters = new HashMap();
		parameters.put("invocationId", invocationId);
		parameters.put("aDirectedRouteId", aDirectedRouteId);

		callProcessManager("completeAction", parameters);

	}

	public void terminateAction(String invocationId)
			throws ProcessManagerException {

		HashMap parameters = new HashMap();
		parameters.put("invocationId", invocationId);

		callProcessManager("terminateAction", parameters);

	}

	public void retryAction(String invocationId)
			throws ProcessManagerException {

		HashMap parameters = new HashMap();
		parameters.put("invocationId", invocationId);

		callProcessManager("retryAction", parameters);

	}

	/**
	 * The message is sent as plain text under aMessage, unlike the ProcessMessage objects sent by
	 * the messaging methods below.
	 */
	public void stallAction(String invocationId, String aMessage)
			throws ProcessManagerException {

		HashMap parameters = new HashMap();
		parameters.put("invocationId", invocationId);
		parameters.put("aMessage", aMessage);

		callProcessManager("stallAction", parameters);

	}

	public void interruptAction(String invocationId, String aEventCatchTemplateId)
			throws ProcessManagerException {

		HashMap parameters = new HashMap();
		parameters.put("invocationId", invocationId);
		parameters.put("aEventCatchTemplateId", aEventCatchTemplateId);

		callProcessManager("interruptAction", parameters);

	}

	/**
	 * The date is placed in the map as the caller's Date object under aDate, with no conversion.
	 */
	public void scheduleMessageForAction(String invocationId, Date aDate,
			ProcessMessage aMessage) throws ProcessManagerException {

		HashMap parameters = new HashMap();
		parameters.put("invocationId", invocationId);
		parameters.put("aDate", aDate);
		parameters.put("aMessage", aMessage);

		callProcessManager("scheduleMessageForAction", parameters);

	}

	public void sendMessageToAction(String invocationId,
			ProcessMessage aMessage) throws ProcessManagerException {

		HashMap parameters = new HashMap();
		parameters.put("invocationId", invocationId);
		parameters.put("aMessage", aMessage);

		callProcessManager("sendMessageToAction", parameters);

	}

	/**
	 * postMessageToAction sends exactly the same keys as sendMessageToAction and differs only in
	 * the operation name it calls.
	 */
	public void postMessageToAction(String invocationId,
			ProcessMessage aMessage) throws ProcessManagerException {

		HashMap parameters = new HashMap();
		parameters.put("invocationId", invocationId);
		parameters.put("aMessage", aMessage);

		callProcessManager("postMessageToAction", parameters);

	}

	public void createProcessNote(String invocationId, String aTitle,
			String aNote) throws ProcessManagerException {

		HashMap parameters = new HashMap();
		parameters.put("invocationId", invocationId);
		parameters.put("aTitle", aTitle);
		parameters.put("aNote", aNote);

		callProcessManager("createProcessNote", parameters);

	}

	public void createActionNote(String invocationId, String aTitle,
			String aNote) throws ProcessManagerException {

		HashMap parameters = new HashMap();
		parameters.put("invocationId", invocationId);
		parameters.put("aTitle", aTitle);
		parameters.put("aNote", aNote);

		callProcessManager("createActionNote", parameters);

	}

	public void createActionLog(String invocationId, short aLogLevel,
			String aMessage) throws ProcessManagerException {

		HashMap parameters = new HashMap();
		parameters.put("invocationId", invocationId);
		// The log level is wrapped explicitly as a Short, so the map holds a Short object for
		// aLogLevel.
		parameters.put("aLogLevel", new Short(aLogLevel));
		parameters.put("aMessage", aMessage);

		callProcessManager("createActionLog", parameters);

	}

	public String getInvocationIdForProcessId(String processId)
			throws ProcessManagerException {

		HashMap parameters = new HashMap();
		parameters.put("processId", processId);

		InvocationResponse response = callProcessManager(
				"getInvocationIdForProcessId", parameters);

		// The result comes back under invocationId, the same key the other methods use for input.
		// A missing entry returns null, and a non-String value throws ClassCastException.
		return (String) response.getOutputParameters().get("invocationId");

	}
}
