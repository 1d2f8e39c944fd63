/*
 * Runs as a command whose execution writes one fixed line to the test context's output stream.
 */
package foo;

import com.welvirio.act.TestContext;
import com.welvirio.act.commands.AbstractCommand;

public class MyScriptCommand extends AbstractCommand {

    public void execute(TestContext context) throws Exception {
        context.getOutputStream().println("Excellent!");
    }
}
