package com.welvirio.act.filecollection;

import java.io.File;

/**
 * FileInfo represents A single file candidate to be added to the actor. the
 * directory level represents the number of directory levels from the start of
 * the search to this file
 */
public class FileInfo {
  /**
   * Stored as given; nothing here checks the value.
   */
  int directoryLevel;
  File file;

  public FileInfo(File file, int directoryLevel) {
    this.file = file;
    this.directoryLevel = directoryLevel;
  }

  public File getFile() {
    return file;
  }

  public int getDirectoryLevel() {
    return directoryLevel;
  }
}
