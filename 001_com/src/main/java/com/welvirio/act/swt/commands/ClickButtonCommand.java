/*
 * Selects the widget named by the first parameter by sending it a selection event.
 */
package com.welvirio.act.swt.commands;

import com.welvirio.act.TestContext;
import com.welvirio.act.swt.GuiEvent;

public class ClickButtonCommand extends AbstractSwtCommand
{
   public void execute(TestContext ctx) throws Exception
   {
      GuiEvent.sendSelectionEventToControl(findControl(ctx));
   }
}
