package standin;

import com.adobe.workflow.pat.CreateCategoryInfo;
import com.adobe.workflow.pat.DeployComponentInfo;
import com.adobe.workflow.pat.ModifyCategoryInfo;
import com.adobe.workflow.pat.ModifyComponentInfo;
import com.adobe.workflow.pat.PATCategory;
import com.adobe.workflow.pat.PATComponent;
import com.adobe.workflow.pat.PATComponentDictionary;
import com.adobe.workflow.pat.RedeployComponentInfo;
import com.adobe.workflow.template.CreateProcessCategoryInfo;
import com.adobe.workflow.template.CreateProcessTypeInfo;
import com.adobe.workflow.template.CreateTemplateInfo;
import com.adobe.workflow.template.ModifyProcessCategoryInfo;
import com.adobe.workflow.template.ModifyProcessTypeInfo;
import com.adobe.workflow.template.ModifyTemplateInfo;
import com.adobe.workflow.template.ProcessCategory;
import com.adobe.workflow.template.ProcessTemplate;
import com.adobe.workflow.template.ProcessType;
import com.adobe.workflow.template.document.ProcessTemplateDocument;

/**
 * Part of the stand-in workflow server: the one record it hands out for every info, entity and
 * document type. It holds a kind, an id once stored, a status, the deployed, locked and active
 * flags, whether a redeploy kept its deployment schema, and what it carries (a template's
 * document, a dictionary's components); nothing of the real types' contents is modelled.
 */
public class Record implements CreateCategoryInfo, ModifyCategoryInfo, DeployComponentInfo, RedeployComponentInfo,
		ModifyComponentInfo, PATCategory, PATComponent, PATComponentDictionary, CreateProcessCategoryInfo,
		CreateProcessTypeInfo, CreateTemplateInfo, ModifyProcessCategoryInfo, ModifyProcessTypeInfo, ModifyTemplateInfo,
		ProcessCategory, ProcessType, ProcessTemplate, ProcessTemplateDocument
{
	static final long serialVersionUID = 1L;

	protected String m_kind;

	protected Object m_id = null;

	protected short m_status = 0;

	protected boolean m_deployed = false;

	protected boolean m_locked = false;

	protected boolean m_active = false;

	protected Boolean m_preserveDeploymentSchema = null;

	protected Object m_content = null;

	public Record(final String aKind)
	{
		m_kind = aKind;
	}

	public Object getId()
	{
		return m_id;
	}

	public void setStatus(final short aStatus)
	{
		m_status = aStatus;
	}

	public String toString()
	{
		return m_kind + "[id=" + m_id + ", status=" + m_status + (m_deployed ? ", deployed" : "") + (m_locked ? ", locked" : "")
				+ (m_active ? ", active" : "") + ((m_preserveDeploymentSchema == null) ? "" : ", preserveDeploymentSchema=" + m_preserveDeploymentSchema)
				+ ((m_content == null) ? "" : ", content=" + m_content) + "]";
	}
}
