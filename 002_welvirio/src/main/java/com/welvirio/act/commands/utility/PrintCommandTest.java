/*
 * Prints one message and checks that the bytes captured in the stream inherited from AtfTestCase
 * equal it. trim removes the newline that the command adds.
 */
package com.welvirio.act.commands.utility;

import com.welvirio.act.exception.AtException;
import com.welvirio.act.parameters.Parameters;
import com.welvirio.act.test.AtfTestCase;

import java.rmi.RemoteException;

public class PrintCommandTest extends AtfTestCase {

    public void testExecute() throws RemoteException, AtException {
        PrintCommand classUnderTest = new PrintCommand();
        classUnderTest.execute(_acceptanceTestSession, createParameters());
        assertEquals("xxxxxxxxxxxxxxxxxxxxxxxxx", _byteArrayOutputStream.toString().trim());
    }

    private Parameters createParameters() {
        Parameters result = new Parameters();
        result.add("xxxxxxxxxxxxxxxxxxxxxxxxx");
        return result;
    }
}
