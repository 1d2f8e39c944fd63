/*
 * Always throws AtFailureException, which execute passes on unchanged, so a script sees a test
 * failure rather than an error.
 */
package com.welvirio.act.commands.testing;

import com.welvirio.act.atsession.AtSession;
import com.welvirio.act.commands.framework.AbstractAtCommand;
import com.welvirio.act.exception.AtFailureException;
import com.welvirio.act.parameters.Parameters;

import java.util.Vector;

public class MockFailingCommand extends AbstractAtCommand {

    public MockFailingCommand() {}

    /**
     * Both names map to this one command, so "Fail" and "MockFailTestCommand" behave the same.
     */
    public static Vector commandNames() {
        Vector result = new Vector();
        result.add("MockFailTestCommand");
        result.add("Fail");
        return result;
    }

    protected void privateExecute(AtSession atSession_, Parameters parameters_) throws Exception {
        throw new AtFailureException("mock failing at command");
    }
}
