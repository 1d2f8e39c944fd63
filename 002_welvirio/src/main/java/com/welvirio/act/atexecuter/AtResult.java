package com.welvirio.act.atexecuter;

import com.welvirio.act.exception.AtErrorException;
import com.welvirio.act.exception.AtException;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Holds the outcome of one script and renders it as one report entry. It keeps a pass flag that
 * starts as true, the exception behind a failure, and the script's file name.
 */
public class AtResult {
	boolean _passed = true;
	AtException _cause;
	private String _fileName;

	public boolean passed() {
		return _passed;
	}

	public AtException getCause() {
		return _cause;
	}
	
	public void setPassed(boolean outcome) {
		_passed = outcome;
	}

	public void setCause(AtException exception) {
		_cause = exception;
	}

  public String toString() {
    return this._fileName + getResultString() + "\n";
  }

	/**
	 * A passing result reports only " passed ". A failure shows the cause's message, and when the
	 * cause is an AtErrorException its full stack trace follows.
	 */
	private String getResultString() {
		if (_passed) {
			return "   passed ";
		}
		if (_cause instanceof AtErrorException) {
			return "   failed.\n   cause: " + _cause.getMessage() + "\n" + getCausedStackTraceString();
		}
		
		return "   failed.\n   cause: " + _cause.getMessage();
	}
	
	private String getCausedStackTraceString() {
		if (_cause != null) {
			StringWriter stackTraceStringWriter = new StringWriter();
			PrintWriter stackTracePrintWriter = new PrintWriter(stackTraceStringWriter);
			_cause.printStackTrace(stackTracePrintWriter);
			return stackTraceStringWriter.toString();
		}
		return "";
	}

	public void setFileName(String fileName) {
		_fileName = fileName;
	}

  public String getFileName() {
    return _fileName;
  }
}
