/*
 * Creates an Executable by reflection from a class name, loading it through the given class
 * loader, or by plain Class.forName when that is null, and wraps any failure in
 * CommandNotFoundException.
 */
package com.welvirio.act;

import com.welvirio.act.script.CommandNotFoundException;

public class ClassHelper {
	public static Executable instantiate(String clzname,
			ClassLoader classLoader) throws CommandNotFoundException {
		try {
			if (classLoader == null) {
				return (Executable) Class.forName(clzname).newInstance();
			} else {
				return (Executable) Class.forName(clzname, true, classLoader)
						.newInstance();
			}
		} catch (Exception e) {
			throw new CommandNotFoundException(clzname,
					clzname + " Command could not be created. Check classpath and script",
					e);
		}
	}
}
