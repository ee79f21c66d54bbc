/*
 * Client-side implementation of the workflow template interface that forwards every call to the
 * remote "TemplateManager" service through helpers inherited from WorkflowServiceClient. Each
 * method packs its arguments into a HashMap keyed by the parameter names the service expects,
 * invokes the operation of the same name as the method, and casts one named entry of the
 * response's output parameters to the declared return type. Methods that declare TemplateException
 * use the throwing helper, so an invocation failure reaches the caller as a TemplateException.
 * setContext and the new... factory methods use the non-throwing helper and see failure only as a
 * null response. All calls go through the factory held statically by the superclass, so they use
 * whichever factory the most recently constructed client set.
 */
package com.adobe.idp.workflow.client;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.workflow.template.CreateProcessCategoryInfo;
import com.adobe.workflow.template.CreateProcessTypeInfo;
import com.adobe.workflow.template.CreateTemplateInfo;
import com.adobe.workflow.template.ModifyProcessCategoryInfo;
import com.adobe.workflow.template.ModifyProcessTypeInfo;
import com.adobe.workflow.template.ModifyTemplateInfo;
import com.adobe.workflow.template.ProcessCategory;
import com.adobe.workflow.template.ProcessTemplate;
import com.adobe.workflow.template.ProcessType;
import com.adobe.workflow.template.TemplateException;
import com.adobe.workflow.template.document.ProcessTemplateDocument;
import com.adobe.workflow.template.document.TemplateNode;

import java.util.HashMap;
import java.util.List;

/**
 * Holds no fields of its own; everything it does is delegation to the service, and the only
 * client-side state is the static factory in the superclass.
 */
public class TemplateManager extends WorkflowServiceClient implements
		com.adobe.workflow.template.TemplateManager {

	/**
	 * Passing the factory up overwrites the static factory shared by every WorkflowServiceClient,
	 * so constructing this client also changes the factory used by clients created earlier.
	 */
	public TemplateManager(ServiceClientFactory aServiceClientFactory) {
		super(aServiceClientFactory);
	}

	public void setContext(Context aUser) {
		HashMap params = new HashMap();
		params.put("aUser", aUser);
		// The response is discarded and the helper swallows invocation errors, so a failed
		// setContext cannot be seen by the caller except in the SEVERE log entry.
		callTemplateManagerNoException(
				"setContext", params);
	}

	/**
	 * Info and document objects are requested from the service instead of being built locally.
	 * These go through the non-throwing call, which is why no TemplateException is declared; a
	 * failed call yields null.
	 */
	public CreateProcessTypeInfo newCreateProcessTypeInfo() {
		// An empty map is sent for operations that take no inputs; the service still receives a
		// parameter map.
		HashMap params = new HashMap();
		InvocationResponse response = callTemplateManagerNoException(
				"newCreateProcessTypeInfo", params);
		// The null check covers only the failed-call case from the non-throwing helper; the output
		// key is the lower-camel form of the return type, the same pattern each factory method
		// below follows.
		return response == null ? null : (CreateProcessTypeInfo) response.getOutputParameters().get(
				"createProcessTypeInfo");
	}

	public CreateTemplateInfo newCreateTemplateInfo() {
		HashMap params = new HashMap();
		InvocationResponse response = callTemplateManagerNoException(
				"newCreateTemplateInfo", params);
		return response == null ? null : (CreateTemplateInfo) response.getOutputParameters().get(
				"createTemplateInfo");
	}

	public CreateProcessCategoryInfo newCreateProcessCategoryInfo() {
		HashMap params = new HashMap();
		InvocationResponse response = callTemplateManagerNoException(
				"newCreateProcessCategoryInfo", params);
		return response == null ? null : (CreateProcessCategoryInfo) response.getOutputParameters().get(
				"createProcessCategoryInfo");
	}

	public ModifyProcessCategoryInfo newModifyProcessCategoryInfo() {
		HashMap params = new HashMap();
		InvocationResponse response = callTemplateManagerNoException(
				"newModifyProcessCategoryInfo", params);
		return response == null ? null : (ModifyProcessCategoryInfo) response.getOutputParameters().get(
				"modifyProcessCategoryInfo");
	}

	public ModifyProcessTypeInfo newModifyProcessTypeInfo() {
		HashMap params = new HashMap();
		InvocationResponse response = callTemplateManagerNoException(
				"newModifyProcessTypeInfo", params);
		return response == null ? null : (ModifyProcessTypeInfo) response.getOutputParameters().get(
				"modifyProcessTypeInfo");
	}

	public ModifyTemplateInfo newModifyTemplateInfo() {
		HashMap params = new HashMap();
		InvocationResponse response = callTemplateManagerNoException(
				"newModifyTemplateInfo", params);
		return response == null ? null : (ModifyTemplateInfo) response.getOutputParameters().get(
				"modifyTemplateInfo");
	}

	public ProcessTemplateDocument newProcessTemplateDocument() {
		HashMap params = new HashMap();
		InvocationResponse response = callTemplateManagerNoException(
				"newProcessTemplateDocument", params);
		return response == null ? null : (ProcessTemplateDocument) response.getOutputParameters().get(
				"processTemplateDocument");
	}

	/**
	 * Sends the same single "aCategoryId" entry as findProcessCategory; the two differ on the
	 * client side only in the operation name sent.
	 */
	public ProcessCategory getProcessCategory(String aCategoryId)
			throws TemplateException {
		HashMap params = new HashMap();
		params.put("aCategoryId", aCategoryId);
		InvocationResponse response = callTemplateManager("getProcessCategory",
				params);
		return (ProcessCategory) response.getOutputParameters().get(
				"processCategory");
	}

	public ProcessCategory findProcessCategory(String aCategoryId)
			throws TemplateException {
		HashMap params = new HashMap();
		params.put("aCategoryId", aCategoryId);
		InvocationResponse response = callTemplateManager("findProcessCategory",
				params);
		return (ProcessCategory) response.getOutputParameters().get(
				"processCategory");
	}

	public List getProcessCategories() throws TemplateException {
		HashMap params = new HashMap();
		InvocationResponse response = callTemplateManager(
				"getProcessCategories", params);
		return (List) response.getOutputParameters().get("processCategories");
	}

	/**
	 * The status codes are forwarded unchanged as one array entry; this method does not check them
	 * or treat an empty or null array specially.
	 */
	public List getProcessCategoriesWithStatus(short[] aStatus)
			throws TemplateException {
		HashMap params = new HashMap();
		params.put("aStatus", aStatus);
		InvocationResponse response = callTemplateManager(
				"getProcessCategoriesWithStatus", params);
		return (List) response.getOutputParameters().get("processCategories");
	}

	public ProcessType getProcessType(String aProcessTypeId)
			throws TemplateException {
		HashMap params = new HashMap();
		params.put("aProcessTypeId", aProcessTypeId);
		InvocationResponse response = callTemplateManager("getProcessType",
				params);
		return (ProcessType) response.getOutputParameters().get("processType");
	}

	public ProcessType findProcessType(String aProcessTypeId)
			throws TemplateException {
		HashMap params = new HashMap();
		params.put("aProcessTypeId", aProcessTypeId);
		InvocationResponse response = callTemplateManager("findProcessType",
				params);
		return (ProcessType) response.getOutputParameters().get("processType");
	}

	/**
	 * Shares the operation name "getProcessTypes" with the overload below; the service can tell
	 * them apart only by whether an "aCategoryId" entry is present in the map.
	 */
	public List getProcessTypes() throws TemplateException {
		HashMap params = new HashMap();
		InvocationResponse response = callTemplateManager("getProcessTypes",
				params);
		return (List) response.getOutputParameters().get("processTypes");
	}

	/**
	 * Same operation as the no-argument overload, with the category id added as the only
	 * parameter.
	 */
	public List getProcessTypes(String aCategoryId) throws TemplateException {
		HashMap params = new HashMap();
		params.put("aCategoryId", aCategoryId);
		InvocationResponse response = callTemplateManager("getProcessTypes",
				params);
		return (List) response.getOutputParameters().get("processTypes");
	}

	/**
	 * Combines the category filter and the status filter in one request; both entries are sent
	 * even if either is null.
	 */
	public List getProcessTypesWithStatus(String aCategoryId, short[] aStatus)
			throws TemplateException {
		HashMap params = new HashMap();
		params.put("aCategoryId", aCategoryId);
		params.put("aStatus", aStatus);
		InvocationResponse response = callTemplateManager(
				"getProcessTypesWithStatus", params);
		return (List) response.getOutputParameters().get("processTypes");
	}

	public ProcessTemplate getTemplate(long aTemplateId)
			throws TemplateException {
		HashMap params = new HashMap();
		// The primitive id is boxed as a Long because the parameter map holds objects; every
		// method below that takes a long id does the same under the key "aTemplateId".
		params.put("aTemplateId", new Long(aTemplateId));
		InvocationResponse response = callTemplateManager("getTemplate", params);
		return (ProcessTemplate) response.getOutputParameters().get(
				"processTemplate");
	}

	public ProcessTemplate findTemplate(long aTemplateId)
			throws TemplateException {
		HashMap params = new HashMap();
		params.put("aTemplateId", new Long(aTemplateId));
		InvocationResponse response = callTemplateManager("findTemplate",
				params);
		return (ProcessTemplate) response.getOutputParameters().get(
				"processTemplate");
	}

	public ProcessTemplate getDeployedTemplate(long aTemplateId)
			throws TemplateException {
		HashMap params = new HashMap();
		params.put("aTemplateId", new Long(aTemplateId));
		InvocationResponse response = callTemplateManager("getDeployedTemplate",
				params);
		return (ProcessTemplate) response.getOutputParameters().get(
				"processTemplate");
	}

	/**
	 * The deployed, undeployed and all-templates queries send the same "aProcessTypeId" entry and
	 * read the same "processTemplates" output key, differing only in operation name.
	 */
	public List getDeployedTemplates(String aProcessTypeId)
			throws TemplateException {
		HashMap params = new HashMap();
		params.put("aProcessTypeId", aProcessTypeId);
		InvocationResponse response = callTemplateManager(
				"getDeployedTemplates", params);
		return (List) response.getOutputParameters().get("processTemplates");
	}

	public List getUndeployedTemplates(String aProcessTypeId)
			throws TemplateException {
		HashMap params = new HashMap();
		params.put("aProcessTypeId", aProcessTypeId);
		InvocationResponse response = callTemplateManager(
				"getUndeployedTemplates", params);
		return (List) response.getOutputParameters().get("processTemplates");
	}

	public List getTemplates(String aProcessTypeId) throws TemplateException {
		HashMap params = new HashMap();
		params.put("aProcessTypeId", aProcessTypeId);
		InvocationResponse response = callTemplateManager("getTemplates",
				params);
		return (List) response.getOutputParameters().get("processTemplates");
	}

	public ProcessCategory createProcessCategory(
			CreateProcessCategoryInfo aInfo) throws TemplateException {
		HashMap params = new HashMap();
		// The info object comes from newCreateProcessCategoryInfo or is built by the caller; it is
		// sent under "aInfo".
		params.put("aInfo", aInfo);
		InvocationResponse response = callTemplateManager(
				"createProcessCategory", params);
		return (ProcessCategory) response.getOutputParameters().get(
				"processCategory");
	}

	public ProcessType createProcessType(CreateProcessTypeInfo aProcessTypeInfo)
			throws TemplateException {
		HashMap params = new HashMap();
		// Unlike the other create and modify methods, which use "aInfo", this one sends its
		// argument under "aProcessTypeInfo"; the key has to match what the service reads.
		params.put("aProcessTypeInfo", aProcessTypeInfo);
		InvocationResponse response = callTemplateManager("createProcessType",
				params);
		return (ProcessType) response.getOutputParameters().get("processType");
	}

	public ProcessTemplate createTemplate(CreateTemplateInfo aInfo)
			throws TemplateException {
		HashMap params = new HashMap();
		params.put("aInfo", aInfo);
		InvocationResponse response = callTemplateManager("createTemplate",
				params);
		return (ProcessTemplate) response.getOutputParameters().get(
				"processTemplate");
	}

	public ProcessCategory modifyProcessCategory(
			ModifyProcessCategoryInfo aInfo) throws TemplateException {
		HashMap params = new HashMap();
		params.put("aInfo", aInfo);
		InvocationResponse response = callTemplateManager(
				"modifyProcessCategory", params);
		return (ProcessCategory) response.getOutputParameters().get(
				"processCategory");
	}

	public ProcessType modifyProcessType(ModifyProcessTypeInfo aInfo)
			throws TemplateException {
		HashMap params = new HashMap();
		params.put("aInfo", aInfo);
		InvocationResponse response = callTemplateManager("modifyProcessType",
				params);
		return (ProcessType) response.getOutputParameters().get("processType");
	}

	public ProcessTemplate modifyTemplate(ModifyTemplateInfo aInfo)
			throws TemplateException {
		HashMap params = new HashMap();
		params.put("aInfo", aInfo);
		InvocationResponse response = callTemplateManager("modifyTemplate",
				params);
		return (ProcessTemplate) response.getOutputParameters().get(
				"processTemplate");
	}

	public ProcessTemplate writeTemplateDocument(long aTemplateId,
			ProcessTemplateDocument aDocument) throws TemplateException {
		HashMap params = new HashMap();
		// The id and the document travel as two separate entries, "aTemplateId" and "aDocument",
		// in one request.
		params.put("aTemplateId", new Long(aTemplateId));
		params.put("aDocument", aDocument);
		InvocationResponse response = callTemplateManager(
				"writeTemplateDocument", params);
		return (ProcessTemplate) response.getOutputParameters().get(
				"processTemplate");
	}

	public ProcessTemplate deployTemplate(long aTemplateId)
			throws TemplateException {
		HashMap params = new HashMap();
		params.put("aTemplateId", new Long(aTemplateId));
		InvocationResponse response = callTemplateManager("deployTemplate",
				params);
		return (ProcessTemplate) response.getOutputParameters().get(
				"processTemplate");
	}

	public ProcessTemplate writeAndDeployTemplate(long aTemplateId,
			ProcessTemplateDocument aDoc) throws Exception {
		HashMap params = new HashMap();
		params.put("aTemplateId", new Long(aTemplateId));
		// The document is sent under "aDoc" here, not "aDocument" as in writeTemplateDocument, so
		// the two operations must not be assumed to share parameter keys.
		params.put("aDoc", aDoc);
		InvocationResponse response = callTemplateManager(
				"writeAndDeployTemplate", params);
		return (ProcessTemplate) response.getOutputParameters().get(
				"processTemplate");
	}

	/**
	 * Lock and unlock both return the template from the response; the client keeps no record of
	 * which templates it has locked.
	 */
	public ProcessTemplate lockTemplate(long aTemplateId)
			throws TemplateException {
		HashMap params = new HashMap();
		params.put("aTemplateId", new Long(aTemplateId));
		InvocationResponse response = callTemplateManager("lockTemplate",
				params);
		return (ProcessTemplate) response.getOutputParameters().get(
				"processTemplate");
	}

	public ProcessTemplate unlockTemplate(long aTemplateId)
			throws TemplateException {
		HashMap params = new HashMap();
		params.put("aTemplateId", new Long(aTemplateId));
		InvocationResponse response = callTemplateManager("unlockTemplate",
				params);
		return (ProcessTemplate) response.getOutputParameters().get(
				"processTemplate");
	}

	public ProcessTemplate getActiveTemplate(String aProcessTypeID)
			throws TemplateException {
		HashMap params = new HashMap();
		// The key uses "aProcessTypeID" with a capital ID, unlike the "aProcessTypeId" used
		// elsewhere; changing it alters what the service receives.
		params.put("aProcessTypeID", aProcessTypeID);
		InvocationResponse response = callTemplateManager("getActiveTemplate",
				params);
		return (ProcessTemplate) response.getOutputParameters().get(
				"processTemplate");
	}

	public ProcessTemplate findActiveTemplate(String aProcessTypeID)
			throws TemplateException {
		HashMap params = new HashMap();
		params.put("aProcessTypeID", aProcessTypeID);
		InvocationResponse response = callTemplateManager("findActiveTemplate",
				params);
		return (ProcessTemplate) response.getOutputParameters().get(
				"processTemplate");
	}

	public ProcessTemplate getActiveTemplateFromInitUrl(String aURL)
			throws TemplateException {
		HashMap params = new HashMap();
		// The URL string is passed through without parsing or checks.
		params.put("aURL", aURL);
		InvocationResponse response = callTemplateManager(
				"getActiveTemplateFromInitUrl", params);
		return (ProcessTemplate) response.getOutputParameters().get(
				"processTemplate");
	}

	public ProcessTemplate activateTemplate(long aTemplateId)
			throws TemplateException {
		HashMap params = new HashMap();
		params.put("aTemplateId", new Long(aTemplateId));
		InvocationResponse response = callTemplateManager("activateTemplate",
				params);
		return (ProcessTemplate) response.getOutputParameters().get(
				"processTemplate");
	}

	public void invalidateCache() throws TemplateException {
		HashMap params = new HashMap();
		// No output parameter is read, so the only sign of failure is a TemplateException from the
		// helper.
		callTemplateManager("invalidateCache",
				params);
	}

	public void validateTemplate(TemplateNode template) throws TemplateException {
		HashMap params = new HashMap();
		params.put("template", template);
		// Validation produces no return value here; a template is reported as invalid to the
		// caller only through a TemplateException.
		callTemplateManager("validateTemplate",
				params);
	}
}
