/*
 * Wraps one script file as a single JUnit test. The file is parsed when the test is built, and
 * running it executes the script against a fresh TestContext that writes to standard output.
 */
package com.welvirio.act.spike.junit;

import com.welvirio.act.TestContext;
import com.welvirio.act.runner.AtResult;
import com.welvirio.act.script.Script;
import com.welvirio.act.script.parser.ScriptParser;

import java.io.File;

import junit.framework.TestCase;

public class ScriptAcceptanceTest extends TestCase {

    Script script;
    File file;
    boolean failedToParse=false;
    Throwable parseException;

    public ScriptAcceptanceTest(String name) {
        super(name);
    }

    public ScriptAcceptanceTest(File file) {
        this.file = file;
        try {
            this.script = new ScriptParser().parse(file);
        } catch (Throwable t) {
            parseException = t;
            failedToParse = true;
        } 
        setName("testRunAcceptanceTest");
    }
    
    public int countTestCases() {
        return 1;    
    }

    public void testRunAcceptanceTest() throws Throwable {
        throwParseExceptionIfTheFileFailedToParse();
        TestContext ctx = new TestContext();
        ctx.setOutputStream(System.out);
        ctx.setScript(script);
        AtResult result = script.execute(ctx);
        if (! result.passed()){
            // Rethrowing the cause lets JUnit report a failure or an error according to that
            // throwable's type.
            throw result.getCause();
        }
    }
    
    private void throwParseExceptionIfTheFileFailedToParse() throws Throwable {
        if (failedToParse){
            throw parseException;
        }
    }

    public String getName() {
        // Reports the script's file path as the test name.
        return (file != null ? file.toString() : "");
    }

}
