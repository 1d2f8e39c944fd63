/*
 * Runs Fit pages through fit.FileRunner with the RunActFile and CommandLoader fixture tables. It
 * checks the right and wrong counts, the messages written into the result page, and the copies
 * that Include makes of included pages. This happens once in this JVM and once in a child JVM
 * whose class path holds a folder with a space in its name.
 */
package com.welvirio.act.fit;

import com.welvirio.act.ActScriptTestCase;

import fit.FileRunner;

import java.io.File;

public class FitPageTest extends ActScriptTestCase {

    public void testRunActFileAndCommandLoaderTables() throws Exception {
        write("included.html", "<table>" + row("com.welvirio.act.fit.RunActFile") + row("Verb", "Parameters", "Result()")
                + row("Declare", "Print com.welvirio.act.commands.utility.PrintCommand", "OK")
                + row("Print", "included", "OK") + "</table>");
        File page = write("page.html", "<table>" + row("com.welvirio.act.fit.RunActFile")
                + row("Verb", "Parameter1", "Parameter2", "Result()")
                + row("Declare", "Compare", "com.welvirio.act.commands.utility.CompareCommand \"compares two values\" \"expected\" \"actual\"", "OK")
                + row("Compare", "same", "same", "OK")
                + row("Compare", "one", "two", "OK")
                + row("Fly", "away", "", "OK")
                + row("Include", "included.html", "", "OK") + "</table><table>"
                + row("com.welvirio.act.fit.CommandLoader") + row("Verb", "ClassName", "Description", "Parameter1", "Loaded()")
                + row("Echo", "com.welvirio.act.commands.utility.PrintCommand", "prints", "text", "OK")
                + row("Ghost", "no.such.Ghost", "", "", "OK") + "</table>");
        File result = new File(dir, "result.html");
        // Include writes its copy of the included page relative to the process's working folder,
        // so it is looked for there and deleted afterwards.
        File included = new File("included.included.html");
        try {
            FileRunner runner = new FileRunner();
            runner.args(new String[] {page.getPath(), result.getPath()});
            runner.process();
            runner.output.close();
            // The three wrong rows are the differing Compare, the undeclared Fly and the Ghost
            // class that cannot be created.
            assertEquals("4 right, 3 wrong, 0 ignored, 0 exceptions", runner.fixture.counts());
            assertTrue(read(included).contains("included"));
        } finally {
            included.delete();
        }
        String html = read(result);
        // Accepts the comparison message either escaped for HTML or raw.
        assertTrue(html, html.contains("expected:&lt;[one]&gt; but was:&lt;[two]&gt;") || html.contains("expected:<[one]> but was:<[two]>"));
        assertTrue(html, html.contains("Fly is not declared."));
        assertTrue(html, html.contains("no.such.Ghost Command could not be created. Check classpath and script"));
        assertTrue(html, html.contains("title='compares two values'") && html.contains("title='actual'"));
    }

    public void testIncludeFoundOnTheClasspathInAFolderWithASpace() throws Exception {
        write("on path/shared.html", "<table>" + row("com.welvirio.act.fit.RunActFile") + row("Verb", "Parameters", "Result()")
                + row("Declare", "Print com.welvirio.act.commands.utility.PrintCommand", "OK")
                + row("Print", "from the classpath", "OK") + "</table>");
        write("page.html", "<table>" + row("com.welvirio.act.fit.RunActFile") + row("Verb", "Parameters", "Result()")
                + row("Include", "shared.html", "OK") + "</table>");
        // The child runs in the temporary folder, so page.html is found there, while shared.html
        // is reachable only through the class path entry with the space.
        java(new File(dir, "on path") + File.pathSeparator + System.getProperty("java.class.path"), "fit.FileRunner", "page.html", "result.html");
        assertTrue(output, output.contains("1 right, 0 wrong, 0 ignored, 0 exceptions"));
        assertTrue(read(new File(dir, "shared.included.html")).contains("from the classpath"));
    }
}
