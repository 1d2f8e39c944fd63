package com.welvirio.act.atexecuter;

import com.welvirio.act.Commands;
import com.welvirio.act.commands.testing.MockPassingCommand;
import com.welvirio.act.commands.utility.NullCommand;
import com.welvirio.act.exception.ActException;
import com.welvirio.act.test.AtfTestCase;

import java.util.Vector;

/**
 * Tests CommandList with MockPassingCommand registered under MOCK_PASS_COMMAND in setUp. It checks
 * a direct lookup by name, a token list whose first token is that name, and the fallback to
 * NullCommand for an unknown token.
 */
public class CommandListTest extends AtfTestCase
{
	private Vector _tokens;
	private CommandList _commandList;

	protected void setUp() throws ActException
	{
		_tokens = new Vector();
		_commandList = new CommandList();
		_commandList.put( Commands.MOCK_PASS_COMMAND , MockPassingCommand.class);
	}

	public void testLookUpCommand()
	{
		assertEquals( MockPassingCommand.class, _commandList.get( Commands.MOCK_PASS_COMMAND ) );
	}

	public void testGetCommand_Test()
	{
		_tokens.add( Commands.MOCK_PASS_COMMAND );
		assertEquals( MockPassingCommand.class, _commandList.getCommand( _tokens ) );
	}

	public void testGetCommand_Null()
	{
		// Any name not registered in setUp works here, because getCommand falls back to
		// NullCommand for every unknown first token.
		_tokens.add( "XXXXX" );
		assertEquals( NullCommand.class, _commandList.getCommand( _tokens ) );
	}
}
