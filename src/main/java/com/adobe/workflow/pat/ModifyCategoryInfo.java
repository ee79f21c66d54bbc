package com.adobe.workflow.pat;

import java.io.Serializable;

/**
 * The changes to a component category, handed out by ComponentManager.newModifyCategoryInfo.
 */
public interface ModifyCategoryInfo extends Serializable
{
}
