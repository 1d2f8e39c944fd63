package com.welvirio.act.filecollection;

import java.io.File;
import java.io.FilenameFilter;

/**
 * A (very simple) filter which accepts names ending with the given suffix,
 * skipping CVS directories and names starting with common or junit or
 * containing include.
 * 
 */
public class AcceptanceTestFileFilter implements FilenameFilter {

	String suffix = "html";

	public AcceptanceTestFileFilter(String suffix) {
		this.suffix = suffix;
	}

	public boolean accept(File dir, String name) {
		boolean result = true;

		// Every rule but the suffix applies to directory names too. Only the CVS check ignores case.
		if (name.equalsIgnoreCase("CVS"))
			result = false;

		if (name.startsWith("common"))
			result = false;

		if (name.startsWith("junit"))
			result = false;

		// Rejects "include" anywhere in the name, for example myinclude.html.
		if (name.indexOf("include") != -1)
			result = false;

		if (!name.endsWith(suffix) && !new File(dir, name).isDirectory())
			result = false;

		return result;
	}
}
