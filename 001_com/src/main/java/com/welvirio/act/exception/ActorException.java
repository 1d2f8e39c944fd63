/*
 * Checked exception that keeps its own cause field rather than Throwable's. Each printStackTrace
 * variant appends the cause's stack trace after a "caused by" line.
 */
package com.welvirio.act.exception;

import java.io.PrintStream;
import java.io.PrintWriter;

public class ActorException extends Exception {

	protected Throwable cause;

	public ActorException(final String s) {
		super(s);
	}

	public ActorException(final String s, final Throwable cause) {
		super(s);
		this.cause = cause;
	}

	public ActorException(final Throwable cause) {
		this.cause = cause;
	}

	/**
	 * Overrides Throwable's getCause so that callers see the cause held in this class's field.
	 */
	public Throwable getCause() {
		return cause;
	}

	public void printStackTrace() {
		super.printStackTrace();

		if (hasCause()) {
			System.out.println("caused by");
			cause.printStackTrace();
		}
	}

	private boolean hasCause() {
		return cause != null;
	}

	public void printStackTrace(final PrintStream s) {
		super.printStackTrace(s);

		if (hasCause()) {
			s.println("caused by");
			cause.printStackTrace(s);
		}
	}

	public void printStackTrace(PrintWriter s) {

		super.printStackTrace(s);

		if (hasCause()) {
			s.println("caused by");
			cause.printStackTrace(s);
		}
	}

	/**
	 * Adds a pointer to the appended cause trace only when a cause is held.
	 */
	public String getMessage() {
		return super.getMessage() + (hasCause() ? " (see below for further details)"
				: "");
	}

}
