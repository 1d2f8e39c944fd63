/*
 * Sleeps the current thread for the number of milliseconds given as the first parameter; an
 * interruption propagates to the caller.
 */
package com.welvirio.act.commands.utility;

import com.welvirio.act.TestContext;
import com.welvirio.act.commands.AbstractCommand;

public class PauseCommand extends AbstractCommand {
  public PauseCommand() {
  }

  public void execute(TestContext ctx) throws Exception {
    int milliseconds = getParameters().getFirstAsInteger();
    Thread.sleep(milliseconds);
  }
}
