package com.welvirio.act.spike.junit;

import com.welvirio.act.script.Script;

import fit.FileRunner;

import java.io.File;

import junit.framework.Assert;
import junit.framework.TestCase;

public class FitAcceptanceTest extends TestCase {

    Script script;
    File file;
    boolean failedToParse=false;
    Throwable parseException;

    public FitAcceptanceTest(String name) {
        super(name);
    }

    public FitAcceptanceTest(File file) {
        this.file = file;
        setName("testRunAcceptanceTest");
    }
    
    /**
     * Each file counts as exactly one test case.
     */
    public int countTestCases() {
        return 1;    
    }

    /**
     * Runs the file through Fit. The test passes only when the summary counts text contains both
     * ", 0 wrong" and ", 0 exceptions", so that 10 wrong is not taken for 0; otherwise it fails with
     * that counts text as the message.
     */
    public void testRunAcceptanceTest() throws Throwable {
        FileRunner fileRunner = new FileRunner();
        fileRunner.args(new String[] {file.getAbsolutePath(),generateOutputFile()});
        fileRunner.process();
        fileRunner.output.flush();
        fileRunner.output.close();
        String counts = (String)fileRunner.fixture.summary.get("counts");
        if (counts.indexOf(", 0 wrong") != -1 && counts.indexOf(", 0 exceptions") != -1)
          return;
         
        Assert.fail(counts);
    }
    
    /**
     * The result page goes beside the page, under a "junit-" name that the html filter skips, so a
     * later run does not take it for a page.
     */
    private String generateOutputFile() {
        return file.getParent() + File.separator + "junit-" + file.getName();
    }

    public String getName() {
        return (file != null ? new File(generateOutputFile()).toString() : "");
    }

}
