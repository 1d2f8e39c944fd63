/*
 * A BSF engine that evaluates nothing: eval and call print their arguments to standard output and
 * return the fixed strings "YY" and "XX", and call prints each element of args on its own line.
 */
package com.welvirio.act.spike;

import org.apache.bsf.BSFException;
import org.apache.bsf.util.BSFEngineImpl;

public class ActEngineImpl extends BSFEngineImpl {
    public Object eval(String expr, int lineNo, int columnNo, Object context)
            throws BSFException {
        System.out.println("s = " + expr);
        System.out.println("i = " + lineNo);
        System.out.println("i1 = " + columnNo);
        System.out.println("o = " + context);
        return "YY";
    }

    public Object call(Object target, String name, Object[] args)
            throws BSFException {
        System.out.println("o = " + target);
        System.out.println("s = " + name);
        for (int index = 0; index < args.length; index++) {
            Object arg = args[index];
            System.out.println("object = " + arg);
        }
        return "XX";
    }
}
