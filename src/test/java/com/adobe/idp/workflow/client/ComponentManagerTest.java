/*
 * Checks the ComponentManager client against the factory's server. Categories are created, looked
 * up, listed in creation order and removed. Components are deployed, modified, redeployed, listed
 * and removed. Ids come from casting the returned objects to Record, and both kinds of id are
 * strings. Failures on removed ids are checked through the PATException message.
 */
package com.adobe.idp.workflow.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.workflow.pat.PATCategory;
import com.adobe.workflow.pat.PATComponent;
import com.adobe.workflow.pat.PATException;
import standin.Record;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * Component categories and components through the ComponentManager client.
 */
public class ComponentManagerTest
{
	/**
	 * JUnit makes a new instance per test method, so each test gets its own factory and with it an
	 * empty server and request log.
	 */
	private ServiceClientFactory m_factory = new ServiceClientFactory();

	private ComponentManager m_manager = new ComponentManager(m_factory);

	@Test
	public void categories() throws Exception
	{
		PATCategory _category = m_manager.createCategory(m_manager.newCreateCategoryInfo());
		// modifyCategory on a fresh info answers a second, distinct category, which getCategories
		// lists after the created one.
		PATCategory _modified = m_manager.modifyCategory(m_manager.newModifyCategoryInfo());
		String _id = (String)((Record)_category).getId();

		assertSame(_category, m_manager.getCategory(_id));
		assertEquals(Arrays.asList(_category, _modified), m_manager.getCategories());
		// remove answers the removed record itself; a second remove of the same id then fails with
		// No such id.
		assertSame(_category, m_manager.removeCategory(_id));
		assertEquals(Arrays.asList(_modified), m_manager.getCategories());
		try
		{
			m_manager.removeCategory(_id);
			fail();
		}
		catch (PATException e)
		{
			assertEquals("No such id: " + _id, e.getMessage());
		}
	}

	@Test
	public void componentsAreDeployedListedAndRemoved() throws Exception
	{
		m_manager.setContext(new Context());
		PATComponent _first = m_manager.deployComponent(m_manager.newDeployComponentInfo());
		PATComponent _second = m_manager.deployComponent(m_manager.newDeployComponentInfo());
		// modifyComponent adds a third record that is not deployed until reDeployComponent, as the
		// isComponentDeployed checks below show.
		PATComponent _modified = m_manager.modifyComponent(m_manager.newModifyComponentInfo());
		String _firstId = (String)((Record)_first).getId();
		String _secondId = (String)((Record)_second).getId();
		String _modifiedId = (String)((Record)_modified).getId();

		assertEquals(Arrays.asList(_firstId, _secondId, _modifiedId), m_manager.getComponentIDs());
		// The result follows the order of the id list asked for, not the deploy order.
		assertEquals(Arrays.asList(_second, _first), m_manager.getComponentsByIDs(Arrays.asList(_secondId, _firstId)));
		assertEquals(Arrays.asList(_first, _second, _modified), m_manager.getComponents("category"));
		assertSame(_first, m_manager.getComponent(_firstId));
		assertEquals(Boolean.TRUE, m_manager.isComponentDeployed(_firstId));
		assertEquals(Boolean.FALSE, m_manager.isComponentDeployed(_modifiedId));
		// The modified record is passed as the RedeployComponentInfo, so Record must implement
		// that interface for this cast to compile and run.
		assertSame(_modified, m_manager.reDeployComponent((Record)_modified));
		assertEquals(Boolean.TRUE, m_manager.isComponentDeployed(_modifiedId));

		assertTrue(m_manager.getDictionarySnapshot().toString().contains("PATComponent[id=" + _secondId));
		assertSame(_second, m_manager.removeComponent(_secondId));
		assertEquals(Boolean.FALSE, m_manager.isComponentDeployed(_secondId));
		assertEquals(Collections.EMPTY_LIST, m_manager.getComponentsByBinaryComponentId(_secondId));
		assertEquals(Arrays.asList(_first), m_manager.getComponentsByBinaryComponentId(_firstId));

		// TRUE reaches the server as the aPreserveDeploymentSchema input and shows in the first
		// returned component's text.
		List _redeployed = m_manager.reDeployComponentByBinaryComponentId(m_manager.newRedeployComponentInfo(), Boolean.TRUE);
		assertTrue(_redeployed.get(0).toString().contains("deployed, preserveDeploymentSchema=true"));
		List _requests = m_factory.getServer().getRequests();
		InvocationRequest _last = (InvocationRequest)_requests.get(_requests.size() - 1);
		assertEquals("ComponentManager", _last.getServiceName());
		assertEquals(Boolean.TRUE, _last.getInputParameters().get("aPreserveDeploymentSchema"));
		try
		{
			m_manager.getComponent(_secondId);
			fail();
		}
		catch (PATException e)
		{
			assertEquals("No such id: " + _secondId, e.getMessage());
		}
	}
}
