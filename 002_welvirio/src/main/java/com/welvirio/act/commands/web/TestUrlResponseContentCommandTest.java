/*
 * Runs SubmitUrlCommand to put a response into the shared session, then runs
 * TestUrlResponseContentCommand once with matching text and once with mismatching text, which must
 * raise AtFailureException with an exact message.
 */
package com.welvirio.act.commands.web;

import com.welvirio.act.exception.AtException;
import com.welvirio.act.exception.AtFailureException;
import com.welvirio.act.parameters.Parameters;
import com.welvirio.act.test.AtfTestCase;

import java.io.IOException;

import org.xml.sax.SAXException;

public class TestUrlResponseContentCommandTest extends AtfTestCase
{
	public void testExecuteTestResponse() throws SAXException, IOException, AtException
	{	
		SubmitUrlCommand submitUrlCommand = new SubmitUrlCommand();
		// Must run first, because the content command reads the response that this stores in the
		// session.
		submitUrlCommand.execute(_acceptanceTestSession, createSubmitUrlParameters());
	
		
		TestUrlResponseContentCommand testUrlResponseContentCommand = new TestUrlResponseContentCommand();
		testUrlResponseContentCommand.execute(_acceptanceTestSession, createTestResponseParameters_Pass());
	
		try
		{
			new TestUrlResponseContentCommand().execute(_acceptanceTestSession, createTestResponseParameters_Fail());
			fail("should not get here");
		}
		catch (AtFailureException e)
		{
			assertEquals("Fail: testUrlResponseContent expected \"XXXX\" but got \"line\"", e.getMessage());
		}
	}
	
	private Parameters createTestResponseParameters_Fail()
	{
		Parameters parameters = new Parameters();
		// Parameters.add strips the surrounding quotes, so the command compares against XXXX; the
		// quotes in the expected message come from the command's own format string.
		parameters.add("\"XXXX\"");
		return parameters;		
	}
	
	private Parameters createTestResponseParameters_Pass()
	{
		Parameters parameters = new Parameters();
		parameters.add("\"line\"");
		return parameters;
	}
}
