/*
 * Resolves, splits and ends file-system paths given as strings, using java.io.File and JVM system
 * properties. The name and parent lookups both go through one private helper that first makes the
 * path absolute against the working directory, so relative input gives results tied to where the
 * JVM runs.
 */
package com.welvirio.act.utils;

import java.io.File;

public class DirectoryUtils {

    /**
     * The platform's separator, read once at class load.
     */
    private static final String DIR_SEPERATOR_AS_STRING = System.getProperty("file.separator");

    public static String getDirSeperatorAsString() {
        return DIR_SEPERATOR_AS_STRING;
    }

    public static String getAbsolutePathOfFile(String relativeOrAbsoluteFilePath){
        return new File(relativeOrAbsoluteFilePath).getAbsolutePath();
    }

    /**
     * Appends the separator only when it is missing, so "tmp" and "tmp/" both give "tmp/" on
     * Unix.
     */
    public static String getAsDirectory(String absolutePath){
        if (absolutePath.endsWith(DIR_SEPERATOR_AS_STRING))
            return absolutePath;
        else
            return absolutePath + DIR_SEPERATOR_AS_STRING;
    }

    public static String getFileNameWithoutDirectory(String absolutePathFileName){
        return createAbsolutePathFileObject(absolutePathFileName).getName();
    }

    public static String getDirectoryOfFileName(String absolutePathFileName){
        return createAbsolutePathFileObject(absolutePathFileName).getParent();
    }

    private static File createAbsolutePathFileObject(String partialPathFileName) {
        // Making the path absolute first gives a bare name such as "a.txt" the working directory
        // as its parent rather than null.
        return new File(getAbsolutePathOfFile(partialPathFileName));
    }

    public static String getCurrentWorkingDirectory(){
        return System.getProperty("user.dir");
    }
}
