/*
 * Always throws a plain Exception, which AbstractAtCommand.execute wraps as an AtErrorException;
 * in scripts it is named "MockErrorCommand".
 */
package com.welvirio.act.commands.testing;

import com.welvirio.act.atsession.AtSession;
import com.welvirio.act.commands.framework.AbstractAtCommand;
import com.welvirio.act.parameters.Parameters;

import java.util.Vector;

public class MockErrorCommand extends AbstractAtCommand {

    public static Vector commandNames() {
        Vector result = new Vector();
        result.add("MockErrorCommand");
        return result;
    }

    protected void privateExecute(AtSession atSession_, Parameters parameters_) throws Exception {
        // Throwing a plain Exception rather than an AtFailureException is what makes this an error
        // and not a failure.
        throw new Exception("mock error at command");
    }

}
