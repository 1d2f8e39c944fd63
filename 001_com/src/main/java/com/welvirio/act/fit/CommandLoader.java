/*
 * FIT column fixture that declares one script command per table row. FIT fills the public fields
 * from the row's cells. Loaded() then builds a "Declare" line from them (verb, class name, quoted
 * description, quoted parameters) and hands it to ParseCommandHandler. The row shows "OK" or the
 * parser's error message. The parser and script fields live as long as the fixture, so every row
 * adds to the same script.
 */
package com.welvirio.act.fit;

import com.welvirio.act.script.Script;
import com.welvirio.act.script.parser.ParseCommandHandler;
import com.welvirio.act.script.ParserException;
import com.welvirio.act.script.parser.ScriptParser;

import fit.ColumnFixture;

import java.io.BufferedReader;
import java.io.StringReader;

public class CommandLoader extends ColumnFixture {
    public String Verb = "";
    public String ClassName = "";
    public String Description = "";
    public String Parameter1 = "";
    public String Parameter2 = "";
    public String Parameter3 = "";
    public String Parameter4 = "";
    public String Parameter5 = "";
    public String Parameter6 = "";
    public String Parameter7 = "";
    public String Parameter8 = "";
    public String Parameter9 = "";
    public String Parameter10 = "";
    ScriptParser scriptParser = new ScriptParser();
    Script script = new Script();

    public String Loaded() {
        try{
        ParseCommandHandler cmdParser = new ParseCommandHandler(scriptParser);
        cmdParser.parse(script, "Declare " + Verb + " " + ClassName + " \"" + Description + "\" " + buildParameters(), new BufferedReader(new StringReader("")));
        return "OK";
        } catch (ParserException e) {
            return e.getMessage();
        }
    }

    /**
     * Empty parameters add no text, but their separating spaces stay: with only Parameter1 set to
     * x, the result is "x" in quotes followed by nine spaces.
     */
    private String buildParameters() {
        return surroundWithQuotes(Parameter1)+" "+
                surroundWithQuotes(Parameter2)+" "+
                surroundWithQuotes(Parameter3)+" "+
                surroundWithQuotes(Parameter4)+" "+
                surroundWithQuotes(Parameter5)+" "+
                surroundWithQuotes(Parameter6)+" "+
                surroundWithQuotes(Parameter7)+" "+
                surroundWithQuotes(Parameter8)+" "+
                surroundWithQuotes(Parameter9)+" "+
                surroundWithQuotes(Parameter10).trim();
    }

    private String surroundWithQuotes(String parameter) {
        // An empty cell yields no token at all rather than an empty quoted string.
        if(parameter.length() > 0){
            return "\""+parameter+"\"";
        }
        return "";
    }
}
