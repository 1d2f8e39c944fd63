/*
 * Sets a widget's text by reflection. The static setText builds a throwaway instance, whose
 * constructor stores the text and then starts the reflective call. getObjectParameters supplies
 * that text as the single argument.
 */
package com.welvirio.act.swt;

import org.eclipse.swt.widgets.Widget;

public class ControlTextSetter extends ControlPropertyManager
{
  private               String _textToSet;
  private static final  String SET_TEXT_METHOD = "setText";

  private ControlTextSetter(Widget control, String textToSet)
  {
     super(control);
     // Assigned before the reflective call starts, so getObjectParameters returns the text and not
     // null if it is read during that call.
     _textToSet = textToSet;
     useReflectionToGetOrSetProperty();
  }

  public static void setText(Widget control, String textToSet)
  {
     new ControlTextSetter(control, textToSet);
  }

  protected String getMethodName()
  {
      return SET_TEXT_METHOD;
  }

  protected Object[] getObjectParameters()
  {
      return new Object[] {_textToSet};
  }
}
