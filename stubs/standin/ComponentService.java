package standin;

import com.adobe.idp.dsc.DSCException;
import com.adobe.workflow.pat.PATException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in workflow server: the "ComponentManager" service. It keeps component
 * categories and components (String ids) in memory. A component's binary component id is its id,
 * and components carry no link to a category, so getComponents answers every component.
 */
class ComponentService extends Service
{
	protected Map m_categories = new LinkedHashMap();

	protected Map m_components = new LinkedHashMap();

	Exception failure(final String aMessage)
	{
		return new PATException(aMessage);
	}

	void invoke(final String aOperation, final Map aIn, final Map aOut) throws DSCException
	{
		if (newRecord(aOperation, aOut))
			return;
		Object _componentId = aIn.containsKey("aComponentId") ? aIn.get("aComponentId") : aIn.get("aBinaryComponentId");
		switch (aOperation)
		{
		case "setContext":
			break;
		case "createCategory":
		case "modifyCategory":
			aOut.put("patCategory", store(m_categories, aIn.get("aInfo"), "PATCategory"));
			break;
		case "getCategory":
			aOut.put("patCategory", get(m_categories, aIn.get("aCategoryId")));
			break;
		case "removeCategory":
			aOut.put("patCategory", get(m_categories, aIn.get("aCategoryId")));
			m_categories.remove(aIn.get("aCategoryId"));
			break;
		case "getCategories":
			aOut.put("categories", new ArrayList(m_categories.values()));
			break;
		case "deployComponent":
		case "reDeployComponent":
			Record _deployed = store(m_components, aIn.get("aInfo"), "PATComponent");
			_deployed.m_deployed = true;
			aOut.put("patComponent", _deployed);
			break;
		case "modifyComponent":
			aOut.put("patComponent", store(m_components, aIn.get("aInfo"), "PATComponent"));
			break;
		case "removeComponent":
			aOut.put("patComponent", get(m_components, _componentId));
			m_components.remove(_componentId);
			break;
		case "getComponent":
			aOut.put("patComponent", get(m_components, _componentId));
			break;
		case "getComponents":
			aOut.put("components", new ArrayList(m_components.values()));
			break;
		case "getComponentIDs":
			aOut.put("compIDs", new ArrayList(m_components.keySet()));
			break;
		case "getComponentsByIDs":
			List _components = new ArrayList();
			Iterator _ids = ((List)aIn.get("anIdList")).iterator();
			while (_ids.hasNext())
				_components.add(get(m_components, _ids.next()));
			aOut.put("components", _components);
			break;
		case "getDictionarySnapshot":
			Record _dictionary = new Record("PATComponentDictionary");
			_dictionary.m_content = new ArrayList(m_components.values());
			aOut.put("patComponentDictionary", _dictionary);
			break;
		case "reDeployComponentByBinaryComponentId":
			Record _redeployed = store(m_components, aIn.get("aInfo"), "PATComponent");
			_redeployed.m_deployed = true;
			_redeployed.m_preserveDeploymentSchema = (Boolean)aIn.get("aPreserveDeploymentSchema");
			aOut.put("components", byBinaryId(_redeployed.m_id));
			break;
		case "getComponentsByBinaryComponentId":
			aOut.put("components", byBinaryId(_componentId));
			break;
		case "isComponentDeployed":
			Record _component = (Record)m_components.get(_componentId);
			aOut.put("isComponentDeployed", Boolean.valueOf(_component != null && _component.m_deployed));
			break;
		default:
			throw unknownOperation(aOperation);
		}
	}

	protected List byBinaryId(final Object aBinaryComponentId)
	{
		List _result = new ArrayList();
		if (m_components.containsKey(aBinaryComponentId))
			_result.add(m_components.get(aBinaryComponentId));
		return _result;
	}
}
