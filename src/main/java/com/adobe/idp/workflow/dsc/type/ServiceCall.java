package com.adobe.idp.workflow.dsc.type;

import com.adobe.idp.dsc.util.TextUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A service call class that holds the information for a
 * service call.
 */
public class ServiceCall implements Serializable {

    private static final ServiceCallParameterMapping[] EMPTY_PARAMETER_MAPPING_LIST =
        new ServiceCallParameterMapping[] {};

    
    /**
     * Construct an empty service call with default values
     */
    public ServiceCall() {
        // Empty strings and empty maps let the getters, equals and hashCode work on a new instance
        // without null handling.
        m_serviceId = "";
        m_operationName = "";
        m_inputParameters = new HashMap();
        m_outputParameters = new HashMap();
    }

    /**
     * Construct a service call with all the give parameters
     * 
     * @param aServiceName the service to invoke
     * @param aOperationName the operation to be invoked on the services
     * @param aInputParameterMappings the mapping for an input parameter
     * @param aOutputParameterMappings the mapping for an output parameter
     */
    public ServiceCall(String aServiceName, String aOperationName, 
        ServiceCallParameterMapping[] aInputParameterMappings, 
        ServiceCallParameterMapping[] aOutputParameterMappings) {
        m_serviceId = aServiceName;
        m_operationName = aOperationName;
        // Each array becomes a new map keyed by parameter name. A null array gives an empty map.
        setInputParametersFromArray(aInputParameterMappings);
        setOutputParametersFromArray(aOutputParameterMappings);
    }

    /**
     * Copy constructor.  Performed a deep copy of the given service
     * call.
     * @param aServiceCallToCopy The service call to copy.
     */
    public ServiceCall(ServiceCall aServiceCallToCopy) {
        if (aServiceCallToCopy != null) {
            copyServiceCall(aServiceCallToCopy);
        } else {
            // A null source gives the same state as the no-arg constructor.
            m_serviceId = "";
            m_operationName = "";
            m_inputParameters = new HashMap();
            m_outputParameters = new HashMap();
        }
    }

    /**
     * Set the service id
     * @param aServiceName
     */
    public void setServiceId(String aServiceName) {
        m_serviceId = aServiceName;
    }

    /**
     * Return the service UUID.
     */
    public String getServiceId() {
        return m_serviceId;
    }

    /**
     * Return the map of input parameter mappings.
     * it returns the orginal map. No cloning is
     * performed
     */
    public Map getInputParameterMappings() {
        // Changes made through the returned map change this call's equals and hashCode.
        return m_inputParameters;
    }

    /**
     * Return the mapping for the given input parameter
     * @param aParameterName the name of the parameter for which the mapping
     *   will be retrieved.
     * @return the parameter mapping.
     */
    public ServiceCallParameterMapping getInputParameterMapping(String aParameterName) {
        // This lookup is not read-only: a missing name adds a placeholder mapping, which grows the
        // map and changes equals and hashCode.
        return getParameterFromMap(m_inputParameters, aParameterName);
    }

    /**
     * Remove input parameter mapping
     * @param aParameterName
     */
    public void removeInputParameterMapping(String aParameterName) {
        // This needs a non-null map. Removing a name that is not present leaves the map unchanged.
        m_inputParameters.remove(aParameterName);
    }

    /**
     * Set the input parameter mappings. this method
     * keeps the original map. no cloning is performed
     */
    public void setInputParameterMappings(Map aParameterMap) {
        // The map is stored by reference, so later changes by the caller show up here. A null map
        // is accepted here, but the lookup and remove methods then fail.
        m_inputParameters =  aParameterMap;
    }

    /**
     * Return the output parameter mappings. it
     * returns the original map. no cloning is
     * performed
     * 
     * @return return the output parameter mappings as a map
     */
    public Map getOutputParameterMappings() {
        return m_outputParameters;
    }

    /**
     * Return the mapping information for an output parameter
     * @param aParameterName the name of the parameter for
     *  which the mapping will be retrieved.
     * @return the parameter mapping
     */
    public ServiceCallParameterMapping getOutputParameterMapping(String aParameterName) {
        // This lookup is not read-only: a missing name adds a placeholder mapping, which grows the
        // map and changes equals and hashCode.
        return getParameterFromMap(m_outputParameters, aParameterName);
    }

    /**
     * Remove output parameter mapping 
     * @param aParameterName
     */
    public void removeOutputParameterMapping(String aParameterName) {
        m_outputParameters.remove(aParameterName);
    }

    /**
     * Set the output parameter mappings.  It keeps
     * the original map. no cloning is performed
     * 
     * @param aParameterMap a map that holds the output parameter mappings
     */
    public void setOutputParameteMappings(Map aParameterMap) {
        // The map is stored by reference, so later changes by the caller show up here. A null map
        // is accepted here, but the lookup and remove methods then fail.
        m_outputParameters = aParameterMap;
    }

    /**
     * Return the operation that should be called on the
     * service.
     */
    public String getOperationName() {
        return m_operationName;
    }

    /**
     * Set the operation that should be invoked on the service.
     * @param operationName
     */
    public void setOperationName(String operationName) {
        m_operationName = operationName;
    }

    /**
     * Compares two service calls.  Two service calls are
     * equal only if their service ids, operations, and
     * all parameters are equal.
     * @param aObject another service call.
     * @return boolean true if they are equals; false otherwise.
     */
    public boolean equals(Object aObject) {
        // if the passed object is not a service call
        // then false.
        if (!(aObject instanceof ServiceCall)) {
            // A null argument also ends here, because instanceof is false for null.
            return false;
        }

        ServiceCall _rhs = (ServiceCall) aObject;

        // check service
        if (!TextUtil.equals(_rhs.m_serviceId, m_serviceId)) {
            return false;
        }

        // check operations.
        if (!TextUtil.equals(_rhs.m_operationName, m_operationName)) {
            return false;
        }

        // check input parameters
        if (!compareParameters(m_inputParameters, _rhs.m_inputParameters)) {
            return false;
        }

        // check output parameters
        if (!compareParameters(m_outputParameters, _rhs.m_outputParameters)) {
            return false;
        }

        return true;
    }

    /**
     * Check if the given service call parameter
     * maps are equal.  They are only equals
     * if they contains the same mappings.  The
     * order doesn't matter. The size matter.
     * 
     * @param aLhs a map of service call parameters
     * @param aRhs a map of service call parameters
     */
    private boolean compareParameters(Map aLhs, Map aRhs) {

        // Two null maps are equal, but a null map never equals a non-null one.
        if (aLhs == null) {
            // then both should be null
            return aRhs == null;
        }
        if (aRhs == null) {
            return false;
        }

        // Checking the size first means a loop over the left keys is enough. If the sizes match
        // and every left key matches, the right side cannot hold extra keys.
        if (aLhs.size() != aRhs.size()) {
            return false;
        }

        Set _lhsKeyset = aLhs.keySet();
        Iterator _lhsKeyIterator = _lhsKeyset.iterator();
        while (_lhsKeyIterator.hasNext()) {
            // The keys must be strings; any other key type throws ClassCastException here.
            String _lhsKey = (String) _lhsKeyIterator.next();
            ServiceCallParameterMapping _lhsMapping = (ServiceCallParameterMapping) aLhs.get(_lhsKey);
            ServiceCallParameterMapping _rhsMapping = (ServiceCallParameterMapping) aRhs.get(_lhsKey);
            // Each left value must be non-null. A key missing on the right returns null, which
            // this equals rejects.
            if (!_lhsMapping.equals(_rhsMapping)) {
                return false;
            }
        }
        return true;
    }

    /**
     * This function will return a hash code for this
     * object.  It will be the sum of the java hash codes
     * of the service id, operation name and parameter maps.
     */
    public int hashCode() {
        // This uses the same four parts as equals. Map hashCode sums the entry hashes, so key
        // order does not matter. A null field adds 0.
        return Objects.hashCode(m_serviceId) + Objects.hashCode(m_operationName) + Objects.hashCode(m_inputParameters) + Objects.hashCode(m_outputParameters);
    }

    /**
     * Convert the array to a hashMap.
     * @param inputParameterMappings the inputParameterMappings to set
     */
    private void setInputParametersFromArray(ServiceCallParameterMapping[] inputParameterMappings) {
        // A fresh map is made each time. If two mappings share a parameter name, the later one
        // replaces the earlier one.
        m_inputParameters = new HashMap();
        stuffArrayIntoHashmap(m_inputParameters, inputParameterMappings);
    }

    /**
     * Convert the array to a hashMap.
     * @param outputParameterMappings the outputParameterMappings to set
     */
    private void setOutputParametersFromArray(ServiceCallParameterMapping[] outputParameterMappings) {
        m_outputParameters = new HashMap();
        stuffArrayIntoHashmap(m_outputParameters, outputParameterMappings);
    }

    /**
     * Place the given parameter mappings into a map.
     * @param mappings
     */
    private void stuffArrayIntoHashmap(Map aMap, ServiceCallParameterMapping[] mappings) {
        if (mappings != null) {
            for (int index = 0; index < mappings.length; index++) {
                // Every array element must be non-null. Each one is keyed by its own parameter
                // name.
                aMap.put(mappings[index].getParameterName(), mappings[index]);
            }
        }
    }

    /**
     * Return the parameter mapping from the map.
     * If it doesn't exist, then a generic mapping
     * is added.
     *
     * @param aMap map containing all parameters keyed by parameter name.
     * @param aParameterName the name of the parameter to retrieve.
     * @return the parameter mapping
     */
    private ServiceCallParameterMapping getParameterFromMap(Map aMap,
        String aParameterName) {
        ServiceCallParameterMapping _result = (ServiceCallParameterMapping) aMap.get(aParameterName);
        if (_result == null) {
            // The placeholder carries only the name. Mapping name, value, type and editor id are
            // all null, not the "Literal" default set by the two-argument constructor.
            _result =
                new ServiceCallParameterMapping(aParameterName, null, null,
                    null, null);
            aMap.put(aParameterName, _result);
        }
        return _result;
    }

    /**
     * Perform a deep copy of the given service call.
     * @param aServiceCall The service call to copy.
     */
    private void copyServiceCall(ServiceCall aServiceCall) {
        // Strings are immutable, so sharing them is safe. The maps and every mapping in them are
        // copied, so editing the copy never reaches the source. Both source maps must be non-null.
        setServiceId(aServiceCall.getServiceId());
        setOperationName(aServiceCall.getOperationName());
        setInputParameterMappings(copyMap(aServiceCall.getInputParameterMappings()));
        setOutputParameteMappings(copyMap(aServiceCall.getOutputParameterMappings()));
    }
    
    /**
     * Perform the deep copy of a map filled with
     * ServiceCallParameterMappings.
     * @param aMap The map to copy.
     * @return Map The new map.
     */
    private Map copyMap(Map aMap) {
        Map _result = new HashMap();
        Iterator _keyIterator = aMap.keySet().iterator();
        while (_keyIterator.hasNext()) {
            Object _parameterName = _keyIterator.next();
            // Each value must be non-null, because the copy constructor reads its fields.
            ServiceCallParameterMapping _value = new ServiceCallParameterMapping((ServiceCallParameterMapping) aMap.get(_parameterName));
            _result.put(_parameterName, _value);
        }
        return _result;
    }

    /**
     * Holds the output mappings.
     * @link aggregationByValue
     * @clientCardinality 0..*
     * @clientRole output param mappings
     * @supplierCardinality 1
     * @supplierRole service call 
     */
    private Map m_outputParameters;

    /**
     * Holds the input mappings.
     * @link aggregationByValue
     * @clientCardinality 0..*
     * @clientRole input param mapppings
     * @supplierCardinality 1
     * @supplierRole service call
     */
    private Map m_inputParameters;

    /**
     * Holds the operation name.
     * @clientCardinality 1
     * @supplierCardinality 0..*
     */
    private String m_operationName;

    /**
     * Holds the service Id.
     * @link aggregation
     * @clientCardinality 1
     * @supplierCardinality 0..*
     */
    private String m_serviceId;

}
