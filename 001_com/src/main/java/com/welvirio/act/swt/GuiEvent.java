package com.welvirio.act.swt;

import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Widget;

public class GuiEvent
{
   /**
    * Runs the widget's selection listeners at once, as a click on a button would.
    */
   public static void sendSelectionEventToControl(Widget control)
   {
      control.notifyListeners(GuiEventCode.selected().getAsInt(), new Event());
   }
}
