/*
 * An AtException subtype whose second constructor stores a cause for the inherited stack-trace
 * printing.
 */
package com.welvirio.act.exception;

public class AtErrorException extends AtException
{

	public AtErrorException(String message)
	{
		super(message);
	}

	public AtErrorException(String message, Throwable exception)
	{
		super(message);
		_causedByException = exception;
	}

}
