/*
 * Handle to a rendered variable-selection control: listeners observe selections, getValue reads
 * the choice, and setEnabled toggles input.
 */
package com.adobe.idp.workflow.propertyeditor;

import org.eclipse.swt.events.SelectionListener;

public interface ProcessVariableContainer
{
     void addSelectionListener(SelectionListener aListener);

     void removeSelectionListener(SelectionListener aListener);

     String getValue();

     void setEnabled(boolean status);
}
