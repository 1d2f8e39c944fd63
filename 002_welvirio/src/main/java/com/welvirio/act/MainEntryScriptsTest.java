/*
 * Runs scripts through MainEntry.main exactly as a user would start it and checks the printed
 * text. Each test writes its scripts into the temporary folder from the base class, passes a
 * folder path (and optionally a properties file) and inspects the output for echoed commands,
 * printed values and the per-script passed or failed lines.
 */
package com.welvirio.act;

import com.welvirio.act.test.TempFolderTestCase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;

/**
 * Runs folders of scripts through MainEntry, as a user starts it, and reads what it prints.
 */
public class MainEntryScriptsTest extends TempFolderTestCase {

    /**
     * Declaration line put at the top of scripts so they can use the print word.
     */
    private static final String PRINT = "Declare print com.welvirio.act.commands.utility.PrintCommand\n";

    /**
     * Captures everything MainEntry prints to standard out and standard error and returns it as
     * one string.
     */
    private static String run(String... args) throws IOException {
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        // System.out is already the capturing stream here, so error output lands in the same
        // buffer, interleaved in order.
        System.setErr(System.out);
        try {
            MainEntry.main(args);
        } finally {
            // Restored in finally so that a throwing main does not leave later tests writing into
            // the buffer.
            System.setOut(out);
            System.setErr(err);
        }
        return printed.toString();
    }

    /**
     * Only .act files in the folder are expected to run; the .txt file must leave no trace in the
     * output.
     */
    public void testFolderWithPropertiesAndTrace() throws Exception {
        write("scripts/one.act", PRINT + "print ${greeting}\n");
        write("scripts/two.act", PRINT + "print second\n");
        write("scripts/skipped.txt", PRINT + "print skipped\n");
        // The properties file supplies greeting=hello for ${greeting}; with trace=on each command
        // line is expected to be echoed before its output, as in print hello followed by hello.
        String output = run(new File(dir, "scripts").getPath(), write("run.properties", "greeting=hello\ntrace=on\n").getPath());
        assertTrue(output, output.contains("print hello\nhello\n") && output.contains("print second\nsecond\n"));
        assertTrue(output, output.contains("one.act   passed") && output.contains("two.act   passed"));
        assertFalse(output, output.contains("skipped"));
    }

    /**
     * Checks comments, Include, composite declarations and the error for an undeclared word.
     */
    public void testDeclareCompositeIncludeAndComments() throws Exception {
        write("common.txt", PRINT);
        // The included file supplies the print declaration; indented lines after Declare form a
        // composite's body, so greet and wave run nothing until called.
        write("main.act", "# comment\n// comment\nInclude common.txt\nDeclare greet\n    print first\n    print second\n\n"
                + "Declare wave\n    print bye\nprint after\ngreet\nwave\n");
        String output = run(dir.getPath());
        // Order traced: print after runs first, then greet prints first and second, then wave
        // prints bye.
        assertTrue(output, output.contains("\nafter\nfirst\nsecond\nbye\n") && output.contains("main.act   passed"));

        // Overwrites the script with a single undeclared word; the run must report it and print
        // null under the Results heading.
        write("main.act", "jump\n");
        output = run(dir.getPath());
        assertTrue(output, output.contains("jump has not been declared") && output.contains("Results =========================\n\nnull\n"));
    }

    /**
     * Exercises the utility and web commands: one folder whose script must pass and another with
     * two scripts that must fail with set causes.
     */
    public void testCommands() throws Exception {
        String commands = PRINT
                + "Declare Compare com.welvirio.act.commands.utility.CompareCommand\n"
                + "Declare compareFiles com.welvirio.act.commands.utility.CompareFilesCommand\n"
                + "Declare generateUniqueParameter com.welvirio.act.commands.utility.GenerateUniqueParameterValueCommand\n"
                + "Declare SetProperty com.welvirio.act.commands.utility.SetPropertyCommand\n"
                + "Declare NullCommand com.welvirio.act.commands.utility.NullCommand\n"
                + "Declare comment com.welvirio.act.commands.utility.CommentCommand\n"
                + "Declare declare com.welvirio.act.commands.framework.DeclareCommand\n"
                + "Declare submitUrl com.welvirio.act.commands.web.SubmitUrlCommand\n"
                + "Declare testUrlResponseContent com.welvirio.act.commands.web.TestUrlResponseContentCommand\n"
                + "submitUrl file://localhost" + write("page.txt", "line").getPath() + "\n";
        // The expected file holds ${v}; after SetProperty v b, comparing with substitution turns
        // it into a then b, matching the actual file.
        String expected = write("expected.txt", "a\n${v}\n").getPath();
        String actual = write("actual.txt", "a\nb\n").getPath();
        write("pass/pass.act", commands + "SetProperty v b\ncompareFiles " + expected + " " + actual + " withSubstitution\n"
                + "generateUniqueParameter id run-\nprint ${id}\nCompare ${v} b\nNullCommand\ncomment anything\n"
                + "declare mock com.welvirio.act.atexecuter.MockCommand\ntestUrlResponseContent line\n");
        String output = run(new File(dir, "pass").getPath());
        // generateUniqueParameter stores a value beginning with run- under id, and printing it
        // must show that prefix.
        assertTrue(output, output.contains("\nrun-") && output.contains("pass.act   passed"));

        // Each failing script sits in its own file, so both failures are reported in one run of
        // the fail folder.
        write("fail/compare.act", commands + "Compare x y\n");
        write("fail/content.act", commands + "testUrlResponseContent other\n");
        output = run(new File(dir, "fail").getPath());
        // Compare x y must fail with the expected-but-was cause, and the content check must quote
        // both the wanted and the received text.
        assertTrue(output, output.contains("compare.act   failed.\n   cause: Fail: expected: x but was: y"));
        assertTrue(output, output.contains("cause: Fail: testUrlResponseContent expected \"other\" but got \"line\""));
    }
}
