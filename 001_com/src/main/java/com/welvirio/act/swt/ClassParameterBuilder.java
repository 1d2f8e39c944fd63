/*
 * Maps each argument object to its runtime class, keeping array order; a null element makes
 * getClass throw NullPointerException.
 */
package com.welvirio.act.swt;

public class ClassParameterBuilder
{
   public static Class[] buildParameterClasses(Object[] parameterObjects)
   {
      Class[] parameterClasses = new Class[parameterObjects.length];
      for (int i = 0; i < parameterObjects.length; i++)
      {
         parameterClasses[i] = parameterObjects[i].getClass();
      }
      return parameterClasses;
   }
}
