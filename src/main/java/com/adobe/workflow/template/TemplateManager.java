/*
 * Declares the template manager operations over three kinds of record: process categories, process
 * types and process templates of a type. The new...Info factories and newProcessTemplateDocument
 * produce the objects that the create, modify, write and validate calls take. A template goes
 * through writeTemplateDocument, deployTemplate and activateTemplate, or writeAndDeployTemplate
 * for the first two at once, with lockTemplate and unlockTemplate apart. Categories and types use
 * string ids, templates long ids. For templates the tests show get failing with TemplateException
 * on an unknown id while find answers null.
 */
package com.adobe.workflow.template;

import com.adobe.idp.Context;
import com.adobe.workflow.template.document.ProcessTemplateDocument;
import com.adobe.workflow.template.document.TemplateNode;

import java.util.List;

/**
 * The template manager operations: process categories, process types and process templates.
 */
public interface TemplateManager
{
	public void setContext(Context aUser);

	public CreateProcessTypeInfo newCreateProcessTypeInfo();

	public CreateTemplateInfo newCreateTemplateInfo();

	public CreateProcessCategoryInfo newCreateProcessCategoryInfo();

	public ModifyProcessCategoryInfo newModifyProcessCategoryInfo();

	public ModifyProcessTypeInfo newModifyProcessTypeInfo();

	public ModifyTemplateInfo newModifyTemplateInfo();

	public ProcessTemplateDocument newProcessTemplateDocument();

	public ProcessCategory getProcessCategory(String aCategoryId) throws TemplateException;

	public ProcessCategory findProcessCategory(String aCategoryId) throws TemplateException;

	public List getProcessCategories() throws TemplateException;

	/**
	 * aStatus lists the status codes to keep. In TemplateManagerTest, { 1, 2 } keeps a category
	 * set to status 2 and leaves out a newly created one.
	 */
	public List getProcessCategoriesWithStatus(short[] aStatus) throws TemplateException;

	public ProcessType getProcessType(String aProcessTypeId) throws TemplateException;

	public ProcessType findProcessType(String aProcessTypeId) throws TemplateException;

	public List getProcessTypes() throws TemplateException;

	public List getProcessTypes(String aCategoryId) throws TemplateException;

	public List getProcessTypesWithStatus(String aCategoryId, short[] aStatus) throws TemplateException;

	public ProcessTemplate getTemplate(long aTemplateId) throws TemplateException;

	public ProcessTemplate findTemplate(long aTemplateId) throws TemplateException;

	public ProcessTemplate getDeployedTemplate(long aTemplateId) throws TemplateException;

	public List getDeployedTemplates(String aProcessTypeId) throws TemplateException;

	public List getUndeployedTemplates(String aProcessTypeId) throws TemplateException;

	public List getTemplates(String aProcessTypeId) throws TemplateException;

	public ProcessCategory createProcessCategory(CreateProcessCategoryInfo aInfo) throws TemplateException;

	public ProcessType createProcessType(CreateProcessTypeInfo aProcessTypeInfo) throws TemplateException;

	public ProcessTemplate createTemplate(CreateTemplateInfo aInfo) throws TemplateException;

	public ProcessCategory modifyProcessCategory(ModifyProcessCategoryInfo aInfo) throws TemplateException;

	public ProcessType modifyProcessType(ModifyProcessTypeInfo aInfo) throws TemplateException;

	public ProcessTemplate modifyTemplate(ModifyTemplateInfo aInfo) throws TemplateException;

	public ProcessTemplate writeTemplateDocument(long aTemplateId, ProcessTemplateDocument aDocument) throws TemplateException;

	public ProcessTemplate deployTemplate(long aTemplateId) throws TemplateException;

	/**
	 * Unlike the other operations this declares plain Exception, so callers must catch more than
	 * TemplateException.
	 */
	public ProcessTemplate writeAndDeployTemplate(long aTemplateId, ProcessTemplateDocument aDoc) throws Exception;

	public ProcessTemplate lockTemplate(long aTemplateId) throws TemplateException;

	public ProcessTemplate unlockTemplate(long aTemplateId) throws TemplateException;

	/**
	 * Keyed by process type id. When two templates of a type are activated, the tests get back the
	 * one activated last.
	 */
	public ProcessTemplate getActiveTemplate(String aProcessTypeID) throws TemplateException;

	public ProcessTemplate findActiveTemplate(String aProcessTypeID) throws TemplateException;

	public ProcessTemplate getActiveTemplateFromInitUrl(String aURL) throws TemplateException;

	public ProcessTemplate activateTemplate(long aTemplateId) throws TemplateException;

	public void invalidateCache() throws TemplateException;

	/**
	 * Takes a TemplateNode, so a ProcessTemplateDocument can be passed directly; in the tests a
	 * null template fails with TemplateException.
	 */
	public void validateTemplate(TemplateNode template) throws TemplateException;
}
