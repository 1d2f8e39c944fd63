/*
 * Handles "Define name value" lines by adding name and value to the script as a constant; tokens
 * after the value are ignored.
 */
package com.welvirio.act.script.parser;

import com.welvirio.act.script.Script;

import java.io.BufferedReader;

class ParseDefineCommandHandler extends ParseHandler
{
	public ParseDefineCommandHandler(ScriptParser parser){
		super(parser);
	}

	public void parse(Script script, String line, BufferedReader breader)
	{
		createLineTokenizer(line);
		skipLineToken();
		script.addConstant(nextLineToken(), nextLineToken());
	}
}
