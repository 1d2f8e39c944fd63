/*
 * Checks how AtExecuter runs a folder: only .act files count, each script starts without
 * properties left by the one before, and subfolders are searched except one named common.
 */
package com.welvirio.act.runner;

import com.welvirio.act.ActScriptTestCase;

import java.io.File;
import java.util.List;

public class AtExecuterTest extends ActScriptTestCase {

    /**
     * The files run in the order the folder lists them, so the test asks for that order first and
     * writes the setter into the first file and a reader into both.
     */
    public void testFolderStartsEachScriptWithEmptyScriptScope() throws Exception {
        write("scripts/a.act", "");
        write("scripts/b.act", "");
        // This file would fail if run, so a count of two shows that .txt files are skipped.
        write("scripts/notes.txt", UTILITIES + "Compare never run\n");
        File folder = new File(dir, "scripts");
        List files = new AtExecuter(System.out).getListOfFiles(folder);
        assertEquals(2, files.size());
        // The empty placeholders are rewritten once the listing order is known, so the setter
        // lands in whichever file runs first.
        write("scripts/" + ((File) files.get(0)).getName(), UTILITIES + "SetProperty shared fromFirst\nCompare fromFirst ${shared}\n");
        write("scripts/" + ((File) files.get(1)).getName(), UTILITIES + "Compare fromFirst ${shared}\n");

        AtExecuterResult result = run(folder);
        assertEquals(2, result.numberOfResults());
        assertTrue(result.toString(), result.getResult(0).passed());
        assertFalse(result.getResult(1).passed());
        String cause = result.getResult(1).getCausedStackTraceString();
        // The second script sees no shared property, so the one set by the first did not carry
        // over.
        assertTrue(cause, cause.contains("No such property declared: shared"));
        assertTrue(output.contains(">>> a.act start executing.") && output.contains(">>> b.act start executing."));
    }

    public void testFolderRunsScriptsOfSubfoldersButNotOfCommon() throws Exception {
        write("tree/top.act", "");
        write("tree/sub/nested.act", "");
        write("tree/common/shared.act", "");
        AtExecuterResult result = run(new File(dir, "tree"));
        assertEquals(2, result.numberOfResults());
        // The file under common is neither counted nor announced.
        assertTrue(output, output.contains(">>> nested.act start executing.") && !output.contains("shared.act"));
    }
}
