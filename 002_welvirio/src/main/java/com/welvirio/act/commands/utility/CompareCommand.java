/*
 * Script command "Compare" that passes when the first two parameters are equal strings and
 * otherwise raises a failure naming both.
 */
package com.welvirio.act.commands.utility;

import com.welvirio.act.atsession.AtSession;
import com.welvirio.act.commands.framework.AbstractAtCommand;
import com.welvirio.act.exception.AtFailureException;
import com.welvirio.act.parameters.Parameters;

import java.util.Vector;

public class CompareCommand extends AbstractAtCommand {

    public CompareCommand() {}

    public static Vector commandNames() {
        Vector result = new Vector();
        result.add("Compare");
        return result;
    }

    protected void privateExecute(AtSession atSession_, Parameters parameters_) throws Exception {
        String expected = parameters_.getFirst();
        String actual = parameters_.getSecond();
        // The comparison is exact and case sensitive: "abc" against "ABC" fails with "Fail:
        // expected: abc but was: ABC".
        if (!expected.equals(actual)) {
            throw new AtFailureException("Fail: expected: " + expected + " but was: " + actual);
        }
    }

}
