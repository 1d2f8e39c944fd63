package com.welvirio.act.exception;

/**
 * An unexpected error while a command runs, as opposed to a failed assertion. Unchecked, so
 * commands and traversals can throw it from methods that declare nothing.
 */
public class TestErrorException extends RuntimeException {

	public TestErrorException(String message, Throwable cause) {
		super(message, cause);
	}
}
