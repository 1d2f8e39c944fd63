package com.welvirio.act;

import com.welvirio.act.runner.AtExecuter;
import com.welvirio.act.runner.AtExecuterResult;
import com.welvirio.act.test.TempFolderTestCase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the runner's tests: a temporary folder for scripts and pages, and a run of them through
 * AtExecuter as MainEntry starts it, keeping what the scripts print.
 */
public abstract class ActScriptTestCase extends TempFolderTestCase {

    protected static final String UTILITIES =
            "Declare Print com.welvirio.act.commands.utility.PrintCommand\n"
            + "Declare SetProperty com.welvirio.act.commands.utility.SetPropertyCommand\n"
            + "Declare Compare com.welvirio.act.commands.utility.CompareCommand\n"
            + "Declare CompareFiles com.welvirio.act.commands.utility.CompareFilesCommand\n"
            + "Declare GenerateUniqueParameterValue com.welvirio.act.commands.utility.GenerateUniqueParameterValueCommand\n"
            + "Declare Pause com.welvirio.act.commands.utility.PauseCommand\n";

    /**
     * The tea state machine: Cold to Ready in two steps (Excellent!, then PutTeaInPot), or in three
     * silent ones. The blank line ends the machine's block.
     */
    protected static final String TEA_MACHINE =
            "Declare Excellent foo.MyScriptCommand\n"
            + "Declare PutKettleOn tea.PutKettleOn\n"
            + "Declare WaitForKettleToBoil tea.WaitForKettleToBoil\n"
            + "Declare PutTeaInPot tea.PutTeaInPot\n"
            + "Declare PourBoilingWaterIntoPot tea.PourBoilingWaterIntoPot\n"
            + "Declare StateMachine Tea\n"
            + "    State Cold\n"
            + "    StartAt Cold Do Nothing\n"
            + "    WhenGoingFrom Cold To Slow Do WaitForKettleToBoil\n"
            + "    WhenGoingFrom Slow To Slower Do PutKettleOn\n"
            + "    WhenGoingFrom Slower To Ready Do PourBoilingWaterIntoPot\n"
            + "    WhenGoingFrom Cold To Boiling Do Excellent\n"
            + "    WhenGoingFrom Boiling To Ready Do PutTeaInPot\n\n";

    protected String output;

    protected AtExecuterResult run(File location) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        AtExecuterResult result = new AtExecuter(out).executeAcceptanceTests(location);
        output = out.toString();
        return result;
    }

    protected AtExecuterResult runScript(String text) throws IOException {
        return run(write("script.act", text));
    }

    /**
     * Starts a main class in a new JVM in the temporary folder, as a user starts it, and keeps what
     * it prints; returns its exit status.
     */
    protected int java(String classPath, String... mainClassAndArguments) throws Exception {
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-cp", classPath));
        command.addAll(List.of(mainClassAndArguments));
        Process process = new ProcessBuilder(command).directory(dir).redirectErrorStream(true).start();
        output = new String(process.getInputStream().readAllBytes());
        return process.waitFor();
    }

    /**
     * One row of a Fit table.
     */
    protected static String row(String... cells) {
        return "<tr><td>" + String.join("</td><td>", cells) + "</td></tr>\n";
    }

    protected static String causeOf(AtExecuterResult result) {
        return result.getResult(0).getCausedStackTraceString();
    }
}
