/*
 * Subclasses call useReflectionToGetOrSetProperty and then read getMethodResult, which stays null
 * until a call succeeds. The method is looked up on the widget's runtime class, using parameter
 * types that ClassParameterBuilder derives from the argument values.
 */
package com.welvirio.act.swt;

import com.welvirio.act.exception.TestErrorException;

import org.eclipse.swt.widgets.Widget;

/**
 * Calls a property method, named by the subclass, on a widget whose type is not known, and keeps
 * what it returns.
 */
public abstract class ControlPropertyManager
{
   private Widget _control;
   private Object _methodResult;

   public ControlPropertyManager(Widget control)
   {
      _control = control;
   }

   protected abstract String getMethodName();

   protected abstract Object[] getObjectParameters();

   protected void useReflectionToGetOrSetProperty()
   {
      Object[] parameters = getObjectParameters();
      try
      {
         // getMethod finds only a public method whose declared parameter types exactly match the
         // classes built from the arguments.
         _methodResult = _control.getClass()
               .getMethod(getMethodName(), ClassParameterBuilder.buildParameterClasses(parameters))
               .invoke(_control, parameters);
      } catch (Exception e)
      {
         // Any lookup, access or invocation failure, including an exception thrown by the method
         // itself, is wrapped with the method name and the widget in the message.
         throw new TestErrorException("Could not call " + getMethodName() + " on " + _control, e);
      }
   }

   protected Object getMethodResult()
   {
      return _methodResult;
   }

   String convertBooleanToString(boolean value)
   {
      return String.valueOf(value);
   }
}
