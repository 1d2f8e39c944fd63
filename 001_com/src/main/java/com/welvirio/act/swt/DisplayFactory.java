/*
 * Holds one lazily created Display shared by every caller. destroy disposes it and clears the
 * field, so the next get creates a fresh one. Calling destroy before any get throws
 * NullPointerException.
 */
package com.welvirio.act.swt;

import org.eclipse.swt.widgets.Display;

public class DisplayFactory
{
    private static Display _display;

    public static Display get()
    {
        if (_display == null)
        {
            _display = new Display();
        }
        return _display;
    }

    public static void destroy()
    {
        _display.dispose();
        _display = null;
    }
}
