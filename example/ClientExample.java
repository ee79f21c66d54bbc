/*
 * Drives one run through the template, component and process clients, all built on one
 * ServiceClientFactory, so every request lands on the same server. That server's request count is
 * printed at the end. Templates go category, type, template, then write, deploy and activate in
 * that order, using the numeric id read from the returned record. Components are deployed twice
 * and the second is removed by its string id. Processes are started through the raw service
 * client, then controlled by invocation id and purged by status and an OR filter.
 */
import com.adobe.idp.Context;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.workflow.client.ComponentManager;
import com.adobe.idp.workflow.client.ProcessManager;
import com.adobe.idp.workflow.client.TemplateManager;
import com.adobe.idp.workflow.dsc.type.ConditionEnum;
import com.adobe.idp.workflow.dsc.type.ConditionFilter;
import com.adobe.idp.workflow.dsc.type.OrFilter;
import com.adobe.workflow.manager.ProcessMessage;
import com.adobe.workflow.pat.PATCategory;
import com.adobe.workflow.pat.PATComponent;
import com.adobe.workflow.template.ProcessTemplate;
import standin.ProcessService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * A short scenario through the three clients, against the stand-in server behind the factory.
 * Run after the build: java -cp target/classes example/ClientExample.java
 */
public class ClientExample
{
	public static void main(String[] args) throws Exception
	{
		ServiceClientFactory _factory = new ServiceClientFactory();
		TemplateManager _templates = new TemplateManager(_factory);
		ComponentManager _components = new ComponentManager(_factory);
		ProcessManager _processes = new ProcessManager(_factory);

		// Templates: a category, a type and a template, written, deployed and activated.
		_templates.setContext(new Context());
		System.out.println("process category: " + _templates.createProcessCategory(_templates.newCreateProcessCategoryInfo()));
		System.out.println("process type: " + _templates.createProcessType(_templates.newCreateProcessTypeInfo()));
		ProcessTemplate _template = _templates.createTemplate(_templates.newCreateTemplateInfo());
		// Template ids are Long while component ids are String, so each cast must match the kind
		// of record; a wrong cast fails with ClassCastException.
		long _templateId = ((Long)((standin.Record)_template).getId()).longValue();
		System.out.println("template written: " + _templates.writeTemplateDocument(_templateId, _templates.newProcessTemplateDocument()));
		System.out.println("template deployed: " + _templates.deployTemplate(_templateId));
		System.out.println("template activated: " + _templates.activateTemplate(_templateId));
		System.out.println("deployed templates: " + _templates.getDeployedTemplates(null));
		System.out.println("process categories: " + _templates.getProcessCategories());

		// Components: a category and two components deployed, listed, and one removed.
		PATCategory _category = _components.createCategory(_components.newCreateCategoryInfo());
		System.out.println("component category: " + _category);
		_components.deployComponent(_components.newDeployComponentInfo());
		// Only the second deployed component is kept in a variable, so the removal below leaves
		// the first one still listed.
		PATComponent _second = _components.deployComponent(_components.newDeployComponentInfo());
		System.out.println("component ids: " + _components.getComponentIDs());
		String _secondId = (String)((standin.Record)_second).getId();
		System.out.println("removed: " + _components.removeComponent(_secondId));
		System.out.println("components: " + _components.getComponents(null));
		// Asked after the removal; ComponentManagerTest expects FALSE for a removed id.
		System.out.println("second still deployed: " + _components.isComponentDeployed(_secondId));

		// Processes: two instances started, one suspended, a note and a message sent, then purged.
		String _loan = start(_factory, "Loans/Approve", "amount", "2500");
		String _other = start(_factory, "Loans/Approve", "amount", "90");
		// Suspending only the first instance puts it in the SUSPENDED status that the purge
		// selects.
		_processes.suspendProcess(_loan);
		_processes.createProcessNote(_loan, "Review", "Waiting for documents");
		ProcessMessage _message = new ProcessMessage();
		_message.setStringProperty("reason", "documents received");
		_processes.sendMessageToAction(_other, _message);
		// Only _loan is suspended, and its amount 2500 passes GREATER_THAN 1000. _other's 90
		// matches LIKE 9%, but it stays RUNNING, so the status test keeps it. Age 0 sets no
		// minimum age.
		_processes.purgeProcess("Loans/Approve", null, null, ProcessService.SUSPENDED, 0,
				new OrFilter(new ConditionFilter("amount", ConditionEnum.GREATER_THAN, "1000"), new ConditionFilter("amount", ConditionEnum.LIKE, "9%")), false);
		System.out.println("after the purge, process 2 is " + _processes.getInvocationIdForProcessId("2"));
		// The purged instance's process id no longer resolves, so the lookup is expected to throw,
		// and the caught exception is printed as the outcome.
		try
		{
			_processes.getInvocationIdForProcessId("1");
		}
		catch (Exception e)
		{
			System.out.println("after the purge, process 1 is gone: " + e);
		}
		// Counts every request the server saw from all three clients, including the two start
		// invocations.
		System.out.println("requests the server received: " + _factory.getServer().getRequests().size());
	}

	/**
	 * Starts an instance of the named process with one input, and answers its invocation id.
	 */
	private static String start(ServiceClientFactory aFactory, String aProcessName, String aName, String aValue) throws Exception
	{
		Map _inputs = new HashMap();
		_inputs.put(aName, aValue);
		Map _out = aFactory.getServiceClient().invoke(aFactory.createInvocationRequest(aProcessName, "invoke", _inputs, true)).getOutputParameters();
		System.out.println("started " + aProcessName + ": " + _out);
		return (String)_out.get("invocationId");
	}
}
