/*
 * Prints a fixed line to standard output and ignores both the session and its parameters.
 */
package com.welvirio.act.commands.testing;

import com.welvirio.act.atsession.AtSession;
import com.welvirio.act.commands.framework.AbstractAtCommand;
import com.welvirio.act.parameters.Parameters;

public class CommandNotFoundCommand extends AbstractAtCommand  {
    protected void privateExecute(AtSession atSession_, Parameters parameters_) throws Exception {
        System.out.println("CommandNotFoundCommand!!!!!!!!");
    }

}
