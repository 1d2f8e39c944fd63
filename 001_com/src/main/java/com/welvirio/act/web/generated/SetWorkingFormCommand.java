/*
 * Points the default web tester at the form named by the first parameter, read as a string.
 */
package com.welvirio.act.web.generated;

import com.welvirio.act.TestContext;
import com.welvirio.act.web.AbstractWebCommand;

public class SetWorkingFormCommand extends AbstractWebCommand {

	public void execute(TestContext ctx) {
		getDefaultWebTester(ctx).setWorkingForm(getParameters().getFirstAsString());	
	}

}
