/*
 * Clears the checkbox named by the first parameter, read as a string, through the default web
 * tester.
 */
package com.welvirio.act.web.generated;

import com.welvirio.act.TestContext;
import com.welvirio.act.web.AbstractWebCommand;

public class UncheckCheckboxCommand extends AbstractWebCommand {

	public void execute(TestContext ctx) {
		getDefaultWebTester(ctx).uncheckCheckbox(getParameters().getFirstAsString());	
	}

}
