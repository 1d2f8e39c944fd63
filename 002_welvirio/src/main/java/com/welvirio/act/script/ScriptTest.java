package com.welvirio.act.script;

import com.welvirio.act.atsession.AtSession;
import com.welvirio.act.commands.testing.Recorder;

import java.io.File;
import java.io.IOException;

import junit.framework.TestCase;

public class ScriptTest extends TestCase {

    /**
     * The whole script runs again before each test; the assertions read the order in which the
     * recorder saw command classes.
     */
    public void setUp() throws Exception, IOException {
        Script script = new ScriptParser().parse(new File("./src/com/welvirio/act/script/smoke.act"));
        AtSession session = new AtSession();
        recorder = new Recorder();
        session.put( "recorder", recorder );
        // The returned result is ignored, so a failing line shows up only as fewer or different
        // recorded executions.
        script.execute(session);
    }

    public void testFirstLogin() {
        assertEquals(loginCommandClass == null ? (loginCommandClass = classForName("com.welvirio.act.commands.testing.LoginCommand")) : loginCommandClass, recorder.getExecutedClasses()[0]);
    }

    public void testConnectToDatabase() {
        assertEquals(connectToDatabaseCommandClass == null ? (connectToDatabaseCommandClass = classForName("com.welvirio.act.commands.testing.ConnectToDatabaseCommand")) : connectToDatabaseCommandClass, recorder.getExecutedClasses()[1]);
    }

    public void testSecondLogin() {
        assertEquals(loginCommandClass == null ? (loginCommandClass = classForName("com.welvirio.act.commands.testing.LoginCommand")) : loginCommandClass, recorder.getExecutedClasses()[2]);
    }

    public void testNumberOfExecutions() {
        // Total count for the whole run; the tests above check only indexes 0 to 2.
        assertEquals(5, recorder.getExecutedClasses().length);
    }

    private Recorder recorder;

    static Class loginCommandClass;

    static Class connectToDatabaseCommandClass;

    /**
     * Same Class-caching helper as in Script.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
