/*
 * Succeeds without doing anything and is available in scripts as "MockPassTestCommand".
 */
package com.welvirio.act.commands.testing;

import com.welvirio.act.atsession.AtSession;
import com.welvirio.act.commands.framework.AbstractAtCommand;
import com.welvirio.act.parameters.Parameters;

import java.util.Vector;

public class MockPassingCommand extends AbstractAtCommand {

    public MockPassingCommand() {

    }

    public static Vector commandNames() {
        Vector result = new Vector();
        result.add("MockPassTestCommand");
        return result;
    }

    /**
     * An empty hook means execute returns normally and leaves no side effect.
     */
    protected void privateExecute(AtSession atSession_, Parameters parameters_) throws Exception {
    }
}
