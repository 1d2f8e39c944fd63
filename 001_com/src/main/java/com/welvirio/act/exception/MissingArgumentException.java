/*
 * ActorException variant that carries only a message, with no cause.
 */
package com.welvirio.act.exception;

public class MissingArgumentException extends ActorException {

	public MissingArgumentException(final String s) {
		super(s);
	}

}
