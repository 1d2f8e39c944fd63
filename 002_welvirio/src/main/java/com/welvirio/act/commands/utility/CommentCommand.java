/*
 * Registered under the name "//" and does nothing, so a step with that name is accepted and has no
 * effect.
 */
package com.welvirio.act.commands.utility;

import com.welvirio.act.atsession.AtSession;
import com.welvirio.act.commands.framework.AbstractAtCommand;
import com.welvirio.act.parameters.Parameters;

import java.util.Vector;

public class CommentCommand extends AbstractAtCommand {

    public CommentCommand() {}

    public static Vector commandNames() {
        Vector result = new Vector();
        result.add("//");
        return result;
    }

    protected void privateExecute(AtSession atSession_, Parameters parameters_) throws Exception {
    }

}
