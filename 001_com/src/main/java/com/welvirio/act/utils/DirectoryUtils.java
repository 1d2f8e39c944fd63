/*
 * Path helpers built on the platform separator, which is read once from the file.separator system
 * property. The name and parent helpers make the path absolute first, against the working
 * directory. So a bare name such as "a.txt" still reports the working directory as its parent.
 */
package com.welvirio.act.utils;

import java.io.File;

public class DirectoryUtils
{
   private static final String DIR_SEPERATOR_AS_STRING = System.getProperty("file.separator");

   public static String getDirSeperatorAsString()
   {
      return DIR_SEPERATOR_AS_STRING;
   }

   public static String getAbsolutePathOfFile(String testFile)
   {
      return new File(testFile).getAbsolutePath();
   }

   public static String getAsDirectory(String directory)
   {
      // With "/" as the separator, "/tmp" becomes "/tmp/" and "/tmp/" is returned unchanged.
      if (directory.endsWith(DIR_SEPERATOR_AS_STRING))
      {
         return directory;
      }
      return directory + DIR_SEPERATOR_AS_STRING;
   }

   public static String getFileNameWithoutDirectory(String fileName)
   {
      return createAbsolutePathFileObject(fileName).getName();
   }

   public static String getDirectoryOfFileName(String fileName)
   {
      // For a root path such as "/", File.getParent returns null.
      return createAbsolutePathFileObject(fileName).getParent();
   }

   private static File createAbsolutePathFileObject(String fileName)
   {
      return new File(getAbsolutePathOfFile(fileName));
   }

   public static String getCurrentWorkingDirectory()
   {
      return System.getProperty("user.dir");
   }

}
