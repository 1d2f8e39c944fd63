/*
 * Maps the first parameter, a script name, to the class loaded from the second, a fully qualified
 * name, in the session's command list.
 */
package com.welvirio.act.commands.framework;

import com.welvirio.act.atsession.AtSession;
import com.welvirio.act.parameters.Parameters;

public class DeclareCommand extends AbstractAtCommand {

    public DeclareCommand() {}

    protected void privateExecute(AtSession atSession_, Parameters parameters_) throws Exception {
        String key = parameters_.getFirst();
        String commandName = parameters_.getSecond();
        // An unknown class name makes Class.forName throw, which execute reports as an error.
        atSession_.getCommands().put(key, Class.forName(commandName));
    }

}
