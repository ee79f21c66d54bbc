package com.adobe.workflow.pat;

import java.io.Serializable;

/**
 * A snapshot of the components the server holds.
 */
public interface PATComponentDictionary extends Serializable
{
}
