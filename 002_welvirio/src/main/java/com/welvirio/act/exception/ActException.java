/*
 * A checked exception that keeps an optional cause in its own field, and each printStackTrace
 * variant prints that cause's trace after its own, separated by a "caused by" line.
 */
package com.welvirio.act.exception;

import java.io.PrintStream;
import java.io.PrintWriter;

public class ActException extends Exception 
{
	/**
	 * The constructors never pass this to Throwable's own cause, so it shows only through these
	 * overrides; the message-only constructor leaves it null, and then only this exception's trace
	 * prints.
	 */
	protected Throwable _causedByException;

	public ActException(String message, Throwable aCausedByException)
	{
		super(message);
		_causedByException = aCausedByException;
	}

	public ActException(Throwable aCausedByException)
	{
		super();
		_causedByException = aCausedByException;
	}

	public ActException(String message)
	{
		super(message);
	}

	public void printStackTrace()
	{
		super.printStackTrace();

		if (hasCause())
		{
			System.out.println("caused by");
			_causedByException.printStackTrace();
		}
	}

	private boolean hasCause()
	{
		return (_causedByException != null);
	}

	public void printStackTrace(PrintStream aPrintStream)
	{
		super.printStackTrace(aPrintStream);
		if (_causedByException != null)
		{
			aPrintStream.println("caused by");
			_causedByException.printStackTrace(aPrintStream);
		}
	}

	public void printStackTrace(PrintWriter aPrintWriter)
	{
		super.printStackTrace(aPrintWriter);
		if (_causedByException != null)
		{
			aPrintWriter.println("caused by");
			_causedByException.printStackTrace(aPrintWriter);
		}
	}

}
