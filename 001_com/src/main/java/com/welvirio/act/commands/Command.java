/*
 * An Executable that is first initialised from a context and a raw script line.
 */
package com.welvirio.act.commands;

import com.welvirio.act.Executable;
import com.welvirio.act.TestContext;

public interface Command extends Executable {

	public void init(TestContext ctx, String line);
}
