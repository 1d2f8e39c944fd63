/*
 * A base JUnit fixture for command tests. Before each test it builds a fresh WebConversation, an
 * output stream, a CommandList of mock commands, empty Properties and Parameters, and an
 * AtSession. The session holds the conversation, stream and command list under fixed keys.
 * Subclasses read the protected fields to run commands and inspect what those commands wrote.
 */
package com.welvirio.act.test;

import com.welvirio.act.atexecuter.CommandList;
import com.welvirio.act.atsession.AtSession;
import com.welvirio.act.commands.testing.MockErrorCommand;
import com.welvirio.act.commands.testing.MockFailingCommand;
import com.welvirio.act.commands.testing.MockPassingCommand;
import com.welvirio.act.exception.ActException;
import com.welvirio.act.parameters.Parameters;
import com.welvirio.act.utils.DirectoryUtils;
import com.meterware.httpunit.WebConversation;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.util.Enumeration;
import java.util.Properties;

import junit.framework.TestCase;

public abstract class AtfTestCase extends TestCase {

    /**
     * A file URL to the test data under the current working directory, with the double quotes as
     * part of the string.
     */
    protected static final String TEST_FILE_LOCATION =
            "\"file://localhost/" + DirectoryUtils.getCurrentWorkingDirectory() + "/src/com/welvirio/act/testdata/test_file.txt\"";

    protected void setUp() throws Exception {
        // The conversation, stream, commands and properties are created before the session, which
        // stores references to them.
        createWebConversation();
        createOutputStream();
        loadCommands();
        setUpProperties();
        setUpAcceptanceTestSession();
        setUpParameters();
    }

    private void setUpProperties() {
        _properties = new Properties();
    }

    private void setUpParameters() {
        _parameters = new Parameters();
    }

    private void setUpAcceptanceTestSession() {
        _acceptanceTestSession = new AtSession();
        _acceptanceTestSession.put("WEB_CONVERSATION", _webConversation);
        _acceptanceTestSession.put("OUTPUT_STREAM", _output);
        _acceptanceTestSession.put("COMMANDS", _commands);
        loadPropertiesIntoSession();
    }

    private void createOutputStream() {
        _byteArrayOutputStream = new ByteArrayOutputStream();
        // Bytes reach _byteArrayOutputStream only once the buffered stream is flushed.
        _output = new BufferedOutputStream( _byteArrayOutputStream );
    }

    private void createWebConversation() {
        _webConversation = new WebConversation();
    }

    /**
     * Builds Parameters holding one value, the quoted file URL.
     */
    protected Parameters createSubmitUrlParameters() {
        Parameters parameters = new Parameters();
        parameters.add(TEST_FILE_LOCATION);
        return parameters;
    }

    private void loadPropertiesIntoSession() {
        for (Enumeration names = _properties.keys(); names.hasMoreElements();) {
            String name = (String) names.nextElement();
            // Copies each property name and value into the session.
            _acceptanceTestSession.putProperty( name, _properties.getProperty( name ) );
        }
    }

    private void loadCommands() throws ActException {
        // The list maps names to command classes, not instances.
        _commands = new CommandList();
        // Registers the three mock command classes under the names tests refer to.
        _commands.put( "MockPassTestCommand", MockPassingCommand.class);
        _commands.put( "MockFailTestCommand", MockFailingCommand.class);
        _commands.put( "MockErrorCommand", MockErrorCommand.class);
    }

    protected WebConversation _webConversation;
    protected AtSession _acceptanceTestSession;
    protected BufferedOutputStream _output;
    protected ByteArrayOutputStream _byteArrayOutputStream;
    protected Parameters _parameters;
    protected CommandList _commands;
    protected Properties _properties;
}
