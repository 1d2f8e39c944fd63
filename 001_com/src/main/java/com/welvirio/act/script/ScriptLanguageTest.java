package com.welvirio.act.script;

import com.welvirio.act.ActScriptTestCase;
import com.welvirio.act.runner.AtExecuterResult;

public class ScriptLanguageTest extends ActScriptTestCase {

    public void testDeclarationsIncludesCompositesAndValues() throws Exception {
        write("common.txt", "Declare Print com.welvirio.act.commands.utility.PrintCommand \"prints a line\" \"the text\"\n");
        AtExecuterResult result = runScript("# a comment\n// another comment\nInclude common.txt\n"
                + "Declare Greet\n    Print \"${1} and ${2}\"\n\n"
                + "Define GREETING hello\n"
                + "Greet sun \"the moon\"\n"
                + "Print ${GREETING}\n"
                + "Print colour=blue\n"
                + "Print \"still ${colour}\"\n");
        assertTrue(result.toString(), result.passed());
        assertTrue(output, output.contains("\nsun and the moon\n"));
        assertTrue(output, output.contains("\nhello\n"));
        assertTrue(output, output.contains("\nblue\n") && output.contains("\nstill blue\n"));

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
    }
}
