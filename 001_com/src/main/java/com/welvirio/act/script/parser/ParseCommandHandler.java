/*
 * Turns a line of the form "Declare verb implementationClass [description]
 * [parameterDescriptions...]" into a CommandDeclaration and adds it to the script. parse runs a
 * fixed chain of steps over one line tokenizer, and each step consumes the next tokens, so the
 * steps must keep the order parse calls them in. The implementation class is instantiated as a
 * check before anything is added, so a class that cannot be created stops parse and leaves the
 * script unchanged.
 */
package com.welvirio.act.script.parser;

import com.welvirio.act.ClassHelper;
import com.welvirio.act.script.CommandDeclaration;
import com.welvirio.act.script.CommandNotFoundException;
import com.welvirio.act.script.ParserException;
import com.welvirio.act.script.Script;

import java.io.BufferedReader;

public class ParseCommandHandler extends ParseHandler
{
    /**
     * Filled in by the steps of one parse call; init replaces it at the start of each call.
     */
    private CommandDeclaration commandDeclaration;

    public ParseCommandHandler(ScriptParser parser)
    {
        super(parser);
    }

    public void parse(Script script, String line, BufferedReader breader) throws ParserException, CommandNotFoundException{
        init(line);
        skipLineToken();
        setVerb();
        setImplementation();
        setDescription();
        setParameterDescriptions();
        addToScript(script);
    }

    private void addToScript(Script script) {
        script.addCommandDeclaration(commandDeclaration);
    }
    
    private void setParameterDescriptions()
    {
        // Every token left after the description becomes one parameter description, in order, and
        // a line may have none.
        while (hasMoreTokens())
            commandDeclaration.addParameterDescription(nextLineToken());
    }

    private void setDescription()
    {
        // A line with only a verb and a class gets an empty description rather than null.
        String description = "";
        if (hasMoreTokens())
            description = nextLineToken();
        commandDeclaration.setDescription(description);
    }
    
    private void setImplementation() throws CommandNotFoundException
    {
        String implementingClass = nextLineToken();
        // The created instance is discarded and only the class name string is stored.
        tryAndInstantiateImplementingClass(implementingClass);
        commandDeclaration.setVerbImplementation(implementingClass);
    }

    private void setVerb()
    {
        commandDeclaration.setVerb(nextLineToken());
    }

    private void tryAndInstantiateImplementingClass(String implementingClass) throws CommandNotFoundException{
        ClassHelper.instantiate(implementingClass, parser.loader);
    }

    private void init(String line)
    {
        commandDeclaration = new CommandDeclaration();
        createLineTokenizer(line);
    }
}
