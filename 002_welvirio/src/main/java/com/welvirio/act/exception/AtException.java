/*
 * Base class that AtErrorException and AtFailureException extend; it sets only a message,
 * subclasses assign the protected cause directly, and the printStackTrace overrides append that
 * cause's trace after a "caused by" line.
 */
package com.welvirio.act.exception;

import java.io.PrintStream;
import java.io.PrintWriter;

public class AtException extends Exception 
{
	protected Throwable _causedByException;

	public AtException(String message)
	{
		super(message);
	}

	public void printStackTrace()
	{
		super.printStackTrace();

		// With no cause assigned, only this exception's own trace is printed.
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
