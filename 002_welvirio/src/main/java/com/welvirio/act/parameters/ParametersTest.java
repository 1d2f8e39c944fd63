/*
 * Exercises Parameters: the positional and named getters, size, null for a missing index, building
 * from a Vector whose first element is dropped, quote stripping, and numeric conversion. Each test
 * starts from the empty instance created in setUp.
 */
package com.welvirio.act.parameters;

import com.welvirio.act.test.AtfTestCase;

import java.util.Vector;

import junit.framework.Assert;

public class ParametersTest extends AtfTestCase
{
	private Parameters _parameters;

	protected void setUp()
	{
		_parameters = new Parameters();
	}

	public void testGetParameter()
	{
		_parameters.add("parameter1");
		_parameters.add("parameter2");
		_parameters.add("parameter3");

		assertEquals("parameter1", _parameters.get(0));
		assertEquals("parameter2", _parameters.get(1));
		assertEquals("parameter3", _parameters.get(2));
	}

	public void testGetUtility()
	{
		_parameters.add("parameter1");
		_parameters.add("parameter2");
		_parameters.add("parameter3");

		assertEquals("parameter1", _parameters.getFirst());
		assertEquals("parameter2", _parameters.getSecond());
		assertEquals("parameter3", _parameters.getThird());
	}

	public void testGet_NotThere()
	{
		// Index 0 on an empty list gives 0 + 1 > 0, so get returns null instead of throwing.
		assertNull(_parameters.get(0));
	}

	public void testSize()
	{
		assertEquals(0, _parameters.size());

		_parameters.add("1");
		_parameters.add("2");
		_parameters.add("3");
		assertEquals(3, _parameters.size());
	}

	public void testCreate()
	{
		Vector aVector = new Vector();
		aVector.add("Command");
		aVector.add("param1");
		aVector.add("param2");
		aVector.add("param3");

		// Element 0, "Command", is skipped, so three parameters remain and param1 becomes the
		// first.
		Parameters parameters = Parameters.create(aVector);
		assertEquals(3, parameters.size());
		assertEquals("param1", parameters.getFirst());
		assertEquals("param2", parameters.getSecond());
		assertEquals("param3", parameters.getThird());
	}

	public void testCreate_NoParameters()
	{
		Vector aVector = new Vector();
		aVector.add("Command");

		Parameters parameters = Parameters.create(aVector);
		// A Vector holding only the command name yields no parameters.
		assertEquals(0, parameters.size());
	}

	public void testStripQuotesIfNecessary()
	{
		Assert.assertEquals("XXXXX", Parameters.stripQuotesIfNecessary("\"XXXXX\""));
		// Unquoted input passes through unchanged.
		Assert.assertEquals("XXXXX", Parameters.stripQuotesIfNecessary("XXXXX"));
	}
	
	public void testGetAsInteger()
	{
		_parameters.add("123");
		assertEquals(123, _parameters.getAsInteger(0));
	}
	public void testGetAsDouble()
	{
		_parameters.add("123.456");
		// A delta of 0 demands an exact match, which holds because parsing the same literal text
		// gives the same double.
		assertEquals(123.456, _parameters.getAsDouble(0), 0);
	}
}
