/*
 * Puts the second script parameter into the text of the widget named by the first.
 */
package com.welvirio.act.swt.commands;

import com.welvirio.act.TestContext;
import com.welvirio.act.swt.ControlTextSetter;

public class InputTextCommand extends AbstractSwtCommand
{
   public void execute(TestContext ctx) throws Exception
   {
      ControlTextSetter.setText(findControl(ctx), getParameters().getSecondAsString());
   }
}
