/*
 * Declares "MockCommand" against a class name and checks that the session's command list then
 * holds an entry under that name. The session comes from the AtfTestCase base.
 */
package com.welvirio.act.commands.framework;

import com.welvirio.act.atexecuter.CommandList;
import com.welvirio.act.exception.AtException;
import com.welvirio.act.parameters.Parameters;
import com.welvirio.act.test.AtfTestCase;

public class DeclareCommandTest extends AtfTestCase {

    public void testExecute() throws AtException {
        DeclareCommand classUnderTest = new DeclareCommand();
        classUnderTest.execute(_acceptanceTestSession, createParameters());
        assertNotNull(((CommandList)_acceptanceTestSession.get("COMMANDS")).get("MockCommand"));
    }

    /**
     * The first value is the script name and the second is the class to load.
     */
    private Parameters createParameters() {
        Parameters result = new Parameters();
        result.add("MockCommand");
        result.add("com.welvirio.act.atexecuter.MockCommand");
        return result;
    }
}
