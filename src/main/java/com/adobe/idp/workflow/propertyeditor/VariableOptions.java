package com.adobe.idp.workflow.propertyeditor;

/**
 * Options that a plug-in passes to ProcessContext.renderVariableContainer to customize the
 * variable selection container.
 */
public class VariableOptions
{
}
