/*
 * Only adds its own class to the Recorder stored under "recorder" in the session, so tests can
 * check which commands ran and in what order.
 */
package com.welvirio.act.commands.testing;

import com.welvirio.act.atsession.AtSession;
import com.welvirio.act.commands.framework.AbstractAtCommand;
import com.welvirio.act.parameters.Parameters;

public class ConnectToDatabaseCommand extends AbstractAtCommand {

    protected void privateExecute(AtSession atSession_, Parameters parameters_) throws Exception {
        ((Recorder)atSession_.get("recorder")).addExecution(this);
    }
}
