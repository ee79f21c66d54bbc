package com.adobe.workflow.pat;

import java.io.Serializable;

/**
 * The details of a component to deploy, handed out by ComponentManager.newDeployComponentInfo.
 */
public interface DeployComponentInfo extends Serializable
{
}
