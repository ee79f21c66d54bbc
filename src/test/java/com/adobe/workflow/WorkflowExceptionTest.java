/*
 * Checks that workflow exceptions built on a cause report that cause's text rather than their own
 * message, and how PATException keeps its root apart.
 */
package com.adobe.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.adobe.workflow.manager.ProcessManagerException;
import com.adobe.workflow.pat.PATException;
import com.adobe.workflow.template.TemplateException;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;

/**
 * The workflow exceptions report their root cause.
 */
public class WorkflowExceptionTest
{
	@Test
	public void aRootCauseGivesTheMessageTextAndStackTrace()
	{
		IllegalStateException _cause = new IllegalStateException("disk full");
		// The own message "saving failed" shows nowhere: the message, the text and the stack trace
		// all come from the cause.
		WorkflowException[] _exceptions = { new WorkflowException(_cause, "saving failed"), new TemplateException(_cause),
				new ProcessManagerException(_cause, "saving failed") };
		for (int i = 0; i < _exceptions.length; i++)
		{
			assertEquals("disk full", _exceptions[i].getMessage());
			assertEquals("java.lang.IllegalStateException: disk full", _exceptions[i].toString());
			StringWriter _trace = new StringWriter();
			_exceptions[i].printStackTrace(new PrintWriter(_trace));
			assertTrue(_trace.toString().startsWith("java.lang.IllegalStateException: disk full"));
		}
		// With a null cause the message falls back to Unknown.
		assertEquals("Unknown", new WorkflowException((Throwable)null).getMessage());
	}

	@Test
	public void patExceptionKeepsTheRootExceptionAndItsMessage()
	{
		Exception _root = new Exception("no such component");
		PATException _exception = new PATException(_root);

		assertSame(_root, _exception.getRootException());
		// The root given to the constructor is not the root cause, and toString names PATException
		// itself, not the root's class.
		assertNull(_exception.getRootCause());
		assertEquals("no such component", _exception.getMessage());
		assertEquals(PATException.class.getName() + ": no such component", _exception.toString());
	}
}
