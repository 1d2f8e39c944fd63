/*
 * A web command that stores its first parameter in the test context under both TRACE_KEY and
 * VIEW_KEY, then creates a trace directory in the working directory.
 */
package com.welvirio.act.spike;

import com.welvirio.act.TestContext;
import com.welvirio.act.web.AbstractWebCommand;

import java.io.File;

public class TurnWebTraceCommand extends AbstractWebCommand
{
    public static final String TRACE_KEY = "WEB_TRACE_KEY";
    public static final String VIEW_KEY = "WEB_VIEW_KEY";
    public static final String TRACE_DIRECTORY = "trace";

    public void execute(TestContext ctx) throws Exception
    {
        ctx.putValue(TRACE_KEY, this.getParameters().getFirstAsString());
        ctx.putValue(VIEW_KEY, this.getParameters().getFirstAsString());
        File file = new File(TRACE_DIRECTORY);
        // An existing directory is left as it is, since the result of mkdir is not checked.
        file.mkdir();

    }

    public void showWebPage()
    {
    }
}
