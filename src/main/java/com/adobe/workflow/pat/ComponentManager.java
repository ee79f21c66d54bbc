/*
 * Declares what a component manager offers: info factories, then create, modify, get, list and
 * remove for categories, and deploy, redeploy, modify, list and remove for components. The
 * new...Info methods hand out the objects that the create, modify and deploy calls take, so a
 * caller gets an info first and passes it back. Components are looked up by string id;
 * isComponentDeployed and the binary-id methods key on a binary component id. Every operation
 * except setContext and the factories may throw PATException.
 */
package com.adobe.workflow.pat;

import com.adobe.idp.Context;

import java.util.List;

/**
 * The component manager operations: component categories and the deployment of components.
 */
public interface ComponentManager
{
	public void setContext(Context aUser);

	public CreateCategoryInfo newCreateCategoryInfo();

	public ModifyCategoryInfo newModifyCategoryInfo();

	public DeployComponentInfo newDeployComponentInfo();

	public RedeployComponentInfo newRedeployComponentInfo();

	public ModifyComponentInfo newModifyComponentInfo();

	public PATCategory createCategory(CreateCategoryInfo aInfo) throws PATException;

	public PATCategory modifyCategory(ModifyCategoryInfo aInfo) throws PATException;

	public PATCategory getCategory(String aCategoryId) throws PATException;

	public PATCategory removeCategory(String aCategoryId) throws PATException;

	public List getCategories() throws PATException;

	public PATComponent getComponent(String aComponentId) throws PATException;

	public List getComponents(String aCategoryId) throws PATException;

	public List getComponentIDs() throws PATException;

	public List getComponentsByIDs(List anIdList) throws PATException;

	public PATComponent deployComponent(DeployComponentInfo aInfo) throws PATException;

	public PATComponent modifyComponent(ModifyComponentInfo aInfo) throws PATException;

	public PATComponent reDeployComponent(RedeployComponentInfo aInfo) throws PATException;

	public PATComponent removeComponent(String aComponentId) throws PATException;

	public PATComponentDictionary getDictionarySnapshot() throws PATException;

	public List reDeployComponentByBinaryComponentId(RedeployComponentInfo aComponentInfo, Boolean preserveDeploymentSchema) throws PATException;

	public List getComponentsByBinaryComponentId(String aBinaryComponentId) throws PATException;

	public Boolean isComponentDeployed(String aBinaryComponentId) throws PATException;
}
