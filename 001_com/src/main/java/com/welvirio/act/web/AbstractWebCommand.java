package com.welvirio.act.web;

import com.Ostermiller.util.Browser;
import com.welvirio.act.TestContext;
import com.welvirio.act.commands.AbstractCommand;
import com.welvirio.act.spike.TracePageViewer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;

import net.sourceforge.jwebunit.WebTester;

public abstract class AbstractWebCommand extends AbstractCommand
{
    /**
     * Browser is initialised once, at class load, before showWebPage can display a URL.
     */
    static
    {
        Browser.init();
    }

    public static final String DEFAULT_WEB_TESTER = "DEFAULT_WEB_TESTER";
   /**
    * Static, so trace numbers rise across all commands in the JVM.
    */
   public static int traceCounter = 0;
   public static TracePageViewer tracePageViewer;

   /**
    * Catches every Throwable, errors included, and hands it to handleException instead of
    * propagating it. While web tracing is on, the page the command leaves is traced after it runs;
    * the switch is read first, so the command that turns tracing on is not traced itself, and a
    * command run before the first page, such as SetBaseUrl, leaves nothing to trace.
    */
   public void executeWrapper(TestContext ctx)
   {
      boolean tracing = ctx.getValueAsBoolean("WEB_TRACE_KEY", false);
      super.executeWrapper(ctx);
      if (tracing && getDefaultWebTester(ctx).getDialog() != null)
      {
         trace();
      }
   }

   private void trace()
   {
      String fileName = createFileName();
      saveWebPage(fileName);
      viewWebPage(fileName);
   }

   private void viewWebPage(String fileName)
   {
      getPageViewer().viewWebPage(fileName);
   }

   private TracePageViewer getPageViewer()
   {
      if (tracePageViewer == null)
      {
         tracePageViewer = new TracePageViewer();
      }
      return tracePageViewer;
   }

   private void saveWebPage(String fileName)
   {
      // Writes only when the context flag WEB_VIEW_KEY is true; the flag defaults to false.
      if (getTestContext().getValueAsBoolean("WEB_VIEW_KEY", false))
      {
         PrintStream printStream = null;
         try
         {
            printStream = new PrintStream(new FileOutputStream(fileName, false));
         } catch (FileNotFoundException e)
         {
            e.printStackTrace();
         }
         getDefaultWebTester(getTestContext()).dumpResponse(printStream);
         printStream.close();
      }
   }

   private String createFileName()
   {
      // For example, the third trace overall, taken from BeginAtCommand, is
      // "trace/3-BeginAtCommand.html". The trace directory must already exist.
      return "trace/" + traceCount() + "-" + extractClassName() + ".html";
   }

   private String traceCount()
   {
      return String.valueOf(++traceCounter);
   }

   private String extractClassName()
   {
      String name = getClass().getName();
      return name.substring(name.lastIndexOf('.') + 1, name.length());
   }

   /**
    * This is the single point of control where the default web tester will be
    * created.
    *
    * @param testContext
    * a context that may or may not contain a existing WebTester
    * @return a WebTester that will be used across other web commands
    */
   protected WebTester getDefaultWebTester(TestContext testContext)
   {
      // Stored in the context so every web command sharing that context uses the same WebTester.
      if (testContext.getValue(DEFAULT_WEB_TESTER) == null)
      {
         testContext.putValue(DEFAULT_WEB_TESTER, new WebTester());
      }
      return (WebTester) testContext.getValue(DEFAULT_WEB_TESTER);
   }

   /**
    * Writes the current response to ~deleteme.html and opens it in a browser.
    */
   public void showWebPage()
   {
      File file;
      try
      {
         file = new File("~deleteme.html");
         PrintStream printStream = new PrintStream(new FileOutputStream(
               "~deleteme.html", false));
         try
         {
            getDefaultWebTester(getTestContext()).dumpResponse(printStream);
         } finally
         {
            printStream.close();
         }
         Browser.displayURL(file.toURL().toExternalForm());
      } catch (Throwable e)
      {
      }
   }
}
