/*
 * Exercises the ProcessManager client and the error handling of the three clients. Instances are
 * started by invoking the process through the factory's service client, whose output carries
 * invocationId and processId. exists checks that the process id still maps to that invocation id,
 * and every purge is verified this way. Purges are checked by process name, category, status, age
 * and condition filters. The failure tests fix which exception type each path raises and when null
 * is answered instead.
 */
package com.adobe.idp.workflow.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClient;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.workflow.dsc.type.AndFilter;
import com.adobe.idp.workflow.dsc.type.ConditionEnum;
import com.adobe.idp.workflow.dsc.type.ConditionFilter;
import com.adobe.idp.workflow.dsc.type.OrFilter;
import com.adobe.workflow.manager.ProcessManagerException;
import com.adobe.workflow.manager.ProcessMessage;
import com.adobe.workflow.pat.PATException;
import standin.ProcessService;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Process and action control and purges through the ProcessManager client, and the failure paths
 * of the clients.
 */
public class ProcessManagerTest
{
	/**
	 * A fresh factory per test keeps the server's instances and request log from leaking between
	 * tests.
	 */
	private ServiceClientFactory m_factory = new ServiceClientFactory();

	private ProcessManager m_manager = new ProcessManager(m_factory);

	/**
	 * Starts an instance of the named process with the given inputs and answers its output.
	 */
	private Map start(final String aProcessName, final String aName, final Object aValue) throws DSCException
	{
		Map _inputs = new HashMap();
		_inputs.put(aName, aValue);
		return m_factory.getServiceClient().invoke(m_factory.createInvocationRequest(aProcessName, "invoke", _inputs, true)).getOutputParameters();
	}

	/**
	 * A lookup failure counts as gone, so false comes back both for a purged instance and for a
	 * process id now mapped to another invocation.
	 */
	private boolean exists(final Map aStarted) throws ProcessManagerException
	{
		try
		{
			return aStarted.get("invocationId").equals(m_manager.getInvocationIdForProcessId((String)aStarted.get("processId")));
		}
		catch (ProcessManagerException e)
		{
			return false;
		}
	}

	@Test
	public void processAndActionControl() throws Exception
	{
		// Only the invocation id is kept; every action call below addresses the instance by it.
		String _id = (String)start("Loans/Approve", "amount", "10").get("invocationId");
		ProcessMessage _message = new ProcessMessage();
		m_manager.completeAction(_id);
		m_manager.completeAction(_id, "approved");
		m_manager.terminateAction(_id);
		m_manager.retryAction(_id);
		m_manager.stallAction(_id, "waiting");
		m_manager.interruptAction(_id, "timer");
		m_manager.scheduleMessageForAction(_id, new Date(), _message);
		m_manager.sendMessageToAction(_id, _message);
		m_manager.postMessageToAction(_id, _message);
		m_manager.createProcessNote(_id, "title", "note");
		m_manager.createActionNote(_id, "title", "note");
		m_manager.createActionLog(_id, (short)3, "logged");

		List _requests = m_factory.getServer().getRequests();
		// One start invocation plus twelve client calls make 13 requests, so createActionLog is
		// the last, at index 12.
		assertEquals(13, _requests.size());
		InvocationRequest _log = (InvocationRequest)_requests.get(12);
		assertEquals("ProcessManager", _log.getServiceName());
		assertEquals("createActionLog", _log.getOperationName());
		assertEquals(Short.valueOf((short)3), _log.getInputParameters().get("aLogLevel"));
		// Index 2 is the two-argument completeAction, whose route id travels as aDirectedRouteId.
		assertEquals("approved", ((InvocationRequest)_requests.get(2)).getInputParameters().get("aDirectedRouteId"));
		// Index 8 is sendMessageToAction, and the request holds the very message object passed in.
		assertSame(_message, ((InvocationRequest)_requests.get(8)).getInputParameters().get("aMessage"));

		// Each status change is seen by a purge of that status alone.
		String[] _operations = { "suspendProcess", "unSuspendProcess", "completeProcess", "terminateProcess" };
		// _statuses[i] is the status that operation i should leave behind. (i + 1) % 4 picks a
		// different one; for i = 3 it wraps to SUSPENDED.
		int[] _statuses = { ProcessService.SUSPENDED, ProcessService.RUNNING, ProcessService.COMPLETED, ProcessService.TERMINATED };
		for (int i = 0; i < _operations.length; i++)
		{
			Map _started = start("Loans/Approve", "amount", "10");
			String _invocationId = (String)_started.get("invocationId");
			// unSuspendProcess needs a suspended instance to act on, so round 1 suspends first and
			// then expects RUNNING.
			if (i == 1)
				m_manager.suspendProcess(_invocationId);
			// Calls each operation by reflection on its name, so each name in _operations must be
			// a public ProcessManager method taking one String.
			ProcessManager.class.getMethod(_operations[i], String.class).invoke(m_manager, _invocationId);
			// A purge by the wrong status must leave the instance; the purge by its own status
			// must then remove it.
			m_manager.purgeProcess("Loans/Approve", null, null, _statuses[(i + 1) % 4], 0, null, false);
			assertTrue(_operations[i], exists(_started));
			m_manager.purgeProcess("Loans/Approve", null, null, _statuses[i], 0, null, false);
			assertTrue(_operations[i], !exists(_started));
		}
	}

	@Test
	public void purgesSelectByNameStatusAgeFilterAndCategory() throws Exception
	{
		Map _large = start("Loans/Approve", "amount", "2500");
		Map _small = start("Loans/Approve", "amount", "90");
		Map _named = start("Loans/Approve", "customer", "Ada Lovelace");
		Map _otherName = start("Loans/Review", "amount", "2500");
		Map _otherCategory = start("Leases/Approve", "amount", "2500");
		String _largeId = (String)_large.get("invocationId");

		// 2500 > 1000 numerically, though "2500" < "90" as text; "9%" matches "90" alone.
		m_manager.purgeProcess("Loans/Approve", null, null, ProcessService.RUNNING, 60000L, null, false);
		// The 60000 ms age limit spares an instance just started; the later purges pass 0 and set
		// no minimum age.
		assertTrue(exists(_large));
		// AND needs both tests: 2500 is above 1000 and fits 2_0%, so _large goes. _small fails the
		// numeric test, and _otherName has another process name.
		m_manager.purgeProcess("Loans/Approve", null, null, ProcessService.RUNNING, 0,
				new AndFilter(new ConditionFilter("amount", ConditionEnum.GREATER_THAN, "1000"), new ConditionFilter("amount", ConditionEnum.LIKE, "2_0%")), false);
		assertTrue(!exists(_large) && exists(_small) && exists(_otherName));
		// A null name drops the name test. OR removes _small by 9% and _named by its customer
		// suffix, while the 2500 amounts of _otherName and _otherCategory match neither.
		m_manager.purgeProcess(null, null, null, ProcessService.RUNNING, 0,
				new OrFilter(new ConditionFilter("amount", ConditionEnum.LIKE, "9%"), new ConditionFilter("customer", ConditionEnum.ENDS_WITH, "Lovelace")), false);
		assertTrue(!exists(_small) && !exists(_named) && exists(_otherName));

		// The category Loans covers Loans/Review but not Leases/Approve.
		m_manager.purgeProcesses("Loans", ProcessService.RUNNING, 0, false);
		assertTrue(!exists(_otherName) && exists(_otherCategory));
		m_manager.purgeProcessInstance((String)_otherCategory.get("invocationId"));
		assertTrue(!exists(_otherCategory));

		try
		{
			// _large was purged earlier, so purging it again by invocation id fails.
			m_manager.purgeProcessInstance(_largeId);
			fail();
		}
		catch (ProcessManagerException e)
		{
			assertEquals("No such invocation id: " + _largeId, e.getMessage());
		}
	}

	@Test
	public void failuresBecomeTheServicesExceptions() throws Exception
	{
		try
		{
			// An unknown invocation id reaches the caller as ProcessManagerException, with the
			// server's DSCException as root cause.
			m_manager.completeProcess("invocation-9");
			fail();
		}
		catch (ProcessManagerException e)
		{
			assertEquals("No such invocation id: invocation-9", e.getMessage());
			assertTrue(e.getRootCause() instanceof DSCException);
		}
		try
		{
			// From ComponentManager the failure arrives wrapped: the root exception's cause is the
			// server's PATException.
			new ComponentManager(m_factory).getComponent("9");
			fail();
		}
		catch (PATException e)
		{
			assertTrue(e.getRootException().getCause() instanceof PATException);
		}
		// invokeProcessManager rethrows the service's own exception, and wraps any other failure.
		try
		{
			// Unlike completeProcess above, this path leaves getRootCause null.
			m_manager.purgeProcessInstance("invocation-9");
			fail();
		}
		catch (ProcessManagerException e)
		{
			assertNull(e.getRootCause());
		}
		try
		{
			// An unknown operation is not the service's own exception, so it arrives as
			// DSCRuntimeException whose cause carries the server's message.
			m_manager.invokeProcessManager("restart", new HashMap());
			fail();
		}
		catch (DSCRuntimeException e)
		{
			assertEquals("No such operation: restart", e.getCause().getMessage());
		}
	}

	@Test
	public void noExceptionCallsLogAndReturnNull()
	{
		// Every invoke on this factory's client throws DSCException, as an unreachable server
		// would.
		ServiceClientFactory _failing = new ServiceClientFactory()
		{
			public ServiceClient getServiceClient()
			{
				return new ServiceClient()
				{
					public InvocationResponse invoke(final InvocationRequest aRequest) throws DSCException
					{
						throw new DSCException("server unreachable");
					}
				};
			}
		};
		// Building clients on _failing makes it the factory m_manager uses too, as
		// theLatestFactoryServesEveryClient shows, so the ProcessManager call below also meets the
		// failing client.
		TemplateManager _templates = new TemplateManager(_failing);
		ComponentManager _components = new ComponentManager(_failing);
		assertNull(_templates.callTemplateManagerNoException("newCreateTemplateInfo", new HashMap()));
		assertNull(_components.callComponentManagerNoException("newCreateCategoryInfo", new HashMap()));
		assertNull(m_manager.callProcessManagerNoException("completeProcess", new HashMap()));
		// The factories that read an output of such a call answer null too.
		assertNull(_templates.newCreateTemplateInfo());
		assertNull(_components.newCreateCategoryInfo());
		// The setContext calls go through the same path, so a failure there only shows in the log.
		_templates.setContext(null);
		_components.setContext(null);
	}

	@Test
	public void theLatestFactoryServesEveryClient() throws Exception
	{
		// Building any client on a second factory sends m_manager's later requests, though it was
		// built on m_factory, to the second factory's server.
		ServiceClientFactory _second = new ServiceClientFactory();
		new TemplateManager(_second);
		m_manager.purgeProcesses("Loans", ProcessService.RUNNING, 0, false);

		assertEquals(0, m_factory.getServer().getRequests().size());
		assertEquals("purgeProcesses", ((InvocationRequest)_second.getServer().getRequests().get(0)).getOperationName());
	}
}
