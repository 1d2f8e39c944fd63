/*
 * Runs MainEntry in a separate JVM on one passing and one failing script. It checks the exit
 * status, the printed results summary, and the output.xml reports written beside each script and
 * at the top of the temporary folder.
 */
package com.welvirio.act;

import java.io.File;

public class MainEntryTest extends ActScriptTestCase {

    public void testExitCodeResultsAndReport() throws Exception {
        File pass = write("pass/pass.act", UTILITIES + "Print hello\n");
        assertEquals(0, mainEntry(pass));
        assertTrue(output, output.contains("===== Results =====") && output.contains("pass.act   passed"));
        assertTrue(read(new File(dir, "pass/output.xml")).contains("<scriptname>pass.act</scriptname>"));
        assertTrue(read(new File(dir, "output.xml")).contains("<result>true</result>"));

        File fail = write("fail/fail.act", UTILITIES + "Compare apples pears\n");
        assertEquals(255, mainEntry(fail));
        assertTrue(output, output.contains("fail.act   failed."));
        assertTrue(read(new File(dir, "fail/output.xml")).contains("<result>false</result>"));
    }

    /**
     * Gives the child this JVM's class path so it finds MainEntry and the command classes, and
     * passes the script's path as the only argument.
     */
    private int mainEntry(File script) throws Exception {
        return java(System.getProperty("java.class.path"), MainEntry.class.getName(), script.getPath());
    }
}
