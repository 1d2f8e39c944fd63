package com.welvirio.act.test;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import junit.framework.TestCase;

/**
 * Base of the tests that write their scripts, pages and data into a temporary folder, which is
 * removed after each test.
 */
public abstract class TempFolderTestCase extends TestCase {

    protected File dir;

    protected void setUp() throws Exception {
        dir = Files.createTempDirectory("act").toFile();
    }

    protected void tearDown() {
        delete(dir);
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            delete(children[i]);
        }
        file.delete();
    }

    protected File write(String name, String text) throws IOException {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes());
        return file;
    }

    protected static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()));
    }
}
