/*
 * Checks the TemplateManager client against the factory's server. Categories and types are checked
 * with their status filters, and templates through create, write, deploy, lock and activate. An
 * unknown id or a null template must fail with TemplateException. lastRequest reads the newest
 * entry of the server's request log to check the service name and the input names each call sends.
 * Template ids are Long; category and type ids are String.
 */
package com.adobe.idp.workflow.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.workflow.template.ProcessCategory;
import com.adobe.workflow.template.ProcessTemplate;
import com.adobe.workflow.template.ProcessType;
import com.adobe.workflow.template.TemplateException;
import com.adobe.workflow.template.document.ProcessTemplateDocument;
import standin.Record;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Process categories, process types and templates through the TemplateManager client.
 */
public class TemplateManagerTest
{
	/**
	 * JUnit makes a new instance per test, so each test starts with its own empty server.
	 */
	private ServiceClientFactory m_factory = new ServiceClientFactory();

	private TemplateManager m_manager = new TemplateManager(m_factory);

	/**
	 * Needs at least one request in the log; on an empty log get(-1) throws
	 * IndexOutOfBoundsException.
	 */
	private InvocationRequest lastRequest()
	{
		List _requests = m_factory.getServer().getRequests();
		return (InvocationRequest)_requests.get(_requests.size() - 1);
	}

	@Test
	public void categoriesAndTypes() throws Exception
	{
		ProcessCategory _category = m_manager.createProcessCategory(m_manager.newCreateProcessCategoryInfo());
		// setStatus on the returned record changes what later calls answer, because the server
		// hands back the same object, as the assertSame checks show.
		ProcessCategory _retired = m_manager.createProcessCategory(m_manager.newCreateProcessCategoryInfo());
		((Record)_retired).setStatus((short)2);
		String _categoryId = (String)((Record)_category).getId();

		assertSame(_category, m_manager.getProcessCategory(_categoryId));
		assertSame(_category, m_manager.findProcessCategory(_categoryId));
		assertEquals(Arrays.asList(_category, _retired), m_manager.getProcessCategories());
		// Of statuses 1 and 2 only the retired category, set to 2, matches, so the first
		// category's status is neither.
		assertEquals(Arrays.asList(_retired), m_manager.getProcessCategoriesWithStatus(new short[] { 1, 2 }));
		ProcessCategory _modified = m_manager.modifyProcessCategory(m_manager.newModifyProcessCategoryInfo());
		// modifyProcessCategory adds a third category rather than changing one in place.
		assertEquals(3, m_manager.getProcessCategories().size());
		assertSame(_modified, m_manager.getProcessCategory((String)((Record)_modified).getId()));

		ProcessType _type = m_manager.createProcessType(m_manager.newCreateProcessTypeInfo());
		String _typeId = (String)((Record)_type).getId();
		assertEquals("TemplateManager", lastRequest().getServiceName());
		// The returned type is the very object sent as the aProcessTypeInfo input.
		assertSame(_type, lastRequest().getInputParameters().get("aProcessTypeInfo"));
		assertSame(_type, m_manager.getProcessType(_typeId));
		assertSame(_type, m_manager.findProcessType(_typeId));
		m_manager.modifyProcessType(m_manager.newModifyProcessTypeInfo());
		// modifyProcessType adds a second type, so both listings count 2, and with status 1 none
		// of them match.
		assertEquals(2, m_manager.getProcessTypes().size());
		assertEquals(2, m_manager.getProcessTypes(_categoryId).size());
		assertEquals(_categoryId, lastRequest().getInputParameters().get("aCategoryId"));
		assertEquals(0, m_manager.getProcessTypesWithStatus(_categoryId, new short[] { 1 }).size());
	}

	@Test
	public void templatesAreWrittenDeployedLockedAndActivated() throws Exception
	{
		m_manager.setContext(new Context());
		ProcessTemplate _template = m_manager.createTemplate(m_manager.newCreateTemplateInfo());
		long _id = ((Long)((Record)_template).getId()).longValue();
		// modifyTemplate yields a second template with its own Long id, listed after the first
		// among the undeployed ones.
		ProcessTemplate _other = m_manager.modifyTemplate(m_manager.newModifyTemplateInfo());
		long _otherId = ((Long)((Record)_other).getId()).longValue();
		assertSame(_template, m_manager.getTemplate(_id));
		assertSame(_other, m_manager.findTemplate(_otherId));
		assertEquals(Arrays.asList(_template, _other), m_manager.getUndeployedTemplates("type"));

		ProcessTemplateDocument _document = m_manager.newProcessTemplateDocument();
		m_manager.validateTemplate(_document);
		// validateTemplate sends the document under the input name template, while
		// writeTemplateDocument uses aDocument.
		assertEquals(_document, lastRequest().getInputParameters().get("template"));
		m_manager.writeTemplateDocument(_id, _document);
		assertSame(_document, lastRequest().getInputParameters().get("aDocument"));
		assertTrue(m_manager.deployTemplate(_id).toString().contains("deployed"));
		assertSame(_template, m_manager.getDeployedTemplate(_id));
		// writeAndDeployTemplate answers the same record and deploys it, so both templates then
		// count as deployed.
		assertSame(_other, m_manager.writeAndDeployTemplate(_otherId, _document));
		assertEquals(Arrays.asList(_template, _other), m_manager.getDeployedTemplates("type"));
		assertEquals(2, m_manager.getTemplates("type").size());

		assertTrue(m_manager.lockTemplate(_id).toString().contains("locked"));
		// Unlocking takes the locked marker out of the template's text.
		assertTrue(!m_manager.unlockTemplate(_id).toString().contains("locked"));

		// Before any activation, find answers null rather than failing.
		assertNull(m_manager.findActiveTemplate("type"));
		m_manager.activateTemplate(_id);
		m_manager.activateTemplate(_otherId);
		// With two templates of the type activated, the later activation wins, and the first no
		// longer reads as active.
		assertSame(_other, m_manager.getActiveTemplate("type"));
		assertEquals("type", lastRequest().getInputParameters().get("aProcessTypeID"));
		// In this test the init URL resolves to the same active template as the type lookup.
		assertSame(_other, m_manager.getActiveTemplateFromInitUrl("http://localhost/start"));
		assertSame(_other, m_manager.findActiveTemplate("type"));
		assertTrue(!_template.toString().contains("active"));
		m_manager.invalidateCache();
		assertEquals("invalidateCache", lastRequest().getOperationName());
	}

	@Test
	public void anUnknownIdFailsWithTemplateException() throws Exception
	{
		// find and get differ on an unknown id: null versus TemplateException.
		assertNull(m_manager.findTemplate(99L));
		try
		{
			m_manager.getTemplate(99L);
			fail();
		}
		catch (TemplateException e)
		{
			assertEquals("No such id: 99", e.getMessage());
		}
		try
		{
			// A null template is refused with its own message rather than a No such id error.
			m_manager.validateTemplate(null);
			fail();
		}
		catch (TemplateException e)
		{
			assertEquals("No template to validate", e.getMessage());
		}
	}
}
