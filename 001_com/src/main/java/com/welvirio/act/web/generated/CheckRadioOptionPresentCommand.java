/*
 * Script command that runs the default web tester's radio-option-present assertion, passing the
 * first and second script parameters in that order.
 */
package com.welvirio.act.web.generated;

import com.welvirio.act.TestContext;
import com.welvirio.act.web.AbstractWebCommand;

public class CheckRadioOptionPresentCommand extends AbstractWebCommand
{
   public void execute(TestContext ctx)
   {
      getDefaultWebTester(ctx).assertRadioOptionPresent(getParameters().getFirstAsString(), getParameters().getSecondAsString());
   }
}
