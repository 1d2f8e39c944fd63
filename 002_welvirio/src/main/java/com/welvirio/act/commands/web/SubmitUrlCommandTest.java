/*
 * Checks that running SubmitUrlCommand on the shared test session leaves in the session a response
 * whose text is "line".
 */
package com.welvirio.act.commands.web;

import com.welvirio.act.exception.AtException;
import com.welvirio.act.parameters.Parameters;
import com.welvirio.act.test.AtfTestCase;
import com.meterware.httpunit.WebResponse;

import java.io.IOException;

public class SubmitUrlCommandTest extends AtfTestCase
{
	public SubmitUrlCommandTest()
	{		
		super();
	}

	public void testExecute() throws AtException, IOException
	{
		Parameters parameters = createSubmitUrlParameters();
		
		SubmitUrlCommand command = new SubmitUrlCommand();
		command.execute(_acceptanceTestSession, parameters);
		
		assertEquals("line", getWebResponseFromSession().getText());
	}
	
	private WebResponse getWebResponseFromSession()
	{
		// Reads by the same key that SubmitUrlCommand writes, so renaming that key in only one
		// place breaks this test.
		return (WebResponse) _acceptanceTestSession.get("CURRENT_WEB_RESPONSE");
	}
}
