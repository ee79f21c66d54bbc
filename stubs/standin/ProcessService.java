package standin;

import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.workflow.dsc.type.AndFilter;
import com.adobe.idp.workflow.dsc.type.ConditionFilter;
import com.adobe.idp.workflow.dsc.type.OrFilter;
import com.adobe.idp.workflow.dsc.type.PurgeFilter;
import com.adobe.workflow.manager.ProcessManagerException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in workflow server: the "ProcessManager" service and the process instances
 * that a request to any other service name starts. An instance has a process name, a process id,
 * an invocation id, its inputs as variables, a status and its start time. The status codes are the
 * stand-in's own: RUNNING, COMPLETED, TERMINATED and SUSPENDED below. Actions, messages, notes and
 * logs are not modelled: those operations check that the instance exists, and the server keeps
 * their requests. Process versions and child processes are not modelled either, so the purges
 * ignore majorVersion, minorVersion and includeChildren.
 */
public class ProcessService extends Service
{
	public static final int RUNNING = 1;

	public static final int COMPLETED = 2;

	public static final int TERMINATED = 3;

	public static final int SUSPENDED = 4;

	/** The instances by invocation id, oldest first. */
	protected Map m_instances = new LinkedHashMap();

	/**
	 * One process instance.
	 */
	protected static class Instance
	{
		String m_processName;

		String m_processId;

		String m_invocationId;

		Map m_variables;

		int m_status = RUNNING;

		long m_started = System.currentTimeMillis();
	}

	Exception failure(final String aMessage)
	{
		return new ProcessManagerException(aMessage);
	}

	/**
	 * Starts an instance of the named process and answers its process and invocation ids.
	 */
	void start(final String aProcessName, final Map aIn, final Map aOut)
	{
		m_nextId++;
		Instance _instance = new Instance();
		_instance.m_processName = aProcessName;
		_instance.m_processId = String.valueOf(m_nextId);
		_instance.m_invocationId = "invocation-" + m_nextId;
		_instance.m_variables = (aIn == null) ? new HashMap() : new HashMap(aIn);
		m_instances.put(_instance.m_invocationId, _instance);
		aOut.put("processId", _instance.m_processId);
		aOut.put("invocationId", _instance.m_invocationId);
	}

	void invoke(final String aOperation, final Map aIn, final Map aOut) throws DSCException
	{
		switch (aOperation)
		{
		case "completeProcess":
			instance(aIn).m_status = COMPLETED;
			break;
		case "terminateProcess":
			instance(aIn).m_status = TERMINATED;
			break;
		case "suspendProcess":
			instance(aIn).m_status = SUSPENDED;
			break;
		case "unSuspendProcess":
			instance(aIn).m_status = RUNNING;
			break;
		case "completeAction":
		case "terminateAction":
		case "retryAction":
		case "stallAction":
		case "interruptAction":
		case "scheduleMessageForAction":
		case "sendMessageToAction":
		case "postMessageToAction":
		case "createProcessNote":
		case "createActionNote":
		case "createActionLog":
			instance(aIn);
			break;
		case "getInvocationIdForProcessId":
			aOut.put("invocationId", byProcessId((String)aIn.get("processId")).m_invocationId);
			break;
		case "purgeProcessInstance":
			m_instances.remove(instance(aIn).m_invocationId);
			break;
		case "purgeProcess":
		case "purgeProcesses":
			purge((String)aIn.get("processName"), (String)aIn.get("processCategory"), ((Number)aIn.get("status")).intValue(),
					((Number)aIn.get("age")).longValue(), (PurgeFilter)aIn.get("filter"));
			break;
		default:
			throw unknownOperation(aOperation);
		}
	}

	protected Instance instance(final Map aIn) throws DSCException
	{
		Instance _instance = (Instance)m_instances.get(aIn.get("invocationId"));
		if (_instance == null)
			throw fail("No such invocation id: " + aIn.get("invocationId"));
		return _instance;
	}

	protected Instance byProcessId(final String aProcessId) throws DSCException
	{
		Iterator _iterator = m_instances.values().iterator();
		while (_iterator.hasNext())
		{
			Instance _instance = (Instance)_iterator.next();
			if (_instance.m_processId.equals(aProcessId))
				return _instance;
		}
		throw fail("No such process id: " + aProcessId);
	}

	/**
	 * Removes the instances of the process name (null: any) or of the category (the part of the
	 * process name before its last '/'), whose status equals aStatus, that started at least aAge
	 * milliseconds ago and whose variables satisfy the filter (null: all).
	 */
	protected void purge(final String aProcessName, final String aCategory, final int aStatus, final long aAge, final PurgeFilter aFilter)
	{
		long _now = System.currentTimeMillis();
		Iterator _iterator = m_instances.values().iterator();
		while (_iterator.hasNext())
		{
			Instance _instance = (Instance)_iterator.next();
			String _name = _instance.m_processName;
			int _slash = _name.lastIndexOf('/');
			if ((aProcessName == null || aProcessName.equals(_name))
					&& (aCategory == null || (_slash >= 0 && aCategory.equals(_name.substring(0, _slash))))
					&& _instance.m_status == aStatus && _now - _instance.m_started >= aAge
					&& (aFilter == null || matches(aFilter, _instance.m_variables)))
				_iterator.remove();
		}
	}

	/**
	 * Whether the variables satisfy the filter. A condition compares the variable's text with its
	 * value, as numbers where both are numbers; a missing variable satisfies no condition.
	 */
	protected boolean matches(final PurgeFilter aFilter, final Map aVariables)
	{
		if (aFilter instanceof AndFilter)
			return matches(((AndFilter)aFilter).getLeftFilter(), aVariables) && matches(((AndFilter)aFilter).getRightFilter(), aVariables);
		if (aFilter instanceof OrFilter)
			return matches(((OrFilter)aFilter).getLeftFilter(), aVariables) || matches(((OrFilter)aFilter).getRightFilter(), aVariables);
		ConditionFilter _condition = (ConditionFilter)aFilter;
		Object _variable = aVariables.get(_condition.getVariable());
		if (_variable == null)
			return false;
		String _text = _variable.toString();
		String _value = _condition.getValue();
		int _order;
		try
		{
			_order = Double.compare(Double.parseDouble(_text), Double.parseDouble(_value));
		}
		catch (NumberFormatException e)
		{
			_order = _text.compareTo(_value);
		}
		switch (_condition.getCondition())
		{
		case EQUALS:
			return _order == 0;
		case NOT_EQUALS:
			return _order != 0;
		case GREATER_THAN:
			return _order > 0;
		case LESS_THAN:
			return _order < 0;
		case GREATER_THAN_EQUALS:
			return _order >= 0;
		case LESS_THAN_EQUALS:
			return _order <= 0;
		case BEGINS_WITH:
			return _text.startsWith(_value);
		case ENDS_WITH:
			return _text.endsWith(_value);
		case CONTAINS:
			return _text.contains(_value);
		default:
			// LIKE: % stands for any run of characters and _ for any one character.
			return _text.matches(("\\Q" + _value + "\\E").replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q"));
		}
	}
}
