package com.welvirio.act.atexecuter;

import com.welvirio.act.commands.utility.NullCommand;
import com.welvirio.act.exception.ActException;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Maps command names to command classes in a Hashtable. Registering the same name again replaces
 * the earlier class.
 */
public class CommandList {
	private Hashtable _commands = new Hashtable();

	public void put(String commandName, Class command) throws ActException {
		_commands.put(commandName, command);
	}

	public int numberOfCommands() {
		return _commands.size();
	}

	public Class get(String commandName) {
		return (Class) _commands.get(commandName);
	}

	/**
	 * Only the first token picks the command. An empty token list, or an unknown name such as
	 * XXXXX, yields NullCommand.class instead of null.
	 */
	public Class getCommand(Vector tokens) {
		if (tokens.size() == 0) {
			return NullCommand.class;
		}

		Class commandClass = (Class) _commands.get(tokens.firstElement());

		if (commandClass == null) {
			return NullCommand.class;
		}

		return commandClass;
	}
}
