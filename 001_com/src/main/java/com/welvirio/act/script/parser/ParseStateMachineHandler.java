/*
 * Builds a StateTransitionModel from a "Declare StateMachine name" line and the indented block
 * under it, then registers the model with the script under that name. parse reads block lines one
 * at a time from the shared reader and dispatches on each line's first word to handleAddState,
 * handleStartAt or handleAddTraversal. It then gives back the line that ends the block. Commands
 * named in Do clauses are looked up among the script's command declarations, so they must be
 * declared in lines parsed before this block. Their implementation classes are instantiated here,
 * with one new instance per clause, and a block needs exactly one StartAt line.
 */
package com.welvirio.act.script.parser;

import com.welvirio.act.ClassHelper;
import com.welvirio.act.Executable;
import com.welvirio.act.script.CommandDeclaration;
import com.welvirio.act.script.ParserException;
import com.welvirio.act.script.Script;
import com.welvirio.act.states.StateTransitionModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.StringTokenizer;

class ParseStateMachineHandler extends ParseHandler
{
	public ParseStateMachineHandler(ScriptParser parser){
		super(parser);
	}

	public void parse(Script script, String line, BufferedReader breader) throws ParserException
	{
		StringTokenizer stringTokenizer = new StringTokenizer(line);
		// toss Declare
		stringTokenizer.nextToken();
		// toss StateMachine
		stringTokenizer.nextToken();
		// The third token is the model name; here the Declare line is split on whitespace with a
		// plain StringTokenizer, not with the handler's line tokenizer.
		String name = stringTokenizer.nextToken();
		StateTransitionModel stateTransitionModel = new StateTransitionModel(name);
		boolean startStateDefined = false;
		while (true) {
			String nextLine = null;
			try
			{
				breader.mark(LONGEST_LINE_GIVEN_BACK);
				nextLine = breader.readLine();
			}
			catch (IOException e)
			{
				throw new ParserException("io exception", e);
			}
			// The block ends the same way as a composite body, and the ending line is given back.
			if (nextLine == null || (!nextLine.startsWith(" ") && !nextLine.startsWith("\t")))
				break;
			StringTokenizer toker = new StringTokenizer(nextLine);
			if (!toker.hasMoreTokens())
				break;
			// A first word other than these three keywords is ignored, so such a line adds nothing
			// to the model.
			String firstToken = toker.nextToken();
			if (firstToken.equals("State")) {
				handleAddState(stateTransitionModel, toker);
			}
			else if (firstToken.equals("StartAt")) {
				startStateDefined = handleStartAt(startStateDefined, name, toker, script, stateTransitionModel);
			}
			else if (firstToken.equals("WhenGoingFrom")) {
				handleAddTraversal(toker, stateTransitionModel, script);
			}
		}
		giveBackEndingLine(breader);
		// Exactly one StartAt is required; a second one is rejected in handleStartAt.
		if (!startStateDefined)
			throw new ParserException("Model " + name + " must have a StartAt clause");
		script.addStateTransitionModel(name, stateTransitionModel);
	}

	void handleAddState(StateTransitionModel stateTransitionModel, StringTokenizer toker){
		stateTransitionModel.addState(toker.nextToken());
	}

	/**
	 * Handles "StartAt state Do command", where "Do Nothing" sets the initial transition with a
	 * null action. Example: "StartAt Idle Do Nothing" makes Idle the start state with no action,
	 * while "StartAt Idle" alone is rejected. Returns true so that parse records that a start
	 * state exists.
	 */
	boolean handleStartAt(boolean startStateDefined, String name, StringTokenizer toker, Script script, StateTransitionModel stateTransitionModel) throws ParserException{
		if (startStateDefined)
			throw new ParserException("State machine " + name
					+ " must only have one StartAt clause");
		String startState = toker.nextToken();
		Executable traversable = null;
		if (!toker.hasMoreTokens())
			throw new ParserException("need to define a 'Do' clause of 'Nothing' at a minimum");
		if (toker.hasMoreTokens()) {
			String keywordDo = toker.nextToken();
			assertKeyword("Do", keywordDo);
			String traversableName = toker.nextToken();
			if (!traversableName.equals("Nothing")) {
				CommandDeclaration declaration = script.getCommandDeclaration(traversableName);
				if (declaration == null)
					throw new ParserException("Cannot find commands declaration for " + traversableName);
				// The declaration's verb implementation is used as a class name, and a fresh
				// instance is created for this transition.
				String traversableClzName = (String)declaration.getVerbImplementation();
				traversable = ClassHelper.instantiate(traversableClzName, parser.loader);
			}
		}
		stateTransitionModel.setInitialTransition(startState, traversable);
		return true;
	}

	/**
	 * Handles "WhenGoingFrom from To to Do command". A missing Do gives a ParserException, but a
	 * line cut off before the target state makes StringTokenizer throw NoSuchElementException
	 * instead.
	 */
	void handleAddTraversal(StringTokenizer toker, StateTransitionModel stateTransitionModel, Script script) throws ParserException{
		String fromState = toker.nextToken();
		String keywordTo = toker.nextToken();
		assertKeyword("To", keywordTo);
		String toState = toker.nextToken();
		if (!toker.hasMoreTokens())
			throw new ParserException("Line ended prematurely, expecting 'Do'");
		String keywordDo = toker.nextToken();
		assertKeyword("Do", keywordDo);
		String transitionCommandName = toker.nextToken();
		if (transitionCommandName.equals("Nothing"))
			stateTransitionModel.addTransition(fromState, toState);
		else {
			CommandDeclaration declaration = script.getCommandDeclaration(transitionCommandName);
			// An undeclared command and a declaration without an implementation class both end in
			// the same ParserException.
			String transitionClzName = declaration == null ? null : (String)declaration.getVerbImplementation();
			if (transitionClzName == null)
				throw new ParserException("Cannot find action for " + transitionCommandName);
			Executable traversable = ClassHelper.instantiate(transitionClzName, parser.loader);
			stateTransitionModel.addTransition(fromState, toState, traversable);
		}
	}

	private void assertKeyword(String expected, String actual) throws ParserException {
		if (!expected.equals(actual))
			throw new ParserException("Syntax error, expected keyword" + expected);
	}

}
