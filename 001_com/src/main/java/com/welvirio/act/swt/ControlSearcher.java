package com.welvirio.act.swt;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Widget;

/**
 * Finds the widget whose data under NAME_KEY equals a control name, anywhere under a root
 * composite.
 */
public class ControlSearcher
{
   public static final String NAME_KEY = "name";

   private Composite _root;
   private ControlName _name;

   public ControlSearcher(Composite root, ControlName name)
   {
      _root = root;
      _name = name;
   }

   /**
    * Returns null when no widget under the root has that name.
    */
   public Widget searchForControl()
   {
      return search(_root);
   }

   private Widget search(Composite parent)
   {
      Control[] children = parent.getChildren();
      for (int i = 0; i < children.length; i++)
      {
         if (_name.toString().equals(children[i].getData(NAME_KEY)))
         {
            return children[i];
         }
         if (children[i] instanceof Composite)
         {
            Widget found = search((Composite) children[i]);
            if (found != null)
            {
               return found;
            }
         }
      }
      return null;
   }
}
