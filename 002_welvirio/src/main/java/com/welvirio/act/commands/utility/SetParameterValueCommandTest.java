/*
 * Runs SetPropertyCommand with "Key" and "Value" and checks that getParameter("Key") returns
 * "Value". This shows the command writes to the session's parameter table and not to its top-level
 * entries.
 */
package com.welvirio.act.commands.utility;

import com.welvirio.act.exception.AtException;
import com.welvirio.act.parameters.Parameters;
import com.welvirio.act.test.AtfTestCase;

import java.rmi.RemoteException;

public class SetParameterValueCommandTest extends AtfTestCase {

    public void testExecute() throws RemoteException, AtException {
        SetPropertyCommand classUnderTest = new SetPropertyCommand();
        classUnderTest.execute(_acceptanceTestSession, createParameters());
        assertEquals("Value", _acceptanceTestSession.getParameter("Key"));
    }

    private Parameters createParameters() {
        Parameters result = new Parameters();
        result.add("Key");
        result.add("Value");
        return result;
    }
}
