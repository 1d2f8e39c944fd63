package com.welvirio.act.swt;

import org.eclipse.swt.widgets.Widget;

/**
 * Gets the text attribute of a widget without having to know the specific
 * type of the widget.
 */

public class ControlTextGetter extends ControlPropertyGetter
{
  public ControlTextGetter(Widget control)
  {
     super(control);
  }

  /**
   * Returns an empty string when the widget's getText yields null.
   */
  public String get()
  {
    return getMethodResultAsString();
  }

  protected String getMethodName()
  {
    return "getText";
  }
}
