/*
 * Base for script commands that act on SWT widgets. findControl takes the first script parameter
 * as the widget name. It searches for that widget from the root composite, which must already be
 * in the context under "RootComposite". A missing root or an unmatched name raises
 * ScriptExecutionException, so subclasses always receive a non-null widget.
 */
package com.welvirio.act.swt.commands;

import com.welvirio.act.TestContext;
import com.welvirio.act.commands.AbstractCommand;
import com.welvirio.act.swt.ControlName;
import com.welvirio.act.swt.ControlSearcher;
import com.welvirio.act.utils.ScriptExecutionException;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Widget;

public abstract class AbstractSwtCommand extends AbstractCommand
{
   protected Widget findControl(TestContext ctx) throws ScriptExecutionException
   {
      ControlName key = new ControlName(getParameters().getFirstAsString());
      ControlSearcher controlSearcher = new ControlSearcher(getRootComposite(ctx), key);
      Widget control = controlSearcher.searchForControl();
      if (control == null)
      {
         throw new ScriptExecutionException(key + " widget doesn not exist");
      }
      return control;
   }

   private Composite getRootComposite(TestContext ctx) throws ScriptExecutionException
   {
      // A context value that is not a Composite throws ClassCastException here, before the null
      // check.
      Composite rootComposite = (Composite)ctx.getValue("RootComposite");
      if (rootComposite == null)
      {
         throw new ScriptExecutionException("RootComposite has not been added to context");
      }
      return rootComposite;
   }
}
