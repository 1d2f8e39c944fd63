/*
 * Registers ActEngineImpl with the BSF manager under the language act, then checks the values that
 * eval and call return and the lines the engine prints for their arguments, capturing System.out
 * meanwhile.
 */
package com.welvirio.act.spike;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import junit.framework.TestCase;

import org.apache.bsf.BSFManager;

public class ActEngineImplTest extends TestCase {

    public void testEvalAndCallThroughTheManager() throws Exception {
        BSFManager.registerScriptingEngine("act", ActEngineImpl.class.getName(), new String[] {"act"});
        BSFManager manager = new BSFManager();
        PrintStream original = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The engine prints to System.out, so System.out is swapped for a buffer and restored in
        // finally even if an assertion fails.
        System.setOut(new PrintStream(out, true));
        try {
            assertEquals("YY", manager.eval("act", "source.act", 3, 7, "Print x"));
            assertEquals("XX", manager.loadScriptingEngine("act").call("target", "run", new Object[] {"a", "b"}));
        } finally {
            System.setOut(original);
        }
        String lines = out.toString();
        assertTrue(lines, lines.contains("s = source.act\ni = 3\ni1 = 7\no = Print x\n"));
        assertTrue(lines, lines.contains("o = target\ns = run\nobject = a\nobject = b\n"));
    }
}
