/*
 * A command that announces putting tea in the pot, on two separate outputs.
 */
package tea;

import com.welvirio.act.TestContext;
import com.welvirio.act.commands.AbstractCommand;

public class PutTeaInPot extends AbstractCommand {

    @Override
    public void execute(TestContext context) throws Exception {
        context.getOutputStream().println("Hi, putting tea in pot.");

        // Goes to the process's standard output, not the context's stream.
        System.out.println("PutTeaInPot called!");
    }
}
