/*
 * Builds a JUnit suite named "act-scripts" from the files under the directory named by the
 * test.dir system property that the "act" filter accepts. Each of those files becomes one
 * ScriptAcceptanceTest.
 */
package com.welvirio.act.spike.junit;

import com.welvirio.act.filecollection.AcceptanceTestFileFilter;
import com.welvirio.act.filecollection.RecursiveFileListFactory;

import java.io.File;
import java.util.Vector;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllActAcceptanceTest
{

    public static Test suite()
    {
        TestSuite suite = new TestSuite("act-scripts");
        String property = System.getProperty("test.dir");
        System.out.println("property = " + property );
        // If test.dir is not set, the property is null and new File(null) throws a
        // NullPointerException before any test is added.
        File dir = new File(property);    
        addTests(dir,suite);

        return suite;
    }     
    
    public static void addTests(File location, TestSuite allAcceptanceTests) {
        RecursiveFileListFactory fileListFactory = new RecursiveFileListFactory(location, new AcceptanceTestFileFilter("act"));
        fileListFactory.create();
        Vector files = fileListFactory.getFileList();
        for (int i = 0 ; i < files.size() ; i++ ) {
            // Each script is parsed in the test's constructor, so a file that fails to parse still
            // gets a test, and it fails only when run.
            allAcceptanceTests.addTest(new ScriptAcceptanceTest((File)files.get(i)));
        }
    }
}
