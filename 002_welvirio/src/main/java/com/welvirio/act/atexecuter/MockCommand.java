package com.welvirio.act.atexecuter;

import com.welvirio.act.atsession.AtSession;
import com.welvirio.act.commands.framework.AbstractAtCommand;
import com.welvirio.act.parameters.Parameters;

import java.util.Vector;

/**
 * A command whose privateExecute only prints a fixed line to standard out, and whose commandNames
 * lists the single name MockCommand.
 */
public class MockCommand extends AbstractAtCommand {

  public static Vector commandNames() {
    Vector names = new Vector();

    names.add("MockCommand");

    return names;
  }

  protected void privateExecute(AtSession session, Parameters parameters) throws Exception {
    System.out.println("MockCommand.privateExecute");
  }
}
