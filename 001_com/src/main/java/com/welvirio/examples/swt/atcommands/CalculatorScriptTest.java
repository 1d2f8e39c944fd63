/*
 * Drives the example calculator through script commands: one script adds 2 and 3 and checks the
 * result, the others expect failure messages for a wrong value and an unknown control.
 */
package com.welvirio.examples.swt.atcommands;

import com.welvirio.act.ActScriptTestCase;
import com.welvirio.act.runner.AtExecuterResult;
import com.welvirio.act.swt.DisplayFactory;

/**
 * Drives the example calculator through its window, so it needs a display (Xvfb here).
 */
public class CalculatorScriptTest extends ActScriptTestCase {

    /**
     * Shared prefix: declares the commands, opens the calculator, types 2 and 3 into the two
     * number fields and presses Add.
     */
    private static final String CALCULATOR =
            "Declare OpenApplication com.welvirio.examples.swt.atcommands.OpenApplicationCommand\n"
            + "Declare CloseApplication com.welvirio.examples.swt.atcommands.CloseApplicationCommand\n"
            + "Declare InputText com.welvirio.act.swt.commands.InputTextCommand\n"
            + "Declare ClickButton com.welvirio.act.swt.commands.ClickButtonCommand\n"
            + "Declare TestValueOfText com.welvirio.act.swt.commands.TestValueOfTextCommand\n"
            + "OpenApplication\nInputText Number1 2\nInputText Number2 3\nClickButton Add\n";

    public void testAddTwoNumbers() throws Exception {
        // 2 plus 3 gives 5, so checking the result field for 5 and closing the window must pass.
        AtExecuterResult result = runScript(CALCULATOR + "TestValueOfText Result 5\nCloseApplication\n");
        assertTrue(result.toString(), result.passed());
    }

    public void testWrongValueAndUnknownControlFail() throws Exception {
        try {
            // Expecting 6 where the field holds 5 must fail, and the first result's cause must
            // start with the wrong-text message.
            AtExecuterResult result = runScript(CALCULATOR + "TestValueOfText Result 6\n");
            assertTrue(result.getResult(0).getCause().getMessage().startsWith("wrong text"));
            // No control carries the name Subtract, so clicking it must fail with the
            // missing-widget message.
            result = runScript(CALCULATOR + "ClickButton Subtract\n");
            assertTrue(result.getResult(0).getCause().getMessage().contains("Subtract widget doesn not exist"));
        } finally {
            // Neither failing script closes the calculator, so the display is destroyed here, in
            // finally, even when an assert fails.
            DisplayFactory.destroy();
        }
    }
}
