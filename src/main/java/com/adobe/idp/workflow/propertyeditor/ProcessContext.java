package com.adobe.idp.workflow.propertyeditor;

import com.adobe.workflow.template.document.TemplateNode;

import java.util.List;

import org.eclipse.swt.widgets.Composite;

/**
 * This interface defines APIs exposed by the workflow designer. Custom
 * properties editor plug-ins should use these APIs for respective operations
 */

public interface ProcessContext {
	/**
	 * The current activity object which is being acted upon
	 * 
	 * @return TemplateNode
	 */
	public TemplateNode getCurrentTemplateNode();

	/**
	 * Launch the xpath browser with the specified xpath expression
	 * 
	 * @param aXPathLocation
	 * @return String
	 */
	public String browseForXPathExpression(String aXPathLocation);

	/**
	 * Launches xpath browser, the multiXPath dialog.
	 * 
	 * @param aMappingList a list of xpath mappings to initialize the browser
	 * @param aMappingIndex this index tells the multi XPath dialog which list box to expand.
	 * @param flags defines custom properties to display in List elements.
	 * @return list of xpath mappings
	 */
	public List<XPathMapping> browseForXPathExpression(List<XPathMapping> aMappingList, int aMappingIndex, int flags);

	/**
	 * This API returns the user interface(variable-selection-container) for selecting process variables.
	 * 
	 * @param parent
	 *            Composite under which the variable-selection-container has be rendered.
	 * @param filterInfo
	 *            - Describes filter information #DataTypeFilter
	 * @param varOptions
	 *            - Customize options for variable selection container #VariableOptions
	 * @param name
	 *            - name of the variable selection container
	 * 
	 * @return ProcessVariableContainer interface to control the visibility and other properties of the variable-selection-container
	 *         user interface. #ProcessVariableContainer
	 * 
	 */
	public ProcessVariableContainer renderVariableContainer(Composite parent, DataTypeFilter filterInfo, VariableOptions varOptions,
			String name);
}
