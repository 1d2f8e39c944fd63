/*
 * Submits through the default web tester, passing the first parameter as a string, after echoing
 * that same value to standard output.
 */
package com.welvirio.act.web.generated;

import com.welvirio.act.TestContext;
import com.welvirio.act.web.AbstractWebCommand;

public class SubmitCommand extends AbstractWebCommand {

	public void execute(TestContext ctx) {
		
		System.out.println("getParameters().getFirstAsString() = " + getParameters().getFirstAsString());
		
		getDefaultWebTester(ctx).submit(getParameters().getFirstAsString());	
	}

}
