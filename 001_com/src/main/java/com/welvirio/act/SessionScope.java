/*
 * Session-wide key-value store with the same HashMap-backed put, get and live getValues;
 * TestContext keeps it across scripts.
 */
package com.welvirio.act;

import java.util.HashMap;
import java.util.Map;

public class SessionScope {
		
    Map sessionValues = new HashMap();

    public void putValue(String key, Object value) {
        sessionValues.put(key, value);
    }

    public Object getValue(String key) {
        return sessionValues.get(key);
    }
    
    public Map getValues() {
		return sessionValues;
	}
}
