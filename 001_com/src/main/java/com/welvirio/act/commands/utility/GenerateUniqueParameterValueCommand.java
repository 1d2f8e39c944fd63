/*
 * Stores, under the key named by the first parameter, the second parameter followed by the current
 * time as yyyyMMdd.HHmmss, "_" and a counter.
 */
package com.welvirio.act.commands.utility;

import com.welvirio.act.TestContext;
import com.welvirio.act.commands.AbstractCommand;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GenerateUniqueParameterValueCommand extends AbstractCommand {
  /**
   * Static and pre-incremented, so the first value is 1 and the count runs on across all
   * instances; two calls in the same second still differ.
   */
  private static int _counter = 0;

  public GenerateUniqueParameterValueCommand() {
  }

  public void execute(TestContext ctx) throws Exception {
    String key = getParameters().getFirst(); // TODO maybe call by name with a key rather than by position?
    String postfix = getParameters().getSecond();
    String datePart = new SimpleDateFormat("yyyyMMdd.HHmmss").format(new Date());
    String counterPart = String.valueOf(++_counter);
    ctx.putValue(key, postfix + datePart + "_" + counterPart);
  }
}
