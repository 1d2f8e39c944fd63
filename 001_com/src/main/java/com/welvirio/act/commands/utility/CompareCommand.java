/*
 * Fails the running test through JUnit's assertEquals unless the first two command parameters,
 * read as strings, are equal; the first is the expected value.
 */
package com.welvirio.act.commands.utility;

import com.welvirio.act.TestContext;
import com.welvirio.act.commands.AbstractCommand;

import junit.framework.Assert;

public class CompareCommand extends AbstractCommand {
  public CompareCommand() {
  }

  public void execute(TestContext ctx) throws Exception {
    String expected = getParameters().getFirstAsString();
    String actual = getParameters().getSecondAsString();
    Assert.assertEquals(expected, actual);
  }
}
