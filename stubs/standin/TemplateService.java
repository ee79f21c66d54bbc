package standin;

import com.adobe.idp.dsc.DSCException;
import com.adobe.workflow.template.TemplateException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in workflow server: the "TemplateManager" service. It keeps process
 * categories, process types (String ids) and templates (long ids) in memory. The info types carry
 * no link to a category or a process type, so the lists by category or by type match no parent id
 * and answer every record of their kind; one template at a time is the active one, whatever the
 * type or URL asked for.
 */
class TemplateService extends Service
{
	protected Map m_categories = new LinkedHashMap();

	protected Map m_types = new LinkedHashMap();

	protected Map m_templates = new LinkedHashMap();

	protected Record m_activeTemplate = null;

	Exception failure(final String aMessage)
	{
		return new TemplateException(aMessage);
	}

	void invoke(final String aOperation, final Map aIn, final Map aOut) throws DSCException
	{
		if (newRecord(aOperation, aOut))
			return;
		Object _templateId = aIn.get("aTemplateId");
		switch (aOperation)
		{
		case "createProcessCategory":
		case "modifyProcessCategory":
			aOut.put("processCategory", store(m_categories, aIn.get("aInfo"), "ProcessCategory"));
			break;
		case "createProcessType":
			aOut.put("processType", store(m_types, aIn.get("aProcessTypeInfo"), "ProcessType"));
			break;
		case "modifyProcessType":
			aOut.put("processType", store(m_types, aIn.get("aInfo"), "ProcessType"));
			break;
		case "createTemplate":
		case "modifyTemplate":
			aOut.put("processTemplate", store(m_templates, aIn.get("aInfo"), "ProcessTemplate"));
			break;
		case "getProcessCategory":
			aOut.put("processCategory", get(m_categories, aIn.get("aCategoryId")));
			break;
		case "findProcessCategory":
			aOut.put("processCategory", m_categories.get(aIn.get("aCategoryId")));
			break;
		case "getProcessType":
			aOut.put("processType", get(m_types, aIn.get("aProcessTypeId")));
			break;
		case "findProcessType":
			aOut.put("processType", m_types.get(aIn.get("aProcessTypeId")));
			break;
		case "getTemplate":
			aOut.put("processTemplate", get(m_templates, _templateId));
			break;
		case "findTemplate":
			aOut.put("processTemplate", m_templates.get(_templateId));
			break;
		case "getDeployedTemplate":
			Record _deployed = get(m_templates, _templateId);
			if (!_deployed.m_deployed)
				throw fail("Template not deployed: " + _templateId);
			aOut.put("processTemplate", _deployed);
			break;
		case "getProcessCategories":
		case "getProcessCategoriesWithStatus":
			aOut.put("processCategories", withStatus(m_categories, (short[])aIn.get("aStatus")));
			break;
		case "getProcessTypes":
		case "getProcessTypesWithStatus":
			aOut.put("processTypes", withStatus(m_types, (short[])aIn.get("aStatus")));
			break;
		case "getTemplates":
			aOut.put("processTemplates", new ArrayList(m_templates.values()));
			break;
		case "getDeployedTemplates":
		case "getUndeployedTemplates":
			aOut.put("processTemplates", deployed(aOperation.equals("getDeployedTemplates")));
			break;
		case "writeTemplateDocument":
		case "deployTemplate":
		case "writeAndDeployTemplate":
		case "lockTemplate":
		case "unlockTemplate":
		case "activateTemplate":
			aOut.put("processTemplate", change(aOperation, get(m_templates, _templateId), aIn));
			break;
		case "getActiveTemplate":
		case "getActiveTemplateFromInitUrl":
			if (m_activeTemplate == null)
				throw fail("No active template for " + (aIn.containsKey("aURL") ? aIn.get("aURL") : aIn.get("aProcessTypeID")));
			aOut.put("processTemplate", m_activeTemplate);
			break;
		case "findActiveTemplate":
			aOut.put("processTemplate", m_activeTemplate);
			break;
		case "validateTemplate":
			if (aIn.get("template") == null)
				throw fail("No template to validate");
			break;
		case "setContext":
		case "invalidateCache":
			break;
		default:
			throw unknownOperation(aOperation);
		}
	}

	/**
	 * Applies a write, deploy, lock, unlock or activate operation to the stored template and
	 * answers it. Activating makes it the one active template.
	 */
	protected Record change(final String aOperation, final Record aTemplate, final Map aIn)
	{
		switch (aOperation)
		{
		case "writeTemplateDocument":
			aTemplate.m_content = aIn.get("aDocument");
			break;
		case "writeAndDeployTemplate":
			aTemplate.m_content = aIn.get("aDoc");
			aTemplate.m_deployed = true;
			break;
		case "deployTemplate":
			aTemplate.m_deployed = true;
			break;
		case "lockTemplate":
		case "unlockTemplate":
			aTemplate.m_locked = aOperation.equals("lockTemplate");
			break;
		default:
			if (m_activeTemplate != null)
				m_activeTemplate.m_active = false;
			aTemplate.m_active = true;
			m_activeTemplate = aTemplate;
		}
		return aTemplate;
	}

	/**
	 * The records whose status is in aStatus; all of them when aStatus is null.
	 */
	protected List withStatus(final Map aRecords, final short[] aStatus)
	{
		List _result = new ArrayList();
		Iterator _iterator = aRecords.values().iterator();
		while (_iterator.hasNext())
		{
			Record _record = (Record)_iterator.next();
			boolean _match = (aStatus == null);
			for (int i = 0; !_match && i < aStatus.length; i++)
				_match = (aStatus[i] == _record.m_status);
			if (_match)
				_result.add(_record);
		}
		return _result;
	}

	protected List deployed(final boolean aDeployed)
	{
		List _result = new ArrayList();
		Iterator _iterator = m_templates.values().iterator();
		while (_iterator.hasNext())
		{
			Record _template = (Record)_iterator.next();
			if (_template.m_deployed == aDeployed)
				_result.add(_template);
		}
		return _result;
	}
}
