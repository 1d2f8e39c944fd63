/*
 * Script command "generateUniqueParameter" stores a value under the name given by the first
 * parameter. The value joins the second parameter, the current time to the second, and a counter
 * shared by all instances.
 */
package com.welvirio.act.commands.utility;

import com.welvirio.act.atsession.AtSession;
import com.welvirio.act.commands.framework.AbstractAtCommand;
import com.welvirio.act.parameters.Parameters;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

public class GenerateUniqueParameterValueCommand extends AbstractAtCommand {

    private static int _counter = 0;

    public GenerateUniqueParameterValueCommand() {}

    public static Vector commandNames() {
        Vector result = new Vector();
        result.add("generateUniqueParameter");
        return result;
    }

    protected void privateExecute(AtSession atSession_, Parameters parameters_) throws Exception {
        String key = parameters_.getFirst();
        String postfix = parameters_.getSecond();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd.HHmmss");
        String timestamp = formatter.format(new Date());
        // The shared counter keeps values apart when two calls fall in the same second: prefix
        // "id" gives "id" plus the timestamp plus "_1", and the next call ends in "_2".
        String counter = String.valueOf(++_counter);
        atSession_.putProperty(key, postfix + timestamp + "_" + counter);
    }

}
