/*
 * Runs a parsed script. Each stored command line has session parameters substituted, is optionally
 * traced, and is dispatched by its first word to a declared command object or composite
 * declaration. Command objects are called by reflection through a public execute(AtSession,
 * Parameters) method, and their failures are recorded in the shared AtResult instead of thrown.
 * Execution stops after the first top-level line that leaves the result not passing, and that same
 * result is returned.
 */
package com.welvirio.act.script;

import com.welvirio.act.atexecuter.AtResult;
import com.welvirio.act.atsession.AtSession;
import com.welvirio.act.exception.AtErrorException;
import com.welvirio.act.exception.AtFailureException;
import com.welvirio.act.parameters.Parameters;
import com.welvirio.act.utils.StringSubstitutor;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class Script {

    public AtResult execute(AtSession session) throws Exception {
        writeSeparator( session );
        for (Object command : _commands) {
            String currentLine = doParameterSubstitutions ( session, (String) command );
            traceIfNecessary ( session, currentLine );
            executeLine(session, currentLine);
            // This check runs only between top-level lines, so the lines inside a composite keep
            // running after one of them fails.
            if (!_result.passed()) break;
        }
        return _result;
    }

    private void writeSeparator( AtSession session ) {
        // A write failure is only printed, so the script still runs without the banner.
        try {
            session.getOutputStream().write("*********************************************************************\n".getBytes());
            session.getOutputStream().write(("Filename: " + _result.getFileName() + "\n").getBytes());
        } catch(Exception e) {
            e.printStackTrace();
        }  
    }

    private void executeLine(AtSession session, String currentLine) throws ParserException, AtFailureException {
        // The parser stores only lines with at least one token, so nextToken has a name to return.
        String commandName = new StringTokenizer(currentLine).nextToken();
        if (undeclaredCommand(commandName))
            throw new AtFailureException(commandName + " has not been declared");
        Parameters params = Parameters.create(currentLine);
        Method toExecute = null;
        // This is either a command instance created by the parser or a CompositeDeclaration of raw
        // body lines.
        Object commandObject = _commandDeclarations.get(commandName);
        // Any exception in this block, including an undeclared command in a nested body line, is
        // rethrown as a ParserException that holds it as cause.
        try {
            if (commandObject instanceof CompositeDeclaration) {
                // Body lines run directly, without parameter substitution or tracing.
                for (Iterator iter = ((CompositeDeclaration) commandObject).iterator(); iter.hasNext();) {
                    String line = (String) iter.next();
                    executeLine( session, line );
                }
            } else {
                // Looks up a public execute(AtSession, Parameters).
                toExecute = commandObject.getClass().getMethod("execute", new Class[]{AtSession.class, Parameters.class});
            }
        } catch (Exception e) { throw new ParserException( "Command class does not have execute method", e); }
        // composite declarations have no method of their own; their lines ran above
        if (toExecute != null)
            executeTheMethodAndHandleAnyExceptions( toExecute, commandObject, session, params );
    }

    private void executeTheMethodAndHandleAnyExceptions( Method command, Object instance, AtSession session, Parameters params ) {
        try {
            // Exceptions thrown by the command arrive wrapped in InvocationTargetException, while
            // access problems arrive unwrapped.
            command.invoke(instance, new Object[]{session, params});
        } catch (Exception e) {
            handleExceptions( e );
        }
    }

    private boolean undeclaredCommand( String commandName ) {
        return !_commandDeclarations.containsKey(commandName);
    }

    private void handleExceptions( Exception e ) {
        // Marks the result failed before choosing which cause to record.
        _result.setPassed(false);
        if (e instanceof InvocationTargetException)
           handleInvocationException((InvocationTargetException) e);
        else
            handleUnexpectedException(e);
    }

    private void handleUnexpectedException( Exception e ) {
        _result.setCause(new AtErrorException("At Error Exception: " + e.getMessage(), e));
    }

    private void handleInvocationException(InvocationTargetException e) {
        // An AtFailureException or AtErrorException thrown by a command is recorded as it is.
        // Anything else becomes an AtErrorException with the target's message and the wrapper as
        // cause.
        if (e.getTargetException() instanceof AtFailureException)
            _result.setCause((AtFailureException) e.getTargetException());
        else if (e.getTargetException() instanceof AtErrorException)
            _result.setCause( (AtErrorException) e.getTargetException());
        else
            _result.setCause(new AtErrorException("At Error Exception: " + e.getTargetException().getMessage(), e));
    }

    private void traceIfNecessary( AtSession session, String currentLine ) {
        try {
            // Tracing is on only when the trace parameter equals exactly "on", and it defaults to
            // "off".
            if (session.getParameter("trace", "off").equals("on"))
                session.getOutputStream().write((currentLine + "\n").getBytes());
        } catch (IOException e) { e.printStackTrace(); }
    }

    /**
     * This runs before tracing, so a trace shows the line after substitution.
     */
    String doParameterSubstitutions(AtSession session, String currentLine) {
        return new StringSubstitutor().doSubstitution( currentLine, session.getParameters() );
    }

    /**
     * The parser calls this in file order, with an included file's lines at the place of its
     * Include.
     */
    void addCommandLine( String currentLine ) {
        _commands.add ( currentLine );
    }

    /**
     * A later declaration with the same name replaces the earlier one.
     */
    void addCommandDeclaration( String commandName, Object command ) {
        _commandDeclarations.put(commandName, command);
    }

    void setFileName( String filename ) {
        _result.setFileName(filename);
    }

    /**
     * Maps command names to command instances or CompositeDeclarations.
     */
    Map _commandDeclarations = new HashMap();
    List _commands = new ArrayList();

    /**
     * One result serves the whole run, and execute returns this same object.
     */
    AtResult _result = new AtResult();
}
