/*
 * Script command "NullCommand" accepts any parameters and returns without touching the session, so
 * the step always succeeds.
 */
package com.welvirio.act.commands.utility;

import com.welvirio.act.atsession.AtSession;
import com.welvirio.act.commands.framework.AbstractAtCommand;
import com.welvirio.act.parameters.Parameters;

import java.util.Vector;

public class NullCommand extends AbstractAtCommand {

    public NullCommand() {}

    public static Vector commandNames() {
        Vector result = new Vector();
        result.add("NullCommand");
        return result;
    }

    protected void privateExecute(AtSession userSession_, Parameters parameters_) throws Exception {

    }
}
