/*
 * Script command that runs the default web tester's option-equals assertion, passing the first and
 * second script parameters in that order.
 */
package com.welvirio.act.web.generated;

import com.welvirio.act.TestContext;
import com.welvirio.act.web.AbstractWebCommand;

public class CheckOptionCommand extends AbstractWebCommand
{
   public void execute(TestContext ctx)
   {
      getDefaultWebTester(ctx).assertOptionEquals(getParameters().getFirstAsString(), getParameters().getSecondAsString());
   }
}
