/*
 * Serves a small order form from a local HTTP server and drives it with the generated web
 * commands, checking a full submission with tracing on and a failing title check.
 */
package com.welvirio.act.web;

import com.sun.net.httpserver.HttpServer;
import com.welvirio.act.ActScriptTestCase;
import com.welvirio.act.runner.AtExecuterResult;

import java.io.File;
import java.net.InetSocketAddress;

public class WebCommandsTest extends ActScriptTestCase {

    private static final String FORM = "<html><head><title>Order</title></head><body><form name=\"order\" action=\"/done.html\">"
            + "<input type=\"text\" name=\"item\"/><input type=\"checkbox\" name=\"gift\" value=\"yes\" checked/>"
            + "<input type=\"submit\" name=\"send\" value=\"Send\"/></form></body></html>";

    private HttpServer server;
    private String declarations;

    protected void setUp() throws Exception {
        super.setUp();
        // Port 0 lets the system pick a free port, which is read back below for the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The form is served for /form.html; any other path, such as the form's action, echoes
            // the query string so the submitted fields can be checked.
            String body = exchange.getRequestURI().getPath().equals("/form.html") ? FORM
                    : "<html><head><title>Done</title></head><body>Ordered " + exchange.getRequestURI().getQuery() + "</body></html>";
            exchange.getResponseHeaders().set("Content-Type", "text/html");
            // The length is counted in chars; the bodies are ASCII, so it matches the bytes
            // written.
            exchange.sendResponseHeaders(200, body.length());
            exchange.getResponseBody().write(body.getBytes());
            exchange.close();
        });
        server.start();
        declarations = "";
        String[] verbs = {"SetBaseUrl", "BeginAt", "CheckTitle", "SetWorkingForm", "SetFormElement", "UncheckCheckbox", "Submit", "CheckTextPresent", "CheckTextNotPresent"};
        for (int i = 0; i < verbs.length; i++) {
            declarations += "Declare " + verbs[i] + " com.welvirio.act.web.generated." + verbs[i] + "Command\n";
        }
        // Each script starts with the declarations, the base URL with the chosen port, and a visit
        // to the form.
        declarations += "SetBaseUrl http://127.0.0.1:" + server.getAddress().getPort() + "\nBeginAt /form.html\n";
    }

    protected void tearDown() {
        server.stop(0);
        super.tearDown();
    }

    public void testFormSubmissionAndTrace() throws Exception {
        AtExecuterResult result = runScript("Declare TurnWebTrace com.welvirio.act.spike.TurnWebTraceCommand\nTurnWebTrace on\n" + declarations
                + "CheckTitle Order\nSetWorkingForm order\nSetFormElement item tea\nUncheckCheckbox gift\nSubmit send\n"
                + "CheckTitle Done\nCheckTextPresent item=tea\nCheckTextNotPresent gift=yes\n");
        assertTrue(result.toString(), result.passed());
        // The last command's trace file is named from the counter and the command's class name,
        // relative to the working folder; every file under trace is deleted afterwards.
        File trace = new File("trace", AbstractWebCommand.traceCounter + "-CheckTextNotPresentCommand.html");
        try {
            assertTrue(read(trace).contains("Ordered item=tea"));
        } finally {
            File[] traced = new File("trace").listFiles();
            for (int i = 0; traced != null && i < traced.length; i++) {
                traced[i].delete();
            }
        }
    }

    public void testWrongTitleFails() throws Exception {
        AtExecuterResult result = runScript(declarations + "CheckTitle Elsewhere\n");
        assertFalse(result.passed());
        assertTrue(result.getResult(0).getCause().getMessage().contains("Elsewhere"));
    }
}
