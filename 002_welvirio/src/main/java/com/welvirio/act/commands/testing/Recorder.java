/*
 * Keeps, in call order, the class of each command passed to addExecution. Duplicates are kept, and
 * clear empties the list between checks.
 */
package com.welvirio.act.commands.testing;

import com.welvirio.act.commands.framework.AtCommand;

import java.util.ArrayList;
import java.util.List;

public class Recorder {

    List executions = new ArrayList();

    public void addExecution(AtCommand command_) {
        executions.add(command_.getClass());
    }

    public Class[] getExecutedClasses() {
        return (Class[])executions.toArray(new Class[executions.size()]);
    }

    public void clear() {
        executions.clear();
    }
}
