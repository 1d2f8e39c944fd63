/*
 * Adds its own class to the session's "recorder" entry and does nothing else; without that entry
 * it fails with an error.
 */
package com.welvirio.act.commands.testing;

import com.welvirio.act.atsession.AtSession;
import com.welvirio.act.commands.framework.AbstractAtCommand;
import com.welvirio.act.parameters.Parameters;

public class DeleteRecordsCommand extends AbstractAtCommand {

    protected void privateExecute(AtSession atSession_, Parameters parameters_) throws Exception {
        ((Recorder)atSession_.get("recorder")).addExecution(this);
    }
}
