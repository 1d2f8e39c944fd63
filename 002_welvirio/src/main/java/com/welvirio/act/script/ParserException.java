/*
 * A parse or setup error that keeps its own cause field, and in each printStackTrace overload
 * prints its own trace, then a "caused by" line and the cause's trace to the same target.
 */
package com.welvirio.act.script;

import java.io.PrintStream;
import java.io.PrintWriter;

public class ParserException extends Exception {

    public ParserException(String message) {
        super ( message );
    }

    public ParserException(String message, Throwable cause) {
        super ( message );
        // The cause goes into this field, not Throwable's, so getCause() returns null and only
        // these overrides print it.
        this.cause = cause;
    }

    public void printStackTrace () {
        super.printStackTrace();
        if (cause == null) return;
        // super.printStackTrace() writes to System.err, but this line goes to System.out.
        System.out.println("caused by");
        cause.printStackTrace();
    }

    public void printStackTrace (PrintStream stream) {
        super.printStackTrace ( stream );
        if (cause == null) return;
        stream.println ( "caused by" );
        cause.printStackTrace ( stream );
    }

    public void printStackTrace (PrintWriter writer) {
        super.printStackTrace ( writer );
        if (cause == null) return;
        writer.println ( "caused by" );
        cause.printStackTrace ( writer );
    }

    Throwable cause;
}
