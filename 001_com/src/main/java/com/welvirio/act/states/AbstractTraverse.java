/*
 * Base for executables that act on the transition held by the TestContext. execute calls
 * doTraverse only when a transition is set.
 */
package com.welvirio.act.states;

import com.welvirio.act.Executable;
import com.welvirio.act.TestContext;
import com.welvirio.act.exception.TestErrorException;

import junit.framework.Assert;
import junit.framework.AssertionFailedError;

public abstract class AbstractTraverse extends Assert implements Executable {
    
    public void execute(TestContext ctx) {
        try {
            Transition tr = ctx.getTransition();
            if (tr != null) {
                doTraverse(tr);
            }
        } catch (Throwable t) {
            // Assertion failures pass through unchanged so JUnit counts them as failures. Any
            // other throwable is wrapped in a TestErrorException.
            if (t instanceof AssertionFailedError){
                throw (AssertionFailedError)t;
            }
            throw new TestErrorException("Unexpected Exception: " + t.getMessage(),t);
        }
    }
    
    protected abstract void doTraverse(Transition tr) throws Exception;
}
