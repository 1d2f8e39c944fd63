/*
 * Runs scripts against the utility commands: printing with property substitution, comparing values
 * and files, pausing, and generating values that should differ, checking both passing runs and the
 * failure messages.
 */
package com.welvirio.act.commands.utility;

import com.welvirio.act.ActScriptTestCase;
import com.welvirio.act.runner.AtExecuterResult;

public class UtilityCommandsTest extends ActScriptTestCase {

    public void testPrintSetPropertyComparePause() throws Exception {
        AtExecuterResult result = runScript(UTILITIES
                + "SetProperty name World\nPrint \"Hello ${name}\"\nPrint \"\"\nCompare World ${name}\nPause 1\n");
        assertTrue(result.toString(), result.passed());
        // Print "" prints an empty line, so the echoed command line is followed directly by a
        // blank one.
        assertTrue(output, output.contains("\nHello World\n") && output.contains("Print \"\"\n\n"));

        result = runScript(UTILITIES + "Compare apple pear\nPrint unreached\n");
        assertFalse(result.passed());
        String message = result.getResult(0).getCause().getMessage();
        assertTrue(message, message.contains("apple") && message.contains("pear"));
        // A failed Compare stops the script, so the later Print never runs.
        assertFalse(output.contains("unreached"));
    }

    public void testCompareFiles() throws Exception {
        String expected = write("expected.txt", "a\n${v}\n").getPath();
        String actual = write("actual.txt", "a\nb\n").getPath();
        // withSubstitution replaces ${v} in the expected file with b before comparing; without it
        // the literal ${v} differs from b and the comparison fails.
        assertTrue(runScript(UTILITIES + "SetProperty v b\nCompareFiles " + expected + " " + actual + " withSubstitution\n").passed());
        assertFalse(runScript(UTILITIES + "CompareFiles " + expected + " " + actual + "\n").passed());

        AtExecuterResult result = runScript(UTILITIES + "CompareFiles " + actual + " " + actual + " sideways\n");
        assertFalse(result.passed());
        assertTrue(causeOf(result).contains("unexpected parameter: sideways"));
    }

    public void testGeneratedValuesDiffer() throws Exception {
        AtExecuterResult result = runScript(UTILITIES + "GenerateUniqueParameterValue first id-\n"
                + "GenerateUniqueParameterValue second id-\nCompare ${first} ${second}\n");
        assertFalse(result.passed());
        assertTrue(result.getResult(0).getCause().getMessage().contains("id-"));
    }
}
