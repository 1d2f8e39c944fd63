/*
 * Stores the second parameter as a context value under the key given by the first parameter.
 */
package com.welvirio.act.commands.utility;

import com.welvirio.act.TestContext;
import com.welvirio.act.commands.AbstractCommand;

public class SetPropertyCommand extends AbstractCommand {
  public SetPropertyCommand() {
  }

  public void execute(TestContext ctx) throws Exception {
    ctx.putValue(getParameters().getFirst(), getParameters().getSecond());
  }
}
