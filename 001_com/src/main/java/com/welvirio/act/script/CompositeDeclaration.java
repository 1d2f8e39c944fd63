/*
 * Holds the body lines of a verb built from other verbs. When a line is added, its verb is checked
 * against the declarations visible through the owning Script.
 */
package com.welvirio.act.script;

import com.welvirio.act.script.ParserException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public class CompositeDeclaration {


    Script script;
    ArrayList subcommands = new ArrayList();

    public CompositeDeclaration(Script script) {
        this.script = script;
    }

    public void add(String line) throws ParserException {
        // The line must hold at least one token; the stored copy is trimmed.
        StringTokenizer toker = new StringTokenizer(line);
        String verb = toker.nextToken();
        if (script.getCommandDeclaration(verb) == null)
            throw new ParserException(verb + " has not been declared");
        subcommands.add(line.trim());
    }

    public List commands() {
        return Collections.unmodifiableList(subcommands);
    }

    public Iterator iterator() {
        return subcommands.iterator();
    }
}
