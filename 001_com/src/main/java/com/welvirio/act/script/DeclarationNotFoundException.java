/*
 * Parser exception naming a verb that has no command declaration, with the verb kept for callers.
 */
package com.welvirio.act.script;

import com.welvirio.act.script.ParserException;

public class DeclarationNotFoundException extends ParserException{
    private String verb;

    public DeclarationNotFoundException(String verb) {
        super(verb + " is not declared.");
        this.verb = verb;
    }

    public String getVerb() {
        return verb;
    }

}
