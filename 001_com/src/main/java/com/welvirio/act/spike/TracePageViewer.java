/*
 * Opens a local file in a web browser through Browser, which is initialized once when the class
 * loads; I/O errors are printed, not thrown.
 */
package com.welvirio.act.spike;

import com.Ostermiller.util.Browser;

import java.io.File;
import java.io.IOException;

public class TracePageViewer
{
    static
    {
        Browser.init();
    }

    public void viewWebPage(String location)
    {
        try
        {
            Browser.displayURL(new File(location).toURL().toExternalForm());
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
