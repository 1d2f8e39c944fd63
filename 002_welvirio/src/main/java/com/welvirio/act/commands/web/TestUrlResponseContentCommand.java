/*
 * Compares the full text of the session's current web response with the first parameter, and
 * throws AtFailureException naming both values when they differ.
 */
package com.welvirio.act.commands.web;

import com.welvirio.act.atsession.AtSession;
import com.welvirio.act.exception.AtFailureException;
import com.welvirio.act.parameters.Parameters;

import java.io.IOException;
import java.util.Vector;

public class TestUrlResponseContentCommand extends AbstractWebCommand
{
	public static Vector commandNames()
	{
		final Vector vector = new Vector();
		vector.add("testUrlResponseContent");
		return vector;
	}

	public void privateExecute(AtSession session, Parameters parameters) throws Exception
	{
		// The match is exact and case-sensitive; with no parameter, getFirst returns null, equals
		// fails, and the message shows null as the expected value.
		if (!getContentOfCurrentWebResponse(session).equals(parameters.getFirst()))
			throw new AtFailureException("Fail: testUrlResponseContent expected \"" + parameters.getFirst() + "\" but got \"" + getContentOfCurrentWebResponse(session) + "\"");
	}
	
	private String getContentOfCurrentWebResponse(AtSession session) throws IOException
	{
		return getCurrentWebResponse(session).getText();
	}	
}
