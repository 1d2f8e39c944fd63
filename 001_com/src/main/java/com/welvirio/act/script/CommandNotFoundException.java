package com.welvirio.act.script;

/**
 * A declared command class that cannot be created: not on the class path, not an Executable, or
 * without a public no-argument constructor.
 */
public class CommandNotFoundException extends ParserException {

    public CommandNotFoundException(String className, String message, Throwable cause) {
        super(message, cause);
    }
}
