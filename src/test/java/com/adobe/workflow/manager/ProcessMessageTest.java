/*
 * Checks how a process message converts its stored properties between types, that its XML form
 * keeps the id and gives each item back as text, that a non-primitive property cannot go to XML,
 * and the text of a wait-for-event info.
 */
package com.adobe.workflow.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.adobe.workflow.xml.XMLDocument;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Process messages: typed properties and the XML form; wait-for-event info text.
 */
public class ProcessMessageTest
{
	@Test
	public void typedGettersConvertTheStoredValue()
	{
		ProcessMessage _message = new ProcessMessage();
		_message.setIntProperty("count", 70000);
		_message.setStringProperty("size", "12");
		_message.setStringProperty("flag", "TRUE");
		_message.setDoubleProperty("half", 0.5);

		assertEquals("70000", _message.getStringProperty("count"));
		// 70000 does not fit a short and wraps: 70000 minus 65536 is 4464.
		assertEquals(4464, _message.getShortProperty("count"));
		assertEquals(12L, _message.getLongProperty("size"));
		// The text TRUE reads as true, while a double such as 0.5 reads as false.
		assertTrue(_message.getBooleanProperty("flag"));
		assertFalse(_message.getBooleanProperty("half"));
		// A missing property gives -1 as an int and false as a boolean, not an exception.
		assertEquals(-1, _message.getIntProperty("missing"));
		assertFalse(_message.getBooleanProperty("missing"));
	}

	@Test
	public void xmlRoundTripGivesBackTheIdAndEveryItemAsText() throws Exception
	{
		ProcessMessage _message = new ProcessMessage();
		_message.setId("msg-7");
		_message.setStringProperty("customer", "Ada");
		_message.setLongProperty("amount", 2500L);
		_message.setBooleanProperty("urgent", true);

		ProcessMessage _back = new ProcessMessage(_message.toXML());

		assertEquals("msg-7", _back.getId());
		Map _expected = new HashMap();
		_expected.put("customer", "Ada");
		_expected.put("amount", "2500");
		_expected.put("urgent", "true");
		// The long and the boolean come back as their text, 2500 and true, not as typed values.
		assertEquals(_expected, _back.getMessageItems());
	}

	@Test
	public void aNonPrimitivePropertyFailsToXML()
	{
		ProcessMessage _message = new ProcessMessage();
		_message.setObjectProperty("when", new Date());
		try
		{
			XMLDocument _doc = _message.toXML();
			// Reaching this line means toXML accepted the Date.
			fail("toXML gave " + _doc);
		}
		catch (ProcessManagerException e)
		{
			// The message names the property that could not be written.
			assertEquals("Cannot marshall non-primitive property: when to XML.", e.getMessage());
		}
	}

	@Test
	public void waitForEventInfoTextNamesEveryField()
	{
		WaitForEventInfoImpl _info = new WaitForEventInfoImpl();
		_info.setEventType((short)2);
		_info.setProcessId(10L);
		_info.setBranchId(11L);
		_info.setActionId(12L);
		_info.setServiceName("Loans/Approve");
		_info.setTimeToWait(30);

		assertEquals("WaitForEventInfo[event-type=2, process-id=10, branch-id=11, action-id=12, service_name=Loans/Approve, time-to-wait=30]",
				_info.toString());
	}
}
