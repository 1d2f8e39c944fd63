/*
 * Script command that sets the form element named by its first parameter to the value given as its
 * second, through the default web tester.
 */
package com.welvirio.act.web.generated;

import com.welvirio.act.TestContext;
import com.welvirio.act.web.AbstractWebCommand;

public class SetFormElementCommand extends AbstractWebCommand
{
   public void execute(TestContext ctx)
   {
      getDefaultWebTester(ctx).setFormElement(getParameters().getFirstAsString(), getParameters().getSecondAsString());
   }
}
