/*
 * Builds a folder of two scripts and two Fit pages and points the test.dir system property at it.
 * It then checks that the JUnit suites make one case per script or page and report only the
 * failing ones.
 */
package com.welvirio.act.spike;

import com.welvirio.act.ActScriptTestCase;
import com.welvirio.act.spike.junit.AllActAcceptanceTest;
import com.welvirio.act.spike.junit.AllFitAcceptanceTest;

import java.io.File;

import junit.framework.Test;
import junit.framework.TestResult;

public class JUnitRunnersTest extends ActScriptTestCase {

    public void testOneCasePerScriptAndPage() throws Exception {
        write("suite/tea.txt", TEA_MACHINE);
        write("suite/goto.act", "Include tea.txt\nGotoState Tea Ready\n");
        write("suite/broken.act", UTILITIES + "Compare apples pears\n");
        String page = "<table>" + row("com.welvirio.act.fit.RunActFile") + row("Verb", "Parameters", "Result()")
                + row("Declare", "Print com.welvirio.act.commands.utility.PrintCommand", "OK")
                + row("Print", "hello", "OK") + "</table><table>" + row("fit.Summary") + "</table>";
        write("suite/page.html", page);
        // The copy repeats the Print row ten times with wrong as its expected result, so this page
        // fails with ten wrong.
        write("suite/ten.html", page.replace(row("Print", "hello", "OK"), row("Print", "hello", "wrong").repeat(10)));
        System.setProperty("test.dir", new File(dir, "suite").getPath());

        Test scripts = AllActAcceptanceTest.suite();
        TestResult result = new TestResult();
        scripts.run(result);
        assertEquals(2, scripts.countTestCases());
        assertEquals(1, result.failureCount());
        assertEquals(0, result.errorCount());
        // tea.txt is not itself a case; goto.act includes it and passes.
        assertTrue(result.failures().nextElement().toString().contains("broken.act"));

        Test pages = AllFitAcceptanceTest.suite();
        result = new TestResult();
        pages.run(result);
        assertEquals(2, pages.countTestCases());
        assertEquals(1, result.failureCount());
        assertTrue(result.failures().nextElement().toString().contains("10 wrong"));
        // Running the pages leaves each page unchanged and writes its result beside it with a
        // junit- prefix.
        assertEquals(page, read(new File(dir, "suite/page.html")));
        assertTrue(read(new File(dir, "suite/junit-page.html")).contains("hello"));
        // Building the suite again still finds two pages, so the junit- result files are not
        // counted as pages.
        assertEquals(2, AllFitAcceptanceTest.suite().countTestCases());
    }
}
