/*
 * Base for widget getters that read a property by reflection. The constructor calls
 * useReflectionToGetOrSetProperty straight after super, so the lookup runs when the object is
 * built. getObjectParameters supplies an empty argument list, which suits no-argument getters.
 * Subclasses then read the stored result as a Boolean, a String or a null check.
 */
package com.welvirio.act.swt;

import org.eclipse.swt.widgets.Widget;

public abstract class ControlPropertyGetter extends ControlPropertyManager
{
   public ControlPropertyGetter(Widget control)
   {
      super(control);
      useReflectionToGetOrSetProperty();
   }

   protected Object[] getObjectParameters()
   {
      return new Object[] {};
   }
   
   String convertBooleanResultToString()
   {
      return convertBooleanToString(getMethodResultAsBoolean());
   }

   private boolean getMethodResultAsBoolean()
   {
      // A null result throws NullPointerException here, and a non-Boolean result throws
      // ClassCastException.
      return (((Boolean)getMethodResult()).booleanValue());
   }

   protected boolean isResultNull()
   {
      return getMethodResult() == null;
   }

   String getMethodResultAsString()
   {
      // A null result becomes "" rather than null; a result that is not a String throws
      // ClassCastException.
      return getMethodResult() == null ? "" : (String) getMethodResult();
   }
}
