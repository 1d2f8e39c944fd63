/*
 * Records the outcome of one script: a pass flag that starts true, the failure cause and the file
 * name. setCause both stores the cause and marks the failure. toString and toFitString render the
 * outcome, and they show a stack trace only for causes that are not JUnit assertion failures.
 */
package com.welvirio.act.runner;

import com.welvirio.act.exception.TestErrorException;
import com.welvirio.act.script.DeclarationNotFoundException;

import java.io.PrintWriter;
import java.io.StringWriter;

import junit.framework.AssertionFailedError;

public class AtResult {
    boolean passed = true;
    Throwable cause;
    private String filename;

    public boolean passed() {
        return passed;
    }

    public Throwable getCause() {
        return cause;
    }

    public void setPassed(boolean passed) {
        this.passed = passed;
    }

    public void setCause(Throwable cause) {
        this.passed = false;
        this.cause = cause;
    }

    public String toString() {
        return filename + getResultString() + "\n";
    }

    private String getResultString() {
        if (passed)
            return "   passed ";
        // Expects a recorded cause, since the failure text reads its message.
        return buildErrorResultString();
    }

    private String buildErrorResultString() {
        return "   failed." +
                "\n   cause: " + cause.getMessage() + getStackTraceIfRequired();
    }

    private String getStackTraceIfRequired() {
        // Assertion failures, including JUnit's ComparisonFailure subclass, print only their
        // message; other causes add the full stack trace.
        if (!(cause instanceof AssertionFailedError))
            return "\n\r" + getCausedStackTraceString();
        return "";
    }

    public String getCausedStackTraceString() {
        if (cause != null){
			StringWriter stringWriter = new StringWriter();
            PrintWriter writer = new PrintWriter(stringWriter);
            cause.printStackTrace(writer);
            return stringWriter.toString();
        }
        return "";
    }

    public void setFileName(String fileName) {
        filename = fileName;
    }

    public String getFileName() {
        return filename;
    }

    public String toFitString() {
        // A TestErrorException wrapping a DeclarationNotFoundException shows just its message. Any
        // other TestErrorException is shown as unexpected, with getStackTraceIfRequired's text
        // inside pre tags. Needs a non-null cause.
        if( cause instanceof TestErrorException) {
            if( ((TestErrorException)cause).getCause() instanceof DeclarationNotFoundException) {
                return cause.getMessage();
            }
            else {
                return "   Unexpected Exception. <pre>" + getStackTraceIfRequired() + "</pre>";
            }
        } else {
            return cause.getMessage();
        }

    }
}
