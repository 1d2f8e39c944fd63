/*
 * Disposes the Application stored under "Application" in the context, then destroys the shared
 * display from DisplayFactory, so the open command must run first.
 */
package com.welvirio.examples.swt.atcommands;

import com.welvirio.act.TestContext;
import com.welvirio.act.commands.AbstractCommand;
import com.welvirio.act.swt.DisplayFactory;
import com.welvirio.examples.swt.gui.Application;

public class CloseApplicationCommand extends AbstractCommand {

	public void execute(TestContext ctx) throws Exception {
	
		Application application = (Application) ctx.getValue("Application");
		
		application.dispose();
		
		DisplayFactory.destroy();
		
	}

}
