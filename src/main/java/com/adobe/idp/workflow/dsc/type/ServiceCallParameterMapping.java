package com.adobe.idp.workflow.dsc.type;

import com.adobe.idp.dsc.util.TextUtil;

import java.io.Serializable;
import java.util.Objects;

/**
 * Represents an input or output parameter
 * in a service call
 */
public class ServiceCallParameterMapping implements Serializable
 {
    
    /**
     * Default mapping
     */
    private static final String DEFAULT_MAPPING = "Literal";

    /**
     * XPATH mapping
     */
    public static final String XPATH_MAPPING = "xpath";
    
    /**
     * Variable mapping
     */
    public static final String VARIABLE_MAPPING = "variable";

    /**
     * Literal mapping
     */
    public static final String LITERAL_MAPPING = "literal";

    /**
     * Template mapping
     */
    public static final String TEMPLATE_MAPPING = "template";

    /**
     * Value mapping
     */
    public static final String VALUE_MAPPING = "value";

    /**
     * Task mapping
     */
    public static final String TASK_MAPPING = "task";

    /**
     * Custom Configuration mapping
     */
    public static final String CUSTOM_SETTINGS_MAPPING = "Custom Configuration";
    

    /**
     * Construct a parameter mapping with
     * no data
     */
    public ServiceCallParameterMapping()
    {
        // Only the three text fields start empty. Data type and property editor id stay null.
        this.m_parameterName = "";
        this.m_mappingName = "";
        this.m_valueAsText = "";
    }

    /**
     * Construct a parameter mapping
     * 
     * @param aParameterName parameter name
     * @param aMappingName mapping name
     * @param aValueAsText the data used in mapping
     * @param aDataType data type of parameter
     * @param aPropertyEditorId property editor id
     */
    public ServiceCallParameterMapping(String aParameterName,
    									          String aMappingName,
    									          String aValueAsText,
    									          String aDataType,
    									          String aPropertyEditorId) {
        // No argument is checked; any of them may be null.
        this.m_parameterName = aParameterName;
        this.m_dataType = aDataType;
        this.m_mappingName = aMappingName;
        this.m_valueAsText = aValueAsText;
        this.m_propertyEditorId = aPropertyEditorId;
    }

    /**
     * Construct a parameter mapping
     * 
     * @param parameterName parameter name
     * @param aDataType data type of parameter
     */
    public ServiceCallParameterMapping(String parameterName, String aDataType)
    {
        // The stored mapping name is "Literal" with a capital L. It is not the LITERAL_MAPPING
        // constant "literal".
        this(parameterName, DEFAULT_MAPPING, null, aDataType, null);
    }
    
    /**
     * Construct a ServiceCallParameterMapping, via a copy constructor.
     * @param aRhs the right side of the copy.
     */
    public ServiceCallParameterMapping(ServiceCallParameterMapping aRhs) {
        // The argument must be non-null. All fields are strings, so copying the references gives a
        // full copy.
        this.m_parameterName = aRhs.m_parameterName;
        this.m_dataType = aRhs.m_dataType;
        this.m_mappingName = aRhs.m_mappingName;
        this.m_valueAsText = aRhs.m_valueAsText;
        this.m_propertyEditorId = aRhs.m_propertyEditorId;
    }

    /**
     * This is the name of the parameter
     * that the mapping is for.
     * 
     * @column parameter_name 
     */
    public String getParameterName() {
        // The parameter name has no setter. A mapping stored under its name in a ServiceCall map
        // therefore keeps matching its key.
        return m_parameterName;
    }
    
    /**
     * This is the type of mapping used.
     * @column  mapping
     */
    public String getMappingName() {
        return m_mappingName;
    }
    
    /**
     * Set the mapping
     * 
     * @param aMappingName the new mapping
     */
    public void setMappingName(String aMappingName) {
        // The mapping name takes part in equals and hashCode. Changing it changes the hash of any
        // ServiceCall that holds this mapping.
        this.m_mappingName =  aMappingName;
    }
    
    /**
     * This is the data associated with the 
     * mapping.
     * @column @value  
     */
    public String getValueAsText()
    {
        return this.m_valueAsText;
    }
    
    /**
     * Set the text representation for this
     * mapping.
     * 
     * @param aValueAsText
     */
    public void setValueAsText(String aValueAsText) {
        this.m_valueAsText = aValueAsText;
    }

    /**
     * This is is the property editor id associated 
     * with this mapping, when applicable, otherwise, 
     * this is null
     * @column property_editor_id   
     */
    public String getPropertyEditorId()
    {
        return this.m_propertyEditorId;
    }
    
    /**
     * Set the property editor id for this mapping
     * 
     * @param aId the property editor id
     */
    public void setPropertyEditorId(String aId) {
        this.m_propertyEditorId = aId;
    }

    /**
     * This is the type of the parameter.
     */
    public String getType()
    {
        return m_dataType;
    }
    
    /**
     * Set the parameters type
     * 
     * @param aType type of parameter
     */
    public void setType(String aType) {
        this.m_dataType = aType;
    }

    /**
     * Compare two parameters mapping for equality
     * 
     * @param aObject another parameter mapping
     * @return boolean true if its equals; false otherwise.
     */
    public boolean equals(Object aObject) {
        if (!(aObject instanceof ServiceCallParameterMapping)) {
            return false;
        }
        ServiceCallParameterMapping _rhs = (ServiceCallParameterMapping)aObject;
        
        // Data type and property editor id are ignored. Two mappings that differ only in those
        // fields are equal.
        return TextUtil.equals(this.m_parameterName, _rhs.m_parameterName) &&
            TextUtil.equals(this.m_mappingName, _rhs.m_mappingName) &&
            TextUtil.equals(this.m_valueAsText, _rhs.m_valueAsText);
    }
    
    /**
     * Compute hasCode so that this class can be used
     * within a HashMap
     * @return int
     */
    public int hashCode() {
        // This uses the same three fields as equals, so keep the two in step. Summing lets swapped
        // values collide: name "a" (97) with mapping "b" (98) and the reverse both give 195, yet
        // they are not equal.
        return Objects.hashCode(m_parameterName) + Objects.hashCode(m_mappingName) + Objects.hashCode(m_valueAsText);
    }

    /**
     * Holds the data.
     */
    private String m_valueAsText;
    
    /**
     * Holds the mapping that was used.
     */
    private String m_mappingName;
    
    /**
     * Holds the data type.
     */
    private String m_dataType;

    /**
     * Holds the parameter name.
     */
    private String m_parameterName;

    /**
     * Holds a string uniquely identifying the PropertyEditor used to render
     * a Custom Configuration mapping. May be null
     */
    private String m_propertyEditorId;
}
