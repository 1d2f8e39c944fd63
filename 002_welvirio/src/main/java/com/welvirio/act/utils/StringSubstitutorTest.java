/*
 * Checks that StringSubstitutor replaces each ${name} placeholder with its value from the table,
 * including a key that appears twice.
 */
package com.welvirio.act.utils;

import java.util.Hashtable;

import junit.framework.TestCase;

public class StringSubstitutorTest extends TestCase {

    public void testSubstitution(){
        final Hashtable options = new Hashtable();
        options.put("key1","value1");
        options.put("key2","value2");
        final String input = "this ${key1} will be substututed and so will this ${key2} and this one again ${key1}";
        final StringSubstitutor stringSub = new StringSubstitutor();
        final String output = stringSub.doSubstitution(input,options);
        // Both ${key1} occurrences must change, which exercises the search that resumes after each
        // inserted value.
        assertEquals("this value1 will be substututed and so will this value2 and this one again value1",output);
    }

}
