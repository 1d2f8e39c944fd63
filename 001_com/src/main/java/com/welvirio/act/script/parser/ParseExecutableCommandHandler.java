/*
 * Stores the whole line unchanged as a script command line; ScriptParser routes here each
 * non-blank line whose first token is not Include, Declare or Define.
 */
package com.welvirio.act.script.parser;

import com.welvirio.act.script.ParserException;
import com.welvirio.act.script.Script;

import java.io.BufferedReader;

class ParseExecutableCommandHandler extends ParseHandler
{
	public ParseExecutableCommandHandler(ScriptParser parser){
		super(parser);
	}

	public void parse(Script script, String line, BufferedReader breader) throws ParserException
	{
		script.addCommandLine(line);
	}
}
