/*
 * Builds a JUnit suite named "fit-scripts" from the files under the directory named by the
 * test.dir system property that the "html" filter accepts. Each of those files becomes one
 * FitAcceptanceTest.
 */
package com.welvirio.act.spike.junit;

import com.welvirio.act.filecollection.AcceptanceTestFileFilter;
import com.welvirio.act.filecollection.RecursiveFileListFactory;

import java.io.File;
import java.util.Vector;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllFitAcceptanceTest
{

    public static Test suite()
    {
        TestSuite suite = new TestSuite("fit-scripts");
        String testingDir = System.getProperty("test.dir");
        System.out.println("test.dir: " + testingDir );
        // If test.dir is not set, new File(null) throws a NullPointerException here.
        File dir = new File(testingDir);
        addTests(dir,suite);
        return suite;
    }     
    
    public static void addTests(File location, TestSuite allAcceptanceTests) {
        RecursiveFileListFactory fileListFactory = new RecursiveFileListFactory(location, new AcceptanceTestFileFilter("html"));
        fileListFactory.create();
        Vector files = fileListFactory.getFileList();
        for (int i = 0 ; i < files.size() ; i++ ) {
            // The test only stores the file; Fit runs when the test runs.
            allAcceptanceTests.addTest(new FitAcceptanceTest((File)files.get(i)));
        }
    }
}
