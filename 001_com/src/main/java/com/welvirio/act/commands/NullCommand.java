/*
 * A command whose execution does nothing, whatever its parameters.
 */
package com.welvirio.act.commands;

import com.welvirio.act.TestContext;

public class NullCommand extends AbstractCommand {
	
	public void execute(TestContext ctx) throws Exception {
		// no-op
	}
}
