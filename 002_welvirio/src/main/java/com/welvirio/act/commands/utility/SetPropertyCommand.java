/*
 * Stores the second parameter as a session parameter named by the first, replacing any earlier
 * value under that name. Later steps and file substitution can then read it.
 */
package com.welvirio.act.commands.utility;

import com.welvirio.act.atsession.AtSession;
import com.welvirio.act.commands.framework.AbstractAtCommand;
import com.welvirio.act.parameters.Parameters;

public class SetPropertyCommand extends AbstractAtCommand {

    protected void privateExecute(AtSession atSession_, Parameters parameters_) throws Exception {
        String parameterName = parameters_.getFirst();
        String parameterValue = parameters_.getSecond();
        atSession_.putProperty(parameterName, parameterValue);
    }

}
