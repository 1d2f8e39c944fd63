/*
 * Parses and runs smoke.act with a Recorder in the session, then checks which command classes ran
 * and in what order.
 */
package com.welvirio.act.script;

import com.welvirio.act.atsession.AtSession;
import com.welvirio.act.commands.testing.ConnectToDatabaseCommand;
import com.welvirio.act.commands.testing.LoginCommand;
import com.welvirio.act.commands.testing.Recorder;

import java.io.File;
import java.io.IOException;

import junit.framework.TestCase;

public class ScriptTest extends TestCase {

    public void setUp() throws Exception, IOException {
        // JUnit runs setUp before each test, so the script is parsed and executed once per test.
        Script script = new ScriptParser().parse(new File("./src/com/welvirio/act/script/smoke.act"));
        AtSession session = new AtSession();
        recorder = new Recorder();
        session.put( "recorder", recorder );
        script.execute(session);
    }

    public void testFirstLogin() {
        assertEquals(LoginCommand.class, recorder.getExecutedClasses()[0]);
    }

    public void testConnectToDatabase() {
        assertEquals(ConnectToDatabaseCommand.class, recorder.getExecutedClasses()[1]);
    }

    public void testSecondLogin() {
        assertEquals(LoginCommand.class, recorder.getExecutedClasses()[2]);
    }

    public void testNumberOfExecutions() {
        // There are five executions in total, and the tests check the classes of the first three.
        assertEquals(5, recorder.getExecutedClasses().length);
    }

    private Recorder recorder;
}
