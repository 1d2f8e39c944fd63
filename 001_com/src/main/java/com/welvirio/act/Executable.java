/*
 * Single-method contract for anything that runs against a shared TestContext.
 */
package com.welvirio.act;

public interface Executable {
    void execute(TestContext ctx) throws Exception;
}
