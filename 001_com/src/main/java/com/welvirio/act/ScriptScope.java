/*
 * Per-script key-value store backed by a HashMap; getValues returns the live map, so changes made
 * through it change the scope.
 */
package com.welvirio.act;

import java.util.HashMap;
import java.util.Map;

public class ScriptScope {
		
    Map pageValues = new HashMap();

    public void putValue(String key, Object value) {
        pageValues.put(key, value);
    }

    public Object getValue(String key) {
        return pageValues.get(key);
    }
    
    public Map getValues() {
		return pageValues;
	}
}
