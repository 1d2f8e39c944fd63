/*
 * Runs a composite declared in the script as a user-defined command: each body line has
 * placeholders substituted from the context and is then executed through the script, while this
 * command's parameters are available as numeric names.
 */
package com.welvirio.act.commands;

import com.welvirio.act.TestContext;
import com.welvirio.act.script.CompositeDeclaration;
import com.welvirio.act.script.Script;
import com.welvirio.act.utils.StringSubstitutor;

import java.util.Iterator;

public class CompositeCommand extends AbstractCommand {

    private Script script;
    private CompositeDeclaration compositeDeclaration;

    public CompositeCommand(Script script, CompositeDeclaration compositeDeclaration) {
        this.script = script;
        this.compositeDeclaration = compositeDeclaration;
    }

    public void execute(TestContext ctx) throws Exception {
        ctx.pushCommandScope(getParameters());
        try {
        Iterator it = compositeDeclaration.iterator();
        while (it.hasNext()) {
			String line = (String) it.next();
			// Substitution happens per line at run time, after the scope push, so numeric
			// placeholders see this call's parameters.
			line = StringSubstitutor.doSubstitution(line, ctx);
            script.executeLine(ctx, line);
        }
        } finally {
            // Popped even when a body line throws, so later lookups do not read this scope.
            ctx.popCommandScope();
        }
    }
}
