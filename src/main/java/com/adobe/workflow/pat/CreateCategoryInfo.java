package com.adobe.workflow.pat;

import java.io.Serializable;

/**
 * The details of a new component category, handed out by ComponentManager.newCreateCategoryInfo.
 */
public interface CreateCategoryInfo extends Serializable
{
}
