/*
 * Base class that routes workflow client calls to three remote services, "ProcessManager",
 * "TemplateManager" and "ComponentManager", through one shared ServiceClientFactory. Each service
 * has a pair of helpers: one turns a DSCException into that service's checked exception, the other
 * logs it and returns null. Every helper builds an InvocationRequest from the service name,
 * operation name and parameter map, then invokes it on the factory's service client. The factory
 * lives in a static field, so an instance must be constructed before any helper runs.
 */
package com.adobe.idp.workflow.client;

import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.workflow.manager.ProcessManagerException;
import com.adobe.workflow.pat.PATException;
import com.adobe.workflow.template.TemplateException;

import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WorkflowServiceClient {

   /**
    * Each helper logs its operation name at FINE before calling and logs the DSCException at
    * SEVERE when the call fails.
    */
   public static final Logger log = Logger.getLogger(WorkflowServiceClient.class.getName());
    
   /**
    * Static, so one value is shared by all instances and subclasses; each constructor call
    * replaces it, and until the first one runs it is null, so a helper call throws a
    * NullPointerException that no catch block here handles.
    */
   protected static ServiceClientFactory serviceClientFactory = null;
   /**
    * Set to true by the constructor and never reset in this class; being static, it records that
    * some client has been constructed, not that this one has.
    */
   protected static boolean initialized = false;
	
	public WorkflowServiceClient(ServiceClientFactory aServiceClientFactory) {
     
      log.log(Level.FINE, "WorkflowServiceClient:init()");
      
      serviceClientFactory = aServiceClientFactory;
      initialized = true;
	}

	protected InvocationResponse callProcessManager(String operationName, HashMap params) throws ProcessManagerException {
      
      log.log(Level.FINE, "WorkflowServiceClient:callProcessManager:" + operationName);
      
		try {
			InvocationRequest request = serviceClientFactory.createInvocationRequest("ProcessManager",operationName, params, true);
			return serviceClientFactory.getServiceClient().invoke(request);
		} catch (DSCException e) {
         
         log.log(Level.SEVERE, "WorkflowServiceClient:callProcessManager:Exception:" + e);
			// Converts the failure into the checked type this helper declares, so callers of each
			// service handle one exception type.
			throw new ProcessManagerException(e);
		}
	}
	
	protected InvocationResponse callProcessManagerNoException(String operationName, HashMap params) {
      
      log.log(Level.FINE, "WorkflowServiceClient:callProcessManagerNoException:" + operationName);
      
		try {
			InvocationRequest request = serviceClientFactory.createInvocationRequest("ProcessManager",operationName, params, true);
			return serviceClientFactory.getServiceClient().invoke(request);
		} catch (DSCException e) {
         
         log.log(Level.SEVERE, "WorkflowServiceClient:callProcessManagerNoException:Exception:" + e);
			// Callers of the non-throwing helpers must check for null before reading output
			// parameters; only DSCException is caught, so runtime exceptions still propagate.
			return null;
		}
	}
	
	protected InvocationResponse callTemplateManager(String operationName, HashMap params) throws TemplateException {
      
      log.log(Level.FINE, "WorkflowServiceClient:callTemplateManager:" + operationName);
      
		try {
			InvocationRequest request = serviceClientFactory.createInvocationRequest("TemplateManager",operationName, params, true);
			return serviceClientFactory.getServiceClient().invoke(request);
		} catch (DSCException e) {
         
         log.log(Level.SEVERE, "WorkflowServiceClient:callTemplateManager:Exception:" + e);
			throw new TemplateException(e);
		}
	}
	
	protected InvocationResponse callTemplateManagerNoException(String operationName, HashMap params) {
      
      log.log(Level.FINE, "WorkflowServiceClient:callTemplateManagerNoException:" + operationName);
      
		try {
			InvocationRequest request = serviceClientFactory.createInvocationRequest("TemplateManager",operationName, params, true);
			return serviceClientFactory.getServiceClient().invoke(request);
		} catch (DSCException e) {
         
         log.log(Level.SEVERE, "WorkflowServiceClient:callTemplateManagerNoException:Exception:" + e);
			return null;
		}
	}
	
	protected InvocationResponse callComponentManager(String operationName, HashMap params) throws PATException {
      
      log.log(Level.FINE, "WorkflowServiceClient:callComponentManager:" + operationName);
      
		try {
			InvocationRequest request = serviceClientFactory.createInvocationRequest("ComponentManager",operationName, params, true);
			return serviceClientFactory.getServiceClient().invoke(request);
		} catch (DSCException e) {
         
         log.log(Level.SEVERE, "WorkflowServiceClient:callComponentManager:Exception:" + e);
			throw new PATException(e);
		}
	}
	
	protected InvocationResponse callComponentManagerNoException(String operationName, HashMap params) {
      
      log.log(Level.FINE, "WorkflowServiceClient:callComponentManagerNoException:" + operationName);
      
		try {
			InvocationRequest request = serviceClientFactory.createInvocationRequest("ComponentManager",operationName, params, true);
			return serviceClientFactory.getServiceClient().invoke(request);
		} catch (DSCException e) {
         
         log.log(Level.SEVERE, "WorkflowServiceClient:callComponentManagerNoException:Exception:" + e);
			return null;
		}
	}
}
