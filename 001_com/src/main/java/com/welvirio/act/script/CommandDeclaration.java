/*
 * Describes one script verb: its name, what implements it, a description and per-parameter
 * descriptions. Script treats the implementation as either a command class name String or a
 * CompositeDeclaration.
 */
package com.welvirio.act.script;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommandDeclaration {
    String verb = "";
    Object verbImplementation = "";
    String description = "";
    List parameterDescriptions = new ArrayList();

    public CommandDeclaration() {
    }

    public String getVerb() {
        return verb;
    }

    public Object getVerbImplementation() {
        return verbImplementation;
    }

    public String getDescription() {
        return description;
    }

    public List getParameterDescriptions() {
        // Callers get a read-only view; add entries through addParameterDescription.
        return Collections.unmodifiableList(parameterDescriptions);
    }

    public void setVerb(String verb) {
        this.verb = verb;
    }

    public void setVerbImplementation(Object verbImplementation) {
        this.verbImplementation = verbImplementation;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void addParameterDescription(String parameterDescription) {
        parameterDescriptions.add(parameterDescription);
    }


    public String getParameterDescription(int parameterPosition) {
        // Positions are one-based: with two descriptions, position 2 reads index 1 and position 3
        // gives "No Description".
        if (parameterPosition > parameterDescriptions.size())
            return "No Description";
        return (String) parameterDescriptions.get(parameterPosition - 1);
    }
}
