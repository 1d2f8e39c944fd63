/*
 * Runs GenerateWebCommandWrappers in a child JVM inside the temporary folder and checks three
 * things. It must print one table row per entry of wrapperMappings and write exactly one Java file
 * per entry there, and all those files must compile.
 */
package com.welvirio.act.web;

import com.welvirio.act.ActScriptTestCase;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import javax.tools.ToolProvider;

public class GenerateWebCommandWrappersTest extends ActScriptTestCase {

    public void testOneCompilableClassAndOneTableRowPerMapping() throws Exception {
        assertEquals(0, java(System.getProperty("java.class.path"), GenerateWebCommandWrappers.class.getName()));
        String table = output;

        Set names = new HashSet();
        for (int i = 0; i < GenerateWebCommandWrappers.wrapperMappings.length; i++) {
            String name = GenerateWebCommandWrappers.wrapperMappings[i][0];
            names.add(name + ".java");
            assertTrue(name, table.contains("<td>com.welvirio.act.web.generated." + name + " "));
        }
        String[] files = dir.list();
        // The folder must hold exactly the expected files, so a stray or missing file fails the
        // check.
        assertEquals(names, new HashSet(java.util.Arrays.asList(files)));

        // Four leading compiler options, then one path per generated file.
        String[] arguments = new String[files.length + 4];
        arguments[0] = "-d";
        arguments[1] = new File(dir, "classes").getPath();
        arguments[2] = "-cp";
        arguments[3] = System.getProperty("java.class.path");
        for (int i = 0; i < files.length; i++) {
            arguments[i + 4] = new File(dir, files[i]).getPath();
        }
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, arguments));
    }
}
