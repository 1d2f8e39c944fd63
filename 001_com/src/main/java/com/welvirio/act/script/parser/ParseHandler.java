package com.welvirio.act.script.parser;

import com.welvirio.act.script.ParserException;
import com.welvirio.act.script.Script;
import com.welvirio.util.QuotedStringTokenizer;

import java.io.BufferedReader;
import java.util.StringTokenizer;

/**
 * ScriptParser creates a new handler per line, so the tokenizer state here belongs to one line.
 */
abstract class ParseHandler
{
	protected ScriptParser parser;

	protected StringTokenizer lineTokenizer;
	
	public ParseHandler(ScriptParser parser){
		this.parser = parser;
	}
	
	public abstract void parse(Script script, String line, BufferedReader breader) throws ParserException;

	/**
	 * Drops the leading keyword token.
	 */
	protected void skipLineToken(){
		lineTokenizer.nextToken();
	}

	/**
	 * Must run before the other token methods; lineTokenizer is null until then.
	 */
	protected void createLineTokenizer(String line){
		lineTokenizer = new QuotedStringTokenizer(line, " \t\r\n");
	}

	protected String nextLineToken(){
		return lineTokenizer.nextToken();
	}
	
	public boolean hasMoreTokens(){
		return lineTokenizer.hasMoreTokens();
	}
}
