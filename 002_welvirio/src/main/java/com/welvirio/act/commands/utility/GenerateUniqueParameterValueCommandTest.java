/*
 * Runs the command twice with the same key and checks that the second stored value differs from
 * the first. The counter makes this hold even when both calls fall in the same second.
 */
package com.welvirio.act.commands.utility;

import com.welvirio.act.exception.AtException;
import com.welvirio.act.parameters.Parameters;
import com.welvirio.act.test.AtfTestCase;

import java.rmi.RemoteException;

public class GenerateUniqueParameterValueCommandTest extends AtfTestCase {

    public void testExecute() throws RemoteException, AtException {
        GenerateUniqueParameterValueCommand classUnderTest = new GenerateUniqueParameterValueCommand();
        classUnderTest.execute(_acceptanceTestSession, createParameters());
        String firstValue = _acceptanceTestSession.getParameter("Key");
        classUnderTest.execute(_acceptanceTestSession, createParameters());
        assertTrue(!firstValue.equals(_acceptanceTestSession.getParameter("Key")));
    }

    private Parameters createParameters() {
        Parameters result = new Parameters();
        result.add("Key");
        // The second value becomes the prefix, so every generated value starts with "postfix".
        result.add("postfix");
        return result;
    }
}
