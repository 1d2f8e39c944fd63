/*
 * Asserts that the named widget's text equals the second parameter; because a null text reads as
 * "", an empty expected value matches it.
 */
package com.welvirio.act.swt.commands;

import com.welvirio.act.TestContext;
import com.welvirio.act.swt.ControlTextGetter;

import junit.framework.Assert;

public class TestValueOfTextCommand extends AbstractSwtCommand
{
   public void execute(TestContext ctx) throws Exception
   {
       Assert.assertEquals("wrong text",
                           getParameters().getSecondAsString(),
                           new ControlTextGetter(findControl(ctx)).get()
       );
   }
}
