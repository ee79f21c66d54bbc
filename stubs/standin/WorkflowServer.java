package standin;

import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the workflow server, which is a whole host program that can't be had here. It holds
 * everything in memory and answers the "TemplateManager", "ComponentManager" and "ProcessManager"
 * services; a request to any other service name starts a process instance of that name. It keeps,
 * in order, every request it received. Security, persistence and clustering are left out.
 */
public class WorkflowServer implements ServiceClient
{
	protected List m_requests = new ArrayList();

	protected TemplateService m_templateService = new TemplateService();

	protected ComponentService m_componentService = new ComponentService();

	protected ProcessService m_processService = new ProcessService();

	public synchronized InvocationResponse invoke(final InvocationRequest aRequest) throws DSCException
	{
		m_requests.add(aRequest);
		String _service = aRequest.getServiceName();
		String _operation = aRequest.getOperationName();
		Map _in = aRequest.getInputParameters();
		Map _out = new HashMap();
		if ("TemplateManager".equals(_service))
			m_templateService.invoke(_operation, _in, _out);
		else if ("ComponentManager".equals(_service))
			m_componentService.invoke(_operation, _in, _out);
		else if ("ProcessManager".equals(_service))
			m_processService.invoke(_operation, _in, _out);
		else
			m_processService.start(_service, _in, _out);
		return new InvocationResponse(_out);
	}

	/**
	 * Every request received so far, oldest first.
	 */
	public synchronized List getRequests()
	{
		return new ArrayList(m_requests);
	}
}
