/*
 * Collects every file ending in .act beneath a directory, parses and runs each one as a script
 * against a single shared TestContext, and gathers the per-file AtResult objects into an
 * AtExecuterResult. executeAcceptanceTests drives the loop. executeAcceptanceTest turns any
 * Throwable from parsing or running into a failed result, so one broken file does not stop the
 * rest.
 */
package com.welvirio.act.runner;

import com.welvirio.act.TestContext;
import com.welvirio.act.filecollection.AcceptanceTestFileFilter;
import com.welvirio.act.filecollection.RecursiveFileListFactory;
import com.welvirio.act.script.Script;
import com.welvirio.act.script.parser.ScriptParser;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

/**
 * Runs every *.act file under a directory. One TestContext is shared across all files; each script
 * starts with an empty script scope, so only session values reach the scripts that run after it.
 */
public class AtExecuter {
    /**
     * Accumulates across calls: running executeAcceptanceTests twice on the same executer returns
     * results from both runs.
     */
    private AtExecuterResult result = new AtExecuterResult();
    private PrintStream out;
    private ClassLoader loader;

    public AtExecuter(OutputStream out, ClassLoader loader) {
        // Autoflush is on, so trace and command output appear as they are printed.
        this.out = new PrintStream(out, true);
        this.loader = loader;
    }

    public AtExecuter(OutputStream out) {
        // Passes a null loader on to ScriptParser.
        this(out, null);
    }

    public AtExecuterResult executeAcceptanceTests(File location) {
        TestContext ctx = new TestContext();
        ctx.setOutputStream(out);
        AtResult result = null;
        List files = getListOfFiles(location);
        for (int i = 0; i < files.size(); i++) {
            File file = (File) files.get(i);
            if (ctx.getValueAsString("trace", "on").equals("on")){
                ctx.getOutputStream().println("\n>>> " + file.getName() + " start executing.");
            }
            result = executeAcceptanceTest(ctx, file);
            result.setFileName(file.getName());
            addResult(result);
            if (ctx.getValueAsString("trace", "on").equals("on")){
                ctx.getOutputStream().println("<<< " + file.getName() + " finished executing. Result: " + result.passed());
            }
        }
        return this.result;
    }

    public List getListOfFiles(File directory) {
        RecursiveFileListFactory recursiveFileListFactory = new RecursiveFileListFactory(directory, new AcceptanceTestFileFilter(".act"));
        recursiveFileListFactory.create();
        return recursiveFileListFactory.getFileList();
    }

    private void addResult(AtResult atResult) {
        result.addResult(atResult);
    }

    public AtResult executeAcceptanceTest(TestContext ctx, File file) {
        // Starts as a passing result so a Throwable can be recorded on it even when parsing fails
        // before any script exists.
        AtResult atResult = new AtResult();
        try {
            Script script = new ScriptParser(loader).parse(file);
            // The script is attached to the context before it runs.
            ctx.setScript(script);
            atResult = script.execute(ctx);
        } catch (Throwable t) {
            atResult.setCause(t);
        }
        return atResult;
    }

}
