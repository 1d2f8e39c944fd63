/*
 * Base for script commands: init parses a script line into Parameters against the context, and
 * executeWrapper runs execute and narrows any failure. JUnit assertion failures pass through
 * unchanged, while every other throwable becomes a TestErrorException that carries the original as
 * its cause. The validation helpers take 1-based parameter numbers and throw
 * MissingArgumentException when a value is absent.
 */
package com.welvirio.act.commands;

import com.welvirio.act.TestContext;
import com.welvirio.act.exception.MissingArgumentException;
import com.welvirio.act.exception.TestErrorException;
import com.welvirio.act.parameters.Parameters;

import junit.framework.Assert;
import junit.framework.AssertionFailedError;
import junit.framework.ComparisonFailure;

public abstract class AbstractCommand extends Assert implements Command {
	Parameters parameters;
	TestContext context;

	public void init(TestContext ctx, String line) {
		this.parameters = Parameters.create(ctx, line);
		this.context = ctx;
	}

	/**
	 * Sets only the parameters and leaves the context as it was, so getTestContext returns null
	 * unless setContext or the other init has run.
	 */
	public void init(Parameters parameters) {
		this.parameters = parameters;
	}

	public void executeWrapper(TestContext ctx) {
		try {
			execute(ctx);
		} catch (Throwable e) {
			handleException(e);
		}
	}

	protected void handleException(Throwable e) {
		if (e instanceof ComparisonFailure) {
			throw (ComparisonFailure) e;
		} else if (e instanceof AssertionFailedError) {
			throw (AssertionFailedError) e;
		} else {
			throw new TestErrorException("Unexpected " + e.getClass().getName() + ": "
					+ e.getMessage(), e);
		}
	}

	protected Parameters getParameters() {
		return this.parameters;
	}

	protected TestContext getTestContext() {
		return this.context;
	}

	public void setParameters(Parameters parameters) {
		this.parameters = parameters;
	}

	public void setContext(TestContext context) {
		this.context = context;
	}

	public void validateInputParameter(int parameterNumber, String parameterName)
			throws MissingArgumentException {
		// For example, parameterNumber 1 checks parameters.get(0).
		if (this.parameters.get(parameterNumber - 1) == null)
			throw new MissingArgumentException("Parameter " + parameterName + " is missing!");
	}

	public void validateContextParameter(String parameterKey) throws MissingArgumentException {
		if (getTestContext().getValue(parameterKey) == null)
			throw new MissingArgumentException("Context parameter " + parameterKey + " is missing!");
	}
}
