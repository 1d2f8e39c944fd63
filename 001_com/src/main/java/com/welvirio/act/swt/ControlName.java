package com.welvirio.act.swt;

/**
 * The name a script gives a control; ControlSearcher matches it against each widget's name data.
 */
public class ControlName
{
   private String _name;

   public ControlName(String name)
   {
      _name = name;
   }

   public String toString()
   {
      return _name;
   }
}
