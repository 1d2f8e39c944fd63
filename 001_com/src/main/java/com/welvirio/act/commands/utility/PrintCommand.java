/*
 * Writes the first parameter as one line to the context's output stream, then flushes at once so
 * the text is not held back in a buffer.
 */
package com.welvirio.act.commands.utility;

import com.welvirio.act.TestContext;
import com.welvirio.act.commands.AbstractCommand;

import java.io.PrintStream;

public class PrintCommand extends AbstractCommand {
  public PrintCommand() {
  } 

  public void execute(TestContext ctx) throws Exception {
    String output = getParameters().getFirst();
    PrintStream outputStream = ctx.getOutputStream();
    outputStream.println(output);
    outputStream.flush();
  }
}
