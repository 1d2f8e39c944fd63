/*
 * Checks that a fresh AtSession returns stored entries and parameters by key, and null for keys
 * that were never stored.
 */
package com.welvirio.act.atsession;

import junit.framework.TestCase;

public class AtSessionTest extends TestCase {

    public void testPutAndGetEntry() {
        AtSession atSession = new AtSession();
        atSession.put("key", "value");

        assertEquals("value", atSession.get("key"));
        assertEquals(null, atSession.get("key does not exist"));
    }

    public void testPutAndGetParameter() {
        AtSession atSession = new AtSession();
        atSession.putProperty("key", "value");

        assertEquals("value", atSession.getParameter("key"));
        assertEquals(null, atSession.getParameter("key does not exist"));
    }
}
