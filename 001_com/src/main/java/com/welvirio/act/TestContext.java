/*
 * Holds the state that commands share while scripts run: a session scope that survives script
 * changes, a script scope that setScript resets, the current script, one httpunit WebConversation,
 * the current transition and a stack of command parameter scopes. Named lookups try the script
 * scope, then the session scope, then the script's constants. Numeric names read the parameters of
 * the innermost command scope. CompositeCommand pushes its parameters before running its body and
 * pops them afterwards, and that is what lets numeric names resolve.
 */
package com.welvirio.act;

import com.welvirio.act.parameters.Parameters;
import com.welvirio.act.script.Script;
import com.welvirio.act.states.StateMachineManager;
import com.welvirio.act.states.Transition;
import com.meterware.httpunit.WebConversation;

import java.io.PrintStream;
import java.util.Stack;

/**
 * Test context shared between test cases.
 */
public class TestContext {
    /**
     * Scope selectors for putValue; any other number stores nothing.
     */
    public static final int SESSION = 0;
    public static final int SCRIPT = 1;
    PrintStream outputStream = System.out;

    SessionScope sessionScope = new SessionScope();    
    ScriptScope scriptScope = new ScriptScope();    

    Script script;
    WebConversation webConversation = new WebConversation();

    Transition transition;


    Stack commandScopes = new Stack();

    /**
     * Without a scope, the value goes to the script scope and is lost at the next setScript.
     */
    public void putValue(String key, Object value) {
        this.putValue(key, value, SCRIPT);
    }

    public Script getScript() {
        return this.script;
    }
    
    public void putValue(String key, Object value, int scope) {
        if (scope == SESSION) {
            this.sessionScope.putValue(key, value);
        } else if (scope == SCRIPT) {
            this.scriptScope.putValue(key, value);
        }
    }

    public Object getValue(String key) {
        // For example, "2" during a composite call reads params.get(1), its second parameter.
        if (isNumeric(key)) {
            // numeric keys refer to the parameters of the current command scope (1-based)
            if (commandScopes.size() > 0) {
                Parameters params = (Parameters) commandScopes.peek();
                return params.get(Integer.parseInt(key) - 1);
            } else {
                return null;
            }
        } else {
            // Script values shadow session values of the same name, and both shadow script
            // constants; a stored null falls through to the next level.
            Object res = this.scriptScope.getValue(key);        
            if (res == null) {
            	res = this.sessionScope.getValue(key);
            }
            // Either hides a constant that the script defines.
            if (res == null && script != null) {
            	res = script.getConstant(key);
            }
            return res;
        }
    }

    /**
     * Returns true when every character is a digit, so an empty key also counts as numeric.
     */
    static boolean isNumeric(String key) {
        char[] chars = key.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (!Character.isDigit(chars[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * The default is used only when the lookup yields null, not for an empty string.
     */
    public String getValueAsString(String key, String def) {
        String res = this.getValueAsString(key);
        if (res == null) {
            res = def;
        }
        
        return res;
    }

    public String getValueAsString(String key) {
        Object value = this.getValue(key);
        if (value == null) {
            return null;
        } else {
            return value.toString();
        }
    }

    public PrintStream getOutputStream() {
        return this.outputStream;
    }

    public void setOutputStream(PrintStream outputStream) {
        this.outputStream = outputStream;
    }

    /**
     * This is a weak point, by having a set method, if the context are shared between threads
     * things will not work.
     */
    public void setScript(Script script) {
        this.script = script;
        // Each new script starts with an empty script scope and no state machines; session values
        // are kept.
        this.scriptScope = new ScriptScope();
        StateMachineManager.clear();
    }


    public WebConversation getWebConversation() {
        return webConversation;
    }

    public Transition getTransition() {
        return transition;
    }

    public void setTransition(Transition transition) {
        this.transition = transition;
    }

    public void pushCommandScope(Parameters parameters) {
        this.commandScopes.push(parameters);
    }

    /**
     * Must pair with pushCommandScope; popping an empty java.util.Stack throws
     * EmptyStackException.
     */
    public void popCommandScope() {
        this.commandScopes.pop();
    }

    public boolean getValueAsBoolean(String key, boolean defaultAnswer) {
        String valueAsString = getValueAsString(key);
        if (valueAsString == null) {
        	return defaultAnswer;
        }
        // Only the exact string "on" is true, so "true", "yes" or "ON" give false, while a missing
        // value gives the default.
        if (valueAsString.equals("on")) {
        	return true;
        } else {
        	return false;
        }
    }
}
