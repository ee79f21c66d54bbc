/*
 * Builds one email send call and checks four things: lookup by parameter name, what a lookup of an
 * unknown name leaves behind, that the copy constructor copies deeply, and which mapping fields
 * equals and hashCode compare.
 */
package com.adobe.idp.workflow.dsc.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * Service-call mappings: lookups, the deep copy, equals and hashCode.
 */
public class ServiceCallTest
{
	/**
	 * A fresh call each time, so a test that changes one call cannot disturb another.
	 */
	private ServiceCall newCall()
	{
		return new ServiceCall("EmailService", "send",
				new ServiceCallParameterMapping[] { new ServiceCallParameterMapping("to", ServiceCallParameterMapping.VARIABLE_MAPPING, "/process_data/@to", "java.lang.String", null) },
				new ServiceCallParameterMapping[] { new ServiceCallParameterMapping("result", "java.lang.String") });
	}

	@Test
	public void findsEachMappingByNameAndAddsAPlaceholderForAMissingOne()
	{
		ServiceCall _call = newCall();

		assertEquals("/process_data/@to", _call.getInputParameterMapping("to").getValueAsText());
		// The two-argument mapping constructor gives the mapping name Literal.
		assertEquals("Literal", _call.getOutputParameterMapping("result").getMappingName());

		// An unknown input name does not give null: it answers a new mapping with a null mapping
		// name and stores it, so the call then differs from a fresh one.
		ServiceCallParameterMapping _placeholder = _call.getInputParameterMapping("cc");
		assertEquals("cc", _placeholder.getParameterName());
		assertNull(_placeholder.getMappingName());
		assertSame(_placeholder, _call.getInputParameterMappings().get("cc"));
		assertNotEquals(newCall(), _call);
	}

	@Test
	public void theCopyIsEqualAndIndependent()
	{
		ServiceCall _call = newCall();
		ServiceCall _copy = new ServiceCall(_call);

		assertEquals(_call, _copy);
		assertEquals(_call.hashCode(), _copy.hashCode());

		// Changing the copy's mapping leaves the original's text as it was, so the copy holds its
		// own mappings.
		_copy.getInputParameterMapping("to").setValueAsText("/process_data/@other");
		assertEquals("/process_data/@to", _call.getInputParameterMapping("to").getValueAsText());
		assertFalse(_call.equals(_copy));
	}

	@Test
	public void equalsAndHashCodeIgnoreDataTypeAndPropertyEditorId()
	{
		ServiceCallParameterMapping _left = new ServiceCallParameterMapping("to", "variable", "x", "java.lang.String", "editor1");
		ServiceCallParameterMapping _right = new ServiceCallParameterMapping("to", "variable", "x", "int", null);

		// The data type and property editor id differ here, yet the two mappings count as equal;
		// the mapping name does count.
		assertEquals(_left, _right);
		assertEquals(_left.hashCode(), _right.hashCode());
		assertNotEquals(_left, new ServiceCallParameterMapping("to", "literal", "x", "java.lang.String", "editor1"));
	}
}
