/*
 * Implements the PAT ComponentManager interface as a client proxy that forwards each call to a
 * remote service through helpers inherited from WorkflowServiceClient. Each method puts its
 * arguments into a fresh HashMap under fixed keys and names the remote operation with a string
 * that equals the Java method name. It then reads a single named entry from the response's output
 * parameters and casts it to the declared return type. Methods that declare PATException go
 * through callComponentManager, while setContext and the new*Info factories use
 * callComponentManagerNoException. The class declares no fields of its own.
 */
package com.adobe.idp.workflow.client;

import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.workflow.pat.DeployComponentInfo;
import com.adobe.workflow.pat.PATComponent;
import com.adobe.workflow.pat.PATException;

import java.util.HashMap;
import java.util.List;

public class ComponentManager extends WorkflowServiceClient implements
		com.adobe.workflow.pat.ComponentManager {

	/**
	 * The factory is handed to the superclass, which keeps it as the protected field
	 * serviceClientFactory that the call helpers build requests from.
	 */
	public ComponentManager(ServiceClientFactory serviceClientFactory) {
		super(serviceClientFactory);
	}

	/**
	 * The context travels under the key aUser, and the response is ignored, so nothing comes back
	 * to the caller.
	 */
	public void setContext(com.adobe.idp.Context aUser) {
		HashMap parameters = new HashMap();
		parameters.put("aUser", aUser);
		callComponentManagerNoException("setContext", parameters);
	}

	/**
	 * The new*Info factories declare no PATException, so they use callComponentManagerNoException
	 * instead of callComponentManager. A failed call or a missing output entry yields null, and an
	 * entry of another type throws ClassCastException at the cast.
	 */
	public com.adobe.workflow.pat.CreateCategoryInfo newCreateCategoryInfo() {
		HashMap parameters = new HashMap();
		InvocationResponse response = callComponentManagerNoException(
				"newCreateCategoryInfo", parameters);
		return response == null ? null : (com.adobe.workflow.pat.CreateCategoryInfo) response
				.getOutputParameters().get("createCategoryInfo");
	}

	public com.adobe.workflow.pat.ModifyCategoryInfo newModifyCategoryInfo() {
		HashMap parameters = new HashMap();
		InvocationResponse response = callComponentManagerNoException(
				"newModifyCategoryInfo", parameters);
		return response == null ? null : (com.adobe.workflow.pat.ModifyCategoryInfo) response
				.getOutputParameters().get("modifyCategoryInfo");
	}

	public com.adobe.workflow.pat.DeployComponentInfo newDeployComponentInfo() {
		HashMap parameters = new HashMap();
		InvocationResponse response = callComponentManagerNoException(
				"newDeployComponentInfo", parameters);
		// Each factory reads back an entry whose key is its return type's name with a lowercase
		// first letter, for example newDeployComponentInfo reads deployComponentInfo.
		return response == null ? null : (com.adobe.workflow.pat.DeployComponentInfo) response
				.getOutputParameters().get("deployComponentInfo");
	}

	public com.adobe.workflow.pat.RedeployComponentInfo newRedeployComponentInfo() {
		HashMap parameters = new HashMap();
		InvocationResponse response = callComponentManagerNoException(
				"newRedeployComponentInfo", parameters);
		return response == null ? null : (com.adobe.workflow.pat.RedeployComponentInfo) response
				.getOutputParameters().get("redeployComponentInfo");
	}

	public com.adobe.workflow.pat.ModifyComponentInfo newModifyComponentInfo() {
		HashMap parameters = new HashMap();
		InvocationResponse response = callComponentManagerNoException(
				"newModifyComponentInfo", parameters);
		return response == null ? null : (com.adobe.workflow.pat.ModifyComponentInfo) response
				.getOutputParameters().get("modifyComponentInfo");
	}

	public com.adobe.workflow.pat.PATCategory createCategory(
			com.adobe.workflow.pat.CreateCategoryInfo aInfo)
			throws PATException {
		HashMap parameters = new HashMap();
		parameters.put("aInfo", aInfo);
		InvocationResponse response = callComponentManager("createCategory",
				parameters);
		// The four category operations all read the same output key, patCategory. A missing entry
		// yields null, and an entry of another type throws ClassCastException at this cast.
		return (com.adobe.workflow.pat.PATCategory) response
				.getOutputParameters().get("patCategory");
	}

	public com.adobe.workflow.pat.PATCategory modifyCategory(
			com.adobe.workflow.pat.ModifyCategoryInfo aInfo)
			throws PATException {
		HashMap parameters = new HashMap();
		parameters.put("aInfo", aInfo);
		InvocationResponse response = callComponentManager("modifyCategory",
				parameters);
		return (com.adobe.workflow.pat.PATCategory) response
				.getOutputParameters().get("patCategory");
	}

	public com.adobe.workflow.pat.PATCategory getCategory(String aCategoryId)
			throws PATException {
		HashMap parameters = new HashMap();
		parameters.put("aCategoryId", aCategoryId);
		InvocationResponse response = callComponentManager("getCategory",
				parameters);
		return (com.adobe.workflow.pat.PATCategory) response
				.getOutputParameters().get("patCategory");
	}

	/**
	 * Like getCategory, this sends only the id under aCategoryId. It returns whatever category
	 * object the service puts under patCategory.
	 */
	public com.adobe.workflow.pat.PATCategory removeCategory(String aCategoryId)
			throws PATException {
		HashMap parameters = new HashMap();
		parameters.put("aCategoryId", aCategoryId);
		InvocationResponse response = callComponentManager("removeCategory",
				parameters);
		return (com.adobe.workflow.pat.PATCategory) response
				.getOutputParameters().get("patCategory");
	}

	/**
	 * The raw List is cast without checking its elements, so callers must cast each element
	 * themselves. A missing entry returns null rather than an empty list.
	 */
	public List getCategories() throws PATException {
		HashMap parameters = new HashMap();
		InvocationResponse response = callComponentManager("getCategories",
				parameters);
		return (List) response.getOutputParameters().get("categories");
	}

	public com.adobe.workflow.pat.PATComponent getComponent(String aComponentId)
			throws PATException {
		HashMap parameters = new HashMap();
		parameters.put("aComponentId", aComponentId);
		InvocationResponse response = callComponentManager("getComponent",
				parameters);
		return (com.adobe.workflow.pat.PATComponent) response
				.getOutputParameters().get("patComponent");
	}

	/**
	 * The output key components is shared by getComponents, getComponentsByIDs,
	 * reDeployComponentByBinaryComponentId and getComponentsByBinaryComponentId, so all four read
	 * their list the same way.
	 */
	public List getComponents(String aCategoryId) throws PATException {
		HashMap parameters = new HashMap();
		parameters.put("aCategoryId", aCategoryId);
		InvocationResponse response = callComponentManager("getComponents",
				parameters);
		return (List) response.getOutputParameters().get("components");
	}

	public List getComponentIDs() throws PATException {
		HashMap parameters = new HashMap();
		InvocationResponse response = callComponentManager("getComponentIDs",
				parameters);
		// Unlike the other list methods, this one reads the key compIDs rather than a name
		// matching the method.
		return (List) response.getOutputParameters().get("compIDs");
	}

	/**
	 * The caller's list goes into the map as the same object under anIdList.
	 */
	public List getComponentsByIDs(List anIdList) throws PATException {
		HashMap parameters = new HashMap();
		parameters.put("anIdList", anIdList);
		InvocationResponse response = callComponentManager(
				"getComponentsByIDs", parameters);
		return (List) response.getOutputParameters().get("components");
	}

	public PATComponent deployComponent(DeployComponentInfo aInfo)
			throws PATException {
		HashMap parameters = new HashMap();
		parameters.put("aInfo", aInfo);
		InvocationResponse response = callComponentManager("deployComponent",
				parameters);
		// Every method that returns a single PATComponent reads the key patComponent, whether it
		// deploys, modifies, redeploys, fetches or removes.
		return (com.adobe.workflow.pat.PATComponent) response
				.getOutputParameters().get("patComponent");
	}

	public com.adobe.workflow.pat.PATComponent modifyComponent(
			com.adobe.workflow.pat.ModifyComponentInfo aInfo)
			throws PATException {
		HashMap parameters = new HashMap();
		parameters.put("aInfo", aInfo);
		InvocationResponse response = callComponentManager("modifyComponent",
				parameters);
		return (com.adobe.workflow.pat.PATComponent) response
				.getOutputParameters().get("patComponent");
	}

	public com.adobe.workflow.pat.PATComponent reDeployComponent(
			com.adobe.workflow.pat.RedeployComponentInfo aInfo)
			throws PATException {
		HashMap parameters = new HashMap();
		parameters.put("aInfo", aInfo);
		// The operation string keeps the capital D of reDeployComponent, while the matching
		// factory is spelled newRedeployComponentInfo. The string has to match the remote
		// operation exactly, whatever the factory's spelling.
		InvocationResponse response = callComponentManager("reDeployComponent",
				parameters);
		return (com.adobe.workflow.pat.PATComponent) response
				.getOutputParameters().get("patComponent");
	}

	public com.adobe.workflow.pat.PATComponent removeComponent(
			String aComponentId) throws PATException {
		HashMap parameters = new HashMap();
		parameters.put("aComponentId", aComponentId);
		InvocationResponse response = callComponentManager("removeComponent",
				parameters);
		return (com.adobe.workflow.pat.PATComponent) response
				.getOutputParameters().get("patComponent");
	}

	public com.adobe.workflow.pat.PATComponentDictionary getDictionarySnapshot()
			throws PATException {
		HashMap parameters = new HashMap();
		InvocationResponse response = callComponentManager(
				"getDictionarySnapshot", parameters);
		return (com.adobe.workflow.pat.PATComponentDictionary) response
				.getOutputParameters().get("patComponentDictionary");
	}

	public List reDeployComponentByBinaryComponentId(
			com.adobe.workflow.pat.RedeployComponentInfo aComponentInfo,
			Boolean preserveDeploymentSchema) throws PATException {
		// The info object goes under aInfo, not under its Java parameter name aComponentInfo. The
		// map keys follow the remote input names, and renaming the Java parameter must leave them
		// unchanged.
		HashMap parameters = new HashMap();
		parameters.put("aInfo", aComponentInfo);
		// Because the flag is a Boolean object, a null reaches the service unchanged as the value
		// of aPreserveDeploymentSchema.
		parameters.put("aPreserveDeploymentSchema", preserveDeploymentSchema);
		InvocationResponse response = callComponentManager(
				"reDeployComponentByBinaryComponentId", parameters);
		return (List) response.getOutputParameters().get("components");
	}

	public List getComponentsByBinaryComponentId(String aBinaryComponentId)
			throws PATException {
		HashMap parameters = new HashMap();
		parameters.put("aBinaryComponentId", aBinaryComponentId);
		InvocationResponse response = callComponentManager(
				"getComponentsByBinaryComponentId", parameters);
		return (List) response.getOutputParameters().get("components");
	}

	public Boolean isComponentDeployed(String aBinaryComponentId)
			throws PATException {
		HashMap parameters = new HashMap();
		parameters.put("aBinaryComponentId", aBinaryComponentId);
		InvocationResponse response = callComponentManager(
				"isComponentDeployed", parameters);
		// The result is a Boolean object, so a missing entry returns null, and unboxing it in a
		// caller's condition throws NullPointerException.
		return (Boolean) response.getOutputParameters().get(
				"isComponentDeployed");
	}

}
