/*
 * Parses smoke.act, found relative to the working directory, and checks that a simple, a composite
 * and an included declaration are all registered.
 */
package com.welvirio.act.script;

import com.welvirio.act.test.AtfTestCase;

import java.io.File;

public class ScriptParserTest extends AtfTestCase {

    public void setUp() throws Exception {
        // This overrides setUp without calling super.setUp, so the AtfTestCase fixtures are not
        // built.
        _script = new ScriptParser().parse(new File("./src/com/welvirio/act/script/smoke.act"));
    }

    public void testSimpleCommandDeclared() {
        assertTrue(_script._commandDeclarations.containsKey("Login"));
    }

    public void testCompositeCommandDeclared() {
        assertTrue(_script._commandDeclarations.containsKey("SetUpSystem"));
    }

    public void testIncludedCommandDeclared() {
        assertTrue(_script._commandDeclarations.containsKey("ConnectToDatabase"));
    }

    Script _script;

}
