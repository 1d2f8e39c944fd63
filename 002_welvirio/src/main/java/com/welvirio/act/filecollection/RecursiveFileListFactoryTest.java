/*
 * Builds a file list factory for each of three fixture directories under a relative path and
 * checks how many files each yields, using a filter that keeps .act files and directories and
 * drops CVS entries.
 */
package com.welvirio.act.filecollection;

import java.io.File;
import java.io.FilenameFilter;

import junit.framework.TestCase;

public class RecursiveFileListFactoryTest extends TestCase
{
	/**
	 * This relative path resolves against the working directory the tests run from.
	 */
	private static final String TEST_DIRECTORIES_LOCATION = "src/com/welvirio/act/filecollection/TesData/";
	private static final String DIRECTORY_SEARCH_SIMPLE = "directorySearchSimple";
	private static final String DIRECTORY_SEARCH_SIMPLE_WITH_EMPTY_DIR = "directorySearchWithEmptyDir";
	private static final String DIRECTORY_SEARCH_RECURSIVE = "directorySearchRecursive";

	private RecursiveFileListFactory _simple;
	private RecursiveFileListFactory _recursiveDir;
	private RecursiveFileListFactory _simpleWithEmptyDir;

	protected void setUp() throws Exception
	{
		super.setUp();
		_simple = createListFactory(DIRECTORY_SEARCH_SIMPLE);
		_simpleWithEmptyDir = createListFactory(DIRECTORY_SEARCH_SIMPLE_WITH_EMPTY_DIR);
		_recursiveDir = createListFactory(DIRECTORY_SEARCH_RECURSIVE);
	}

	public void testSimpleDir()
	{
		assertDirectoryListCreator(_simple, 2);
	}

	public void testSimpleDirWithEmptyDir()
	{
		assertDirectoryListCreator(_simpleWithEmptyDir, 3);
	}

	public void testRecursiveDir()
	{
		assertDirectoryListCreator(_recursiveDir, 5);
	}

	/**
	 * Each expected count is the number of accepted .act files found at any depth under that
	 * directory.
	 */
	private void assertDirectoryListCreator(RecursiveFileListFactory dirListCreator, int expectedNumberOfFiles)
	{
		dirListCreator.create();
		assertEquals("number of files", expectedNumberOfFiles, dirListCreator.getFileList().size());
	}

	private RecursiveFileListFactory createListFactory(String directory)
	{
		return new RecursiveFileListFactory(TEST_DIRECTORIES_LOCATION + directory, new IgnoreFilesFilter());
	}

	/**
	 * Rejects anything named CVS and any plain file without the .act suffix, and accepts
	 * everything else, including every other directory, so the factory keeps recursing.
	 */
	public static class IgnoreFilesFilter implements FilenameFilter
	{
		private static final String ACCEPTANCE_TEST_FILE_EXTENSION = ".act";

		public boolean accept(File directory, String name)
		{
			if (name.equals("CVS"))
			{
				return false;
			}
			else
			{
				// Rebuilds the full path because listFiles hands the filter the parent and the
				// bare name separately.
				final File file = new File(directory.getPath() + File.separator + name);
				if (file.isFile() && !name.endsWith(ACCEPTANCE_TEST_FILE_EXTENSION))
				{
					return false;
				}
			}
			return true;
		}
	}
}
