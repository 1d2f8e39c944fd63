/*
 * Base for script commands: execute runs the subclass hook privateExecute and turns any throwable
 * except AtFailureException into an AtErrorException. Callers therefore see either a test failure
 * or an error.
 */
package com.welvirio.act.commands.framework;

import com.welvirio.act.atsession.AtSession;
import com.welvirio.act.exception.AtErrorException;
import com.welvirio.act.exception.AtException;
import com.welvirio.act.exception.AtFailureException;
import com.welvirio.act.parameters.Parameters;

import java.io.OutputStream;
import java.util.Vector;

public abstract class AbstractAtCommand implements AtCommand {

    /**
     * Subclasses hide this with their own list of script names; the base offers none.
     */
    public static Vector commandNames() {
        return new Vector();
    }

    public void execute(AtSession atSession_, Parameters parameters_) throws AtException {
        try {
            privateExecute(atSession_, parameters_);
        }
        catch (Throwable e) {
            // A failure passes through unchanged; anything else, such as a NullPointerException,
            // is wrapped along with its cause.
            if (e instanceof AtFailureException) {
                throw (AtFailureException) e;
            }
            throw new AtErrorException("Unexpected Exception: " + e.getMessage(), e);
        }
    }

    protected void privateExecute(AtSession atSession_, Parameters parameters_) throws Exception {
        throw new AtFailureException(this.getClass() + " not implemented yet");
    }

    protected String getParameter(Vector parameters_, int index) {
        return (String)parameters_.elementAt(index);
    }

    public OutputStream getOutputStream(AtSession atSession_) {
        return (OutputStream)atSession_.get("OUTPUT_STREAM");
    }

}
