/*
 * Reads a script file line by line into a Script and sends each line to a handler chosen by its
 * first token. Handlers for block declarations read further lines from the same reader and give
 * back the line that ends their block, so the main loop resumes exactly there. Include lines parse
 * another file recursively into the same Script.
 */
package com.welvirio.act.script.parser;

import com.welvirio.act.script.CommandNotFoundException;
import com.welvirio.act.script.ParserException;
import com.welvirio.act.script.Script;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

public class ScriptParser {
    
    /**
     * The class loader that handlers pass to ClassHelper when they instantiate implementation
     * classes; only the ClassLoader constructor sets it.
     */
    public ClassLoader loader;
    private Script script;

    public ScriptParser() {
    }

    public ScriptParser(Script script) {
        this.script = script;
    }

    public ScriptParser(ClassLoader loader) {
        this.loader = loader;
    }

    /**
     * Always starts a new Script, so a script given to the constructor is replaced.
     */
    public Script parse(File file) throws ParserException, CommandNotFoundException, IOException{
        script = new Script();
        script.setFileName(file.getAbsolutePath());
        parseFileToScript(script, file);
        return script;
    }

    private void parseFileToScript(Script script, File file) throws IOException,
            ParserException, CommandNotFoundException {
        BufferedReader breader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
        try {
            while (true) {
                String line = breader.readLine();
                if (noMoreLines(line))
                    break;

                // Only lines that start with # or // in the first column are comments; an indented
                // # line falls through to parseLine.
                if (commentLine(line))
                    continue;

                parseLine(script, line, breader, file);
            }
        } finally {
            breader.close();
        }
    }

    private void parseLine(Script script, String line, BufferedReader breader,
            File file) throws ParserException, CommandNotFoundException, IOException
    {
        StringTokenizer toker = new StringTokenizer(line);
        if (!toker.hasMoreTokens())
            return;

        String verb = toker.nextToken();
        if (verb.equals("Include")) {
            // The included path is resolved against the including file's directory, and its lines
            // are parsed before the rest of this file.
            parseFileToScript(script, new File(file.getParentFile(),
                    toker.nextToken()));
        } else if (verb.equals("Declare")) {

            String actionName = toker.nextToken();
            // Example: "Declare login" has no third token and opens a composite body, "Declare
            // StateMachine shop" opens a state machine, and "Declare click Click" declares a
            // command. The composite test comes first, so "Declare StateMachine" on its own is a
            // composite named StateMachine.
            if (!toker.hasMoreTokens())
                new ParseCompositeCommandHandler(this).parse(script, line, breader);
            else if (actionName.equals("StateMachine")) 
                new ParseStateMachineHandler(this).parse(script, line, breader);
            else
                new ParseCommandHandler(this).parse(script, line, breader);
 
        } else if (verb.equals("Define")) {
            new ParseDefineCommandHandler(this).parse(script, line, breader);
        } else{
           new ParseExecutableCommandHandler(this).parse(script, line, breader); 
        }
    }

    private boolean commentLine(String line) {
        return line.startsWith("#") || line.startsWith("//");
    }

    private boolean noMoreLines(String line) {
        return line == null;
    }
}
