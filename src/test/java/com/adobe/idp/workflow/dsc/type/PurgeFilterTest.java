/*
 * Checks the text that a nested purge filter tree prints.
 */
package com.adobe.idp.workflow.dsc.type;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Purge filter expressions and their text.
 */
public class PurgeFilterTest
{
	@Test
	public void nestedFiltersPrintWithTheirGrouping()
	{
		PurgeFilter _filter = new AndFilter(new ConditionFilter("a", ConditionEnum.EQUALS, "1"),
				new OrFilter(new ConditionFilter("b", ConditionEnum.LIKE, "x%"), new ConditionFilter("c", ConditionEnum.GREATER_THAN, "3")));

		// Each condition prints as (variable CONDITION value) and each pair as (left AND right) or
		// (left OR right), so the nesting shows as parentheses.
		assertEquals("((a EQUALS 1) AND ((b LIKE x%) OR (c GREATER_THAN 3)))", _filter.toString());
	}
}
