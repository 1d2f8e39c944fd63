/*
 * A command whose execute method is empty, so running it has no effect.
 */
package tea;

import com.welvirio.act.TestContext;
import com.welvirio.act.commands.AbstractCommand;

public class PourBoilingWaterIntoPot extends AbstractCommand {

    @Override
    public void execute(TestContext context) throws Exception {
    }
}
