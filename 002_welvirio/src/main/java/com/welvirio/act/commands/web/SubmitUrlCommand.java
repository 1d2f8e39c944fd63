/*
 * Fetches a URL through the session's shared WebConversation and stores the response in the
 * session, where getCurrentWebResponse and later web commands read it.
 */
package com.welvirio.act.commands.web;

import com.welvirio.act.atsession.AtSession;
import com.welvirio.act.parameters.Parameters;
import com.meterware.httpunit.WebConversation;
import com.meterware.httpunit.WebResponse;

import java.io.IOException;
import java.util.Vector;

import org.xml.sax.SAXException;

public class SubmitUrlCommand extends AbstractWebCommand
{
	public static Vector commandNames()
	{
		final Vector vector = new Vector();
		vector.add("submitUrlCommand");
		return vector;
	}

	public void privateExecute(AtSession session, Parameters parameters) throws IOException, SAXException
	{
		// The session must already hold a WebConversation under WEB_CONVERSATION, since this
		// command does not create one.
		WebConversation webConversation = (WebConversation) session.get("WEB_CONVERSATION");
		WebResponse response = webConversation.getResponse(parameters.getFirst());
		session.put("CURRENT_WEB_RESPONSE", response);
	}
}
