/*
 * Creates the Application on the display from DisplayFactory, then stores it under "Application"
 * and its shell under "RootComposite" in the context; the close command reads the application back
 * under "Application".
 */
package com.welvirio.examples.swt.atcommands;

import com.welvirio.act.TestContext;
import com.welvirio.act.commands.AbstractCommand;
import com.welvirio.act.swt.DisplayFactory;
import com.welvirio.examples.swt.gui.Application;

import org.eclipse.swt.widgets.Composite;

public class OpenApplicationCommand extends AbstractCommand {

	public void execute(TestContext ctx) throws Exception {
		
		Application application = new Application(DisplayFactory.get());
		Composite rootComposite = application.getShell();
		
		ctx.putValue("Application", application);
		ctx.putValue("RootComposite", rootComposite);
		
	}

}
