/*
 * Contract for a script command: run against the shared session with the step's parameters.
 */
package com.welvirio.act.commands.framework;

import com.welvirio.act.atsession.AtSession;
import com.welvirio.act.exception.AtException;
import com.welvirio.act.parameters.Parameters;

public interface AtCommand {

    public void execute(AtSession atSession_, Parameters parameters_) throws AtException;

}
