package com.welvirio.act.script.parser;

import com.welvirio.act.script.ParserException;
import com.welvirio.act.script.Script;
import com.welvirio.util.QuotedStringTokenizer;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.StringTokenizer;

/**
 * ScriptParser creates a new handler per line, so the tokenizer state here belongs to one line.
 */
abstract class ParseHandler
{
	/**
	 * How long the line that ends a block may be for the reader to give it back.
	 */
	protected static final int LONGEST_LINE_GIVEN_BACK = 65536;

	protected ScriptParser parser;

	protected StringTokenizer lineTokenizer;
	
	public ParseHandler(ScriptParser parser){
		this.parser = parser;
	}
	
	public abstract void parse(Script script, String line, BufferedReader breader) throws ParserException;

	/**
	 * Takes the reader back to the mark set before the line that ended a block, so that the script
	 * parser reads that line again and handles it.
	 */
	protected void giveBackEndingLine(BufferedReader breader) throws ParserException {
		try {
			breader.reset();
		} catch (IOException e) {
			throw new ParserException("io exception", e);
		}
	}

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
