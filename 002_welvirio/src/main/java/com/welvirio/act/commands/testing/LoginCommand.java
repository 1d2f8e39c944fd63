/*
 * Records its class in the session's "recorder" Recorder, so a test can later read back the order
 * of execution.
 */
package com.welvirio.act.commands.testing;

import com.welvirio.act.atsession.AtSession;
import com.welvirio.act.commands.framework.AbstractAtCommand;
import com.welvirio.act.parameters.Parameters;

public class LoginCommand extends AbstractAtCommand {

    protected void privateExecute(AtSession atSession_, Parameters parameters_) throws Exception {
        ((Recorder)atSession_.get("recorder")).addExecution(this);
    }
}
