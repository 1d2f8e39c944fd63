/*
 * Script command "print" writes the first parameter and a newline to the session's output stream,
 * then flushes it.
 */
package com.welvirio.act.commands.utility;

import com.welvirio.act.atsession.AtSession;
import com.welvirio.act.commands.framework.AbstractAtCommand;
import com.welvirio.act.parameters.Parameters;

import java.util.Vector;

public class PrintCommand extends AbstractAtCommand {

    public PrintCommand() {}

    public static Vector commandNames() {
        Vector result = new Vector();
        result.add("print");
        return result;
    }

    protected void privateExecute(AtSession atSession_, Parameters parameters_) throws Exception {
        String message = parameters_.getFirst();
        // The stream is read from the session's "OUTPUT_STREAM" entry, which must be set before
        // printing; getBytes uses the platform default charset.
        getOutputStream(atSession_).write(message.getBytes());
        getOutputStream(atSession_).write('\n');
        getOutputStream(atSession_).flush();
    }

}
