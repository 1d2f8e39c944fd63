/*
 * An AtException subtype thrown when a response-content check fails; it can also keep a causing
 * exception.
 */
package com.welvirio.act.exception;

public class AtFailureException extends AtException
{

	public AtFailureException(String message)
	{
		super(message);
	}
	
	public AtFailureException(String message, Exception anExceptionCausedBy)
	{
		super(message);
		_causedByException = anExceptionCausedBy;		
	}

}
