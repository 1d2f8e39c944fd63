/*
 * Signals a failure while running a script; each constructor passes its message, its cause or both
 * to ActorException.
 */
package com.welvirio.act.utils;

import com.welvirio.act.exception.ActorException;

public class ScriptExecutionException extends ActorException
{
    public ScriptExecutionException( String message)
    {
        super(message);
    }

    public ScriptExecutionException( String message, Throwable cause)
    {
        super(message, cause);
    }

    public ScriptExecutionException(Throwable cause)
    {
        super(cause);
    }
}
