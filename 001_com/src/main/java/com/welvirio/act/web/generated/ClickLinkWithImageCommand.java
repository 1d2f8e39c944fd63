/*
 * Script command that clicks, through the context's default web tester, the link whose image is
 * its first parameter.
 */
package com.welvirio.act.web.generated;

import com.welvirio.act.TestContext;
import com.welvirio.act.web.AbstractWebCommand;

public class ClickLinkWithImageCommand extends AbstractWebCommand
{
   public void execute(TestContext ctx)
   {
      getDefaultWebTester(ctx).clickLinkWithImage(getParameters().getFirstAsString());
   }
}
