/*
 * Exercises the script language through whole runs. It covers comments, Include, declared command
 * classes with descriptions, composite commands with numbered arguments, Define constants and
 * inline name=value settings. It also checks the failures for an undeclared verb, an unknown
 * property and a command whose wrapper throws.
 */
package com.welvirio.act.script;

import com.welvirio.act.ActScriptTestCase;
import com.welvirio.act.TestContext;
import com.welvirio.act.commands.Command;
import com.welvirio.act.runner.AtExecuterResult;

public class ScriptLanguageTest extends ActScriptTestCase {

    public void testDeclarationsIncludesCompositesAndValues() throws Exception {
        write("common.txt", "Declare Print com.welvirio.act.commands.utility.PrintCommand \"prints a line\" \"the text\"\n");
        AtExecuterResult result = runScript("# a comment\n// another comment\nInclude common.txt\n"
                + "Declare Greet\n    Print \"${1} and ${2}\"\n"
                + "Define GREETING hello\n"
                + "Greet sun \"the moon\"\n"
                + "Print ${GREETING}\n"
                + "Print colour=blue\n"
                + "Print \"still ${colour}\"\n");
        assertTrue(result.toString(), result.passed());
        assertTrue(output, output.contains("\nsun and the moon\n"));
        assertTrue(output, output.contains("\nhello\n"));
        assertTrue(output, output.contains("\nblue\n") && output.contains("\nstill blue\n"));

        // The run's declarations stay readable from Script's static table after the run ends.
        CommandDeclaration print = (CommandDeclaration) Script.getCommandDeclarations().get("Print");
        assertEquals("prints a line", print.getDescription());
        assertEquals("the text", print.getParameterDescription(1));
    }

    public void testUndeclaredVerbAndUnknownValueFail() throws Exception {
        AtExecuterResult result = runScript("Fly away\n");
        assertEquals("Fly is not declared.", result.getResult(0).getCause().getMessage());

        result = runScript(UTILITIES + "Print ${nowhere}\n");
        assertFalse(result.passed());
        assertTrue(causeOf(result).contains("No such property declared: nowhere"));

        result = runScript("Declare Faulty " + Faulty.class.getName() + "\nFaulty\n");
        // A plain exception from a command's wrapper shows in the result as Unexpected followed by
        // its class name and message.
        assertTrue(result.toString(), result.toString().contains("Unexpected java.lang.IllegalStateException: out of tea"));
    }

    /** A command of its own kind, not an AbstractCommand, whose wrapper throws a plain exception. */
    public static class Faulty implements Command {
        public void init(TestContext ctx, String line) {
        }

        public void execute(TestContext ctx) {
        }

        public void executeWrapper(TestContext ctx) {
            throw new IllegalStateException("out of tea");
        }
    }
}
