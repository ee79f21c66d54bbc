package com.adobe.workflow.pat;

import java.io.Serializable;

/**
 * The changes to a component, handed out by ComponentManager.newModifyComponentInfo.
 */
public interface ModifyComponentInfo extends Serializable
{
}
