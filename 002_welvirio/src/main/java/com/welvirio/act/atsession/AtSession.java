/*
 * Holds the shared state of one test run in a string-keyed table, with a nested table of string
 * parameters under "PARAMETERS". Commands read the command list from "COMMANDS" and the output
 * stream from "OUTPUT_STREAM", so callers must store both with put before those getters are used.
 */
package com.welvirio.act.atsession;

import com.welvirio.act.atexecuter.CommandList;

import java.io.OutputStream;
import java.util.Hashtable;

public class AtSession {

    private Hashtable _keyValues = new Hashtable();


    /**
     * Creating the parameter table here lets the parameter methods cast and use it without a null
     * check, unless put replaces the "PARAMETERS" entry.
     */
    public AtSession() {
        _keyValues.put("PARAMETERS", new Hashtable());
    }

    public void put(String key, Object value) {
        _keyValues.put(key, value);
    }

    public Object get(String key) {
        return _keyValues.get(key);
    }

    public void putProperty(String parameterName, String parameterValue) {
        ((Hashtable)_keyValues.get("PARAMETERS")).put(parameterName, parameterValue);
    }

    public String getParameter(String parameterName) {
        return (String)((Hashtable)_keyValues.get("PARAMETERS")).get(parameterName);
    }

    /**
     * An unset "timeout" with default "30" gives "30"; a set value always wins over the default.
     */
    public String getParameter(String parameterName, String defaultIfUnassigned) {
        if (getParameter(parameterName) == null) {
            return defaultIfUnassigned;
        }
        return getParameter(parameterName);
    }

    public Hashtable getParameters() {
        return (Hashtable)_keyValues.get("PARAMETERS");
    }

    public CommandList getCommands() {
        return (CommandList)_keyValues.get("COMMANDS");
    }

    public OutputStream getOutputStream() {
        return (OutputStream)_keyValues.get("OUTPUT_STREAM");
    }
}
