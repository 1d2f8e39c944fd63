/*
 * Walks a directory tree from a base path and collects the absolute paths of the files the filter
 * accepts into a Vector returned by getFileList. create must run before getFileList, which
 * otherwise returns an empty list; each call to create appends to the same list, so a second call
 * duplicates every entry.
 */
package com.welvirio.act.filecollection;

import com.welvirio.act.utils.DirectoryUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Vector;

//capture all files located under a given directory, recursing through 
//any sub-directories creating a list of file names.
public class RecursiveFileListFactory
{
	private Vector _fileCollection = new Vector();
	private String _baseDirectory;
	private FilenameFilter _fileNameFilter;

	public RecursiveFileListFactory(String directoryWithFiles, FilenameFilter fileNameFilter)
	{
		super();
		_baseDirectory = DirectoryUtils.getAsDirectory(directoryWithFiles);
		_fileNameFilter = fileNameFilter;
	}

	public void create()
	{
		createRecursiveFileArray(_baseDirectory);
	}

	private void createRecursiveFileArray(String thisDirectory)
	{
		// When the base path is itself a file, it is added without consulting the filter.
		if (new File(thisDirectory).isFile())
		{
			_fileCollection.add(thisDirectory);
		}
		else
		{
			File[] currentFileArray = createFileArrayAndEliminateNullReturn(thisDirectory);
			// The filter applies only to children listed by listFiles, so a directory it rejects
			// is neither entered nor recorded.
			for (int index = 0; index < currentFileArray.length; index++)
			{
				processCurrentFile(currentFileArray[index]);
			}
		}
	}

	private void processCurrentFile(File currentFile)
	{
		if (currentFile.isDirectory())
		{
			createRecursiveFileArray(currentFile.getAbsolutePath());
		}
		else
		{
			addThisFileToTheCollection(currentFile.getAbsolutePath());
		}
	}

	private void addThisFileToTheCollection(String fileToAdd)
	{
		_fileCollection.add(fileToAdd);
	}

	private File[] createFileArrayAndEliminateNullReturn(String directoryToChildren)
	{
		File[] nullFreeFileArray;
		File[] fileArray;

		fileArray = buildFileArray(directoryToChildren);

		// listFiles returns null when the path is not a readable directory, such as a missing base
		// path, and that case yields no entries rather than an exception.
		if (fileArray == null)
		{
			nullFreeFileArray = new File[0];
		}
		else
		{
			nullFreeFileArray = fileArray;
		}
		return nullFreeFileArray;
	}

	private File[] buildFileArray(String directoryToChildren)
	{
		return new File(directoryToChildren).listFiles(_fileNameFilter);
	}

	public Vector getFileList()
	{
		return _fileCollection;
	}
}
