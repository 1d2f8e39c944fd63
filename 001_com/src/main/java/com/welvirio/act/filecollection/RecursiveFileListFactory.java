package com.welvirio.act.filecollection;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Vector;

/**
 * Lists all files in a directory cluster. recursive method searches from base
 * directory down and also allows for filters.
 * 
 */
public class RecursiveFileListFactory {

	private File baseDirectory;
	/**
	 * Never cleared, so calling create twice adds the same files again.
	 */
	private Vector fileCollection = new Vector();

	private FilenameFilter fileNameFilter;

	public RecursiveFileListFactory(File baseDirectory, FilenameFilter fileNameFilter) {
		this.baseDirectory = baseDirectory;
		this.fileNameFilter = fileNameFilter;
	}

	/**
	 * Do the actual creation of the file collection
	 */
	public void create() {
		createRecursiveFileArray(baseDirectory);
	}

	/**
	 * recursive method which searches deep from the base file.
	 * 
	 * @param candidate
	 */
	private void createRecursiveFileArray(File candidate) {

		// The filter is applied to every entry, so a subdirectory it rejects is never searched.
		if (!candidate.isFile()) {
			// Initial time through baseFile should be a directory
			File[] aFileArray = candidate.listFiles(fileNameFilter);
			// listFiles returns null for an unreadable directory, and that branch is then skipped.
			if (aFileArray == null)
				return;
			for (int i = 0; i < aFileArray.length; i++)
				createRecursiveFileArray(aFileArray[i]); // Call recursively
		} else {
			fileCollection.add(candidate);
		}
	}

	/**
	 * returns the file collection, empty if no list has been created
	 */
	public Vector getFileList() {
		// Returns the live vector, not a copy.
		return fileCollection;
	}
}
