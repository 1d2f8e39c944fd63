/*
 * Runs scripts that declare state machines and move them with GotoState and SetState, and judges
 * by what the transition commands print which route was taken. It also checks that a command class
 * compiled at run time loads through the loader given to AtExecuter, that unknown machine or state
 * names fail with a message, and that each script of a folder declares its machine afresh.
 */
package com.welvirio.act.commands.states;

import com.welvirio.act.ActScriptTestCase;
import com.welvirio.act.runner.AtExecuter;
import com.welvirio.act.runner.AtExecuterResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

import javax.tools.ToolProvider;

public class StateMachineCommandsTest extends ActScriptTestCase {

    public void testGotoStateRunsTheShortestRouteInOrder() throws Exception {
        // Cold to Ready has a two-step route through Boiling and a three-step one through Slow and
        // Slower. Only the shorter prints Excellent! followed by the message the test expects from
        // PutTeaInPot, so both appearing in that order shows the shortest route ran in order.
        assertTrue(runScript(TEA_MACHINE + "GotoState Tea Ready\n").passed());
        int excellent = output.indexOf("Excellent!");
        assertTrue(output, excellent != -1 && excellent < output.indexOf("Hi, putting tea in pot."));
    }

    /**
     * The first search, from S to D, looks at M's routes while S is on its path. M to D then takes
     * M, S, D, not the longer M, P, Q, D that prints Excellent!.
     */
    public void testGotoStateTakesTheShortestRouteAfterAnEarlierSearch() throws Exception {
        String machine = "Declare Excellent foo.MyScriptCommand\n"
                + "Declare StateMachine Walk\n"
                + "    State S\n    State M\n    State D\n    State P\n    State Q\n"
                + "    StartAt S Do Nothing\n"
                + "    WhenGoingFrom S To M Do Nothing\n"
                + "    WhenGoingFrom M To S Do Nothing\n"
                + "    WhenGoingFrom S To D Do Nothing\n"
                + "    WhenGoingFrom M To P Do Nothing\n"
                + "    WhenGoingFrom P To Q Do Excellent\n"
                + "    WhenGoingFrom Q To D Do Nothing\n"
                + "    WhenGoingFrom D To M Do Nothing\n\n";
        // Three moves: S to D directly, D to M, then M back to D. The last has two routes, M S D
        // in two steps or M P Q D in three, with Excellent run on P to Q.
        assertTrue(runScript(machine + "GotoState Walk D\nGotoState Walk M\nGotoState Walk D\n").passed());
        assertFalse(output, output.contains("Excellent!"));
    }

    public void testStartAtAndTransitionsLoadTheirCommandsThroughTheRunnersLoader() throws Exception {
        // Writes a command class into a package that is only on the folder compiled below, so the
        // runner's own class path cannot find it.
        File source = write("hidden/Kettle.java", "package hidden;\npublic class Kettle implements com.welvirio.act.Executable {\n"
                + "    public void execute(com.welvirio.act.TestContext ctx) { ctx.getOutputStream().println(\"kettle on\"); }\n}\n");
        File classes = new File(dir, "classes");
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
                "-cp", System.getProperty("java.class.path"), "-d", classes.getPath(), source.getPath()));
        File script = write("kettle.act", "Declare Kettle hidden.Kettle\nDeclare StateMachine Pot\n    State Cold\n    State Hot\n"
                + "    StartAt Cold Do Kettle\n    WhenGoingFrom Cold To Hot Do Kettle\nGotoState Pot Hot\n");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The new loader has this class's loader as parent, so the compiled class still resolves
        // Executable and TestContext.
        ClassLoader loader = new URLClassLoader(new URL[] {classes.toURI().toURL()}, getClass().getClassLoader());
        AtExecuterResult result = new AtExecuter(out, loader).executeAcceptanceTests(script);
        assertTrue(result.toString(), result.passed());
        // Counts the occurrences of kettle on: one from StartAt and one from the Cold to Hot
        // transition.
        assertEquals(2, out.toString().split("kettle on").length - 1);
    }

    public void testSetStateRunsNoTransition() throws Exception {
        // SetState moves the machine to Ready without running any command, so the GotoState to
        // Ready that follows has nowhere to go and runs nothing either.
        assertTrue(runScript(TEA_MACHINE + "SetState Tea Ready\nGotoState Tea Ready\n").passed());
        assertFalse(output, output.contains("Excellent!") || output.contains("Hi, putting tea in pot."));
    }

    public void testUnknownStateOrMachineFails() throws Exception {
        AtExecuterResult result = runScript(TEA_MACHINE + "GotoState Tea Nowhere\n");
        assertTrue(result.getResult(0).getCause().getMessage().contains("does not have a state called Nowhere"));
        result = runScript(TEA_MACHINE + "GotoState Coffee Hot\n");
        assertTrue(result.getResult(0).getCause().getMessage().contains("state machine called Coffee"));
    }

    public void testEachScriptOfAFolderDeclaresItsOwnMachine() throws Exception {
        write("tea.txt", TEA_MACHINE);
        write("folder/first.act", "Include ../tea.txt\nGotoState Tea Ready\n");
        write("folder/second.act", "Include ../tea.txt\nGotoState Tea Ready\n");
        // Both scripts include the same machine declaration and run it to Ready; two results that
        // both pass show that repeating the declaration in the second script of one run does no
        // harm.
        AtExecuterResult result = run(new File(dir, "folder"));
        assertEquals(2, result.numberOfResults());
        assertTrue(result.toString(), result.passed());
    }
}
