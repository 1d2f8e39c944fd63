/*
 * Holds a parsed acceptance script as a list of command lines and runs them against a TestContext,
 * stopping at the first failure. Verbs resolve through a static map of CommandDeclaration objects
 * shared by every Script instance, so declarations added for one file stay visible to later ones
 * until clearCommandDeclarations. A verb maps either to a command class, which is instantiated by
 * name and invoked through executeWrapper, or to a CompositeDeclaration run by CompositeCommand.
 * Exceptions from an invoked command class are recorded in the script's AtResult. Undeclared verbs
 * and errors during setup or composite execution propagate as ParserException or a subtype.
 */
package com.welvirio.act.script;

import com.welvirio.act.ClassHelper;
import com.welvirio.act.TestContext;
import com.welvirio.act.commands.Command;
import com.welvirio.act.commands.CompositeCommand;
import com.welvirio.act.exception.TestErrorException;
import com.welvirio.act.runner.AtResult;
import com.welvirio.act.script.ParserException;
import com.welvirio.act.states.StateTransitionModel;
import com.welvirio.act.utils.StringSubstitutor;

import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import junit.framework.AssertionFailedError;
import junit.framework.ComparisonFailure;

public class Script {
    /**
     * Static, and replaced rather than cleared by clearCommandDeclarations; each constructor call
     * re-registers the three default verbs into whichever map is current.
     */
    static Map commandDeclarations = new HashMap();
    List commands = new ArrayList();
    /**
     * One result per Script; it stays failed across execute calls until resetResult swaps in a new
     * one.
     */
    AtResult result = new AtResult();
    Map stateMachineModels = new HashMap();
    Map constants = new HashMap();
    StringSubstitutor substitutor = new StringSubstitutor();

    public static void clearCommandDeclarations() {
        commandDeclarations = new HashMap();
    }


    public static Map getCommandDeclarations() {
        return commandDeclarations;
    }

    public Script() {
        addDefaultCommandDeclarations();
    }

    public List getCommands() {
        return Collections.unmodifiableList(commands);
    }

    /**
     * addCommandDeclaration never throws, so the empty catch only satisfies the declared
     * ParserException.
     */
    private void addDefaultCommandDeclarations() {
        try {
            addCommandDeclaration("GotoState", com.welvirio.act.commands.states.GotoStateCommand.class.getName(), "move to a known state.");
            addCommandDeclaration("SetState", com.welvirio.act.commands.states.SetStateCommand.class.getName(), "set the current state");
            addCommandDeclaration("NullCommand", com.welvirio.act.commands.NullCommand.class.getName(), "a null command");
        } catch (ParserException ex) {
        }
    }

    /**
     * An empty command list returns the current result unchanged. Because the check follows each
     * line, a result already failed from an earlier run still lets the first line execute before
     * the loop breaks.
     */
    public AtResult execute(TestContext ctx) throws ParserException, DeclarationNotFoundException, CommandNotFoundException {
        Iterator it = commands.iterator();
        while (it.hasNext()) {
			String line = (String) it.next();
            traceIfNecessary(ctx, line);
            executeLine(ctx, line);
            if( !result.passed()  )
                break;
        }
        return result;
    }

    public void executeLine(TestContext ctx, String line) throws ParserException, DeclarationNotFoundException, CommandNotFoundException {
        StringTokenizer toker = new StringTokenizer(line);
        String actionName = toker.nextToken();
        // Checked again at run time because the shared map can change between addCommandLine and
        // execution.
        if (undeclaredCommand(actionName)) {
            throw new DeclarationNotFoundException(actionName);
        }
        Method executeMethod = null;
        Command commandInstance = null;
        try {
            CommandDeclaration decl = getCommandDeclaration(actionName);
            if (decl.getVerbImplementation() instanceof CompositeDeclaration) {
                CompositeDeclaration compositeDeclaration = (CompositeDeclaration) decl.getVerbImplementation();
                // Composite verbs receive the raw line and return here, skipping the substitution
                // and the reflective call below.
                CompositeCommand compositeExecutor = new CompositeCommand(this, compositeDeclaration);
                compositeExecutor.init(ctx, line);
                compositeExecutor.executeWrapper(ctx);
                return;
            }
            if (decl.getVerbImplementation() instanceof String) {
                commandInstance = (Command) ClassHelper.instantiate((String) decl.getVerbImplementation(),null);
                // Substitution happens before init, so init receives the substituted line.
                line = StringSubstitutor.doSubstitution(line, ctx);
                commandInstance.init(ctx, line);
                // executeWrapper(TestContext) is looked up reflectively.
                executeMethod = commandInstance.getClass().getMethod("executeWrapper", TestContext.class);
            }
        } catch (Exception e) {
            // This message covers any exception while running a composite verb or while
            // instantiating, substituting, initialising or looking up the method, not only a
            // missing executeWrapper.
            throw new ParserException("Command class does not have executeWrapper method", e);
        }
        executeTheMethodAndHandleAnyExceptions(executeMethod, commandInstance, ctx);
    }

    private void executeTheMethodAndHandleAnyExceptions(Method executeMethod, Object instance, TestContext ctx) {
        try {
            // Reflection wraps anything the command throws in InvocationTargetException; other
            // exceptions here come from the invocation itself.
            executeMethod.invoke(instance, new Object[]{ctx});
        } catch (Exception ex) {
            handleExceptions(ex);
        } finally {
			// Flush the output stream after the command has run
            PrintStream out = ctx.getOutputStream();
            if(out != null) out.flush();
        }
    }

    private boolean undeclaredCommand(String verb) {
        return !commandDeclarations.containsKey(verb);
    }

    private void handleExceptions(Exception e) {
        // The result is marked failed first, then the exception the command threw is recorded as
        // the cause.
        result.setPassed(false);
        if (e instanceof InvocationTargetException) {
            handleInvocationException((InvocationTargetException) e);
        } else {
            handleUnexpectedException(e);
        }
    }

    private void handleUnexpectedException(Exception e) {
        result.setCause(new TestErrorException("At Error Exception: " + e.getMessage(), e));
    }

    private void handleInvocationException(InvocationTargetException e) {
        // JUnit assertion failures and TestErrorException are recorded as thrown, so AtResult
        // later prints assertions without a stack trace.
        if (e.getTargetException() instanceof ComparisonFailure || e.getTargetException() instanceof AssertionFailedError) {
            result.setCause(e.getTargetException());
        } else if (e.getTargetException() instanceof TestErrorException) {
            result.setCause(e.getTargetException());
        } else {
            // Any other exception is wrapped as AbstractCommand wraps one from a command body.
            result.setCause(new TestErrorException("Unexpected " + e.getTargetException(), e.getTargetException()));
        }
    }

    private void traceIfNecessary(TestContext ctx, String line) {
        // Traced before the line runs, so a failing line's text precedes its output.
        if (ctx.getValueAsString("trace", "on").equals("on")){
            ctx.getOutputStream().println(line);
        }
    }

    public void addCommandLine(String commandLine) throws ParserException, DeclarationNotFoundException {
        StringTokenizer toker = new StringTokenizer(commandLine);
        String verb = toker.nextToken();
        // Verbs are checked at parse time, so a script never holds a line whose verb was
        // undeclared when it was added.
        if (!commandDeclarations.containsKey(verb))
            throw new DeclarationNotFoundException(verb);
        commands.add(commandLine);
    }

    public void addCommandDeclaration(String actionName, Object className, String description) throws ParserException {
        CommandDeclaration commandDeclaration = new CommandDeclaration();
        commandDeclaration.verb = actionName;
        // className may be a String or a CompositeDeclaration, matching the two cases executeLine
        // dispatches on; a repeated actionName replaces the earlier declaration.
        commandDeclaration.verbImplementation = className;
        commandDeclaration.description = description;
        commandDeclarations.put(actionName, commandDeclaration);
    }

    public void addCommandDeclaration(CommandDeclaration commandDeclaration) {
        commandDeclarations.put(commandDeclaration.getVerb(), commandDeclaration);
    }

    public CommandDeclaration getCommandDeclaration(String commandVerb) {
        return (CommandDeclaration) commandDeclarations.get(commandVerb);
    }

    public void setFileName(String scriptFileName) {
        result.setFileName(scriptFileName);
    }

    public void addStateTransitionModel(String name, StateTransitionModel model) throws ParserException {
        // Model names must be unique within one script; a second declaration of the same name
        // throws.
        if (stateMachineModels.containsKey(name))
            throw new ParserException("StateMachine " + name + " has already been declared");
        stateMachineModels.put(name, model);
    }

    public StateTransitionModel getStateTransitionModel(String name) {
        return (StateTransitionModel) stateMachineModels.get(name);
    }

    /**
     * Returns null for an unknown name.
     */
    public String getConstant(String constantName) {
        return (String) constants.get(constantName);
    }

    public void addConstant(String constantName, String value) {
        constants.put(constantName, value);
    }

    public boolean hasFailed() {
        return !result.passed();
    }

    public AtResult getResult() {
        return result;
    }

    public void resetResult() {
        result = new AtResult();
    }

}
