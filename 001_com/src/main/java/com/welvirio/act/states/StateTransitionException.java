package com.welvirio.act.states;

import com.welvirio.act.exception.ActorException;

/**
 * A state machine that cannot start, or a destination that cannot be reached.
 */
public class StateTransitionException extends ActorException {

	public StateTransitionException(String s) {
		super(s);
	}

	public StateTransitionException(String s, Throwable cause) {
		super(s, cause);
	}
}
