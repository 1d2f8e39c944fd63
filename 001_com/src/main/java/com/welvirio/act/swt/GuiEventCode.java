/*
 * Wraps an SWT event type constant in a small value object. The constructor is private, so
 * instances come only from the named factories, and each factory maps one readable name to one SWT
 * constant. getAsInt hands back the raw constant for SWT calls that take an int event type.
 */
package com.welvirio.act.swt;

import org.eclipse.swt.SWT;

public class GuiEventCode
{
   private int _guiEventCode;

   private GuiEventCode(int guiEventCode)
   {
      _guiEventCode = guiEventCode;
   }
   
   public static GuiEventCode selected()
   {
      return new GuiEventCode(SWT.Selection);
   }   
   
   public static GuiEventCode click()
   {
      // A click is mapped to MouseUp, so it corresponds to the button's release and not its press.
      return new GuiEventCode(SWT.MouseUp);
   }   

   public static GuiEventCode keyUp()
   {
      return new GuiEventCode(SWT.KeyUp);
   }

   public static GuiEventCode focusIn()
   {
      return new GuiEventCode(SWT.FocusIn);
   }

   public int getAsInt()
   {
      return _guiEventCode;
   }

   public static GuiEventCode modify()
   {
      return new GuiEventCode(SWT.Modify);
   }

   public static GuiEventCode mouseEnter()
   {
      return new GuiEventCode(SWT.MouseEnter);
   }

   public static GuiEventCode mouseExit()
   {
      return new GuiEventCode(SWT.MouseExit);
   }

   public static GuiEventCode focusOut()
   {
      return new GuiEventCode(SWT.FocusOut);
   }

   public static GuiEventCode resize()
   {
      return new GuiEventCode(SWT.Resize);
   }

   public static GuiEventCode doubleClick()
   {
       return new GuiEventCode(SWT.MouseDoubleClick);
   }

}
