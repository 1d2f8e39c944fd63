/*
 * Gives web commands typed access to the WebResponse that earlier commands stored in the session
 * under CURRENT_WEB_RESPONSE.
 */
package com.welvirio.act.commands.web;

import com.welvirio.act.atsession.AtSession;
import com.welvirio.act.commands.framework.AbstractAtCommand;
import com.meterware.httpunit.WebResponse;

public abstract class AbstractWebCommand  extends AbstractAtCommand
{
	protected WebResponse getCurrentWebResponse(AtSession session)
	{
		return (WebResponse) session.get("CURRENT_WEB_RESPONSE");
	}
}
