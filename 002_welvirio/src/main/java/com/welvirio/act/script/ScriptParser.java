/*
 * Reads a script file line by line into one Script, skipping blank lines and lines that start with
 * # or //. Declare lines register either an instance of a named class or a composite built from
 * the indented lines that follow. Include lines parse another file, found relative to the current
 * file's folder, into the same Script, and all other lines become command lines. Because includes
 * recurse through parse with shared state, only the first file parsed sets the script's file name.
 */
package com.welvirio.act.script;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

public class ScriptParser {

    public ScriptParser() {
        _script = new Script();
    }

    public Script parse(File filename) throws IOException, ParserException {
        saveNameOfRootFileOnFirstPassThru( filename );
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream( filename )));
        String line;
        try {
        while ( true ) {
            line = reader.readLine();
            if (noMoreLines(line)) break;
            // Only lines with the marker at column zero are comments, so an indented # line is
            // parsed.
            if (commentLine(line)) continue;
            parseLine ( line, reader, filename );
        }
        } finally {
            reader.close();
        }
        return _script;
    }

    private void parseLine(String line, BufferedReader reader, File filename) throws ParserException, IOException {
        StringTokenizer tokens = new StringTokenizer(line);
        if (!tokens.hasMoreTokens()) return;
        String firstToken = tokens.nextToken();
        if (firstToken.equals("Declare"))
            handleDeclareCommand( tokens, reader );
        else if  (firstToken.equals("Include"))
            handleIncludeCommand(filename, tokens);
        else
             handleExecutableCommand(line);
    }

    private void handleExecutableCommand( String line ) {
        _script.addCommandLine(line);
    }

    private void handleIncludeCommand( File filename, StringTokenizer tokens ) throws IOException, ParserException {
        // Recurses with the same Script, so the included file's commands land at this point in
        // order. A missing file name makes nextToken throw NoSuchElementException.
        parse(new File(filename.getParentFile(), tokens.nextToken()));
    }

    private void handleDeclareCommand( StringTokenizer tokens, BufferedReader reader ) throws ParserException, IOException {
        String commandName = tokens.nextToken();
        // "Declare Name ClassName" creates an instance now, while "Declare Name" alone takes the
        // following indented lines as a composite body.
        if (tokens.hasMoreTokens())
            _script.addCommandDeclaration(commandName, instantiate( tokens.nextToken() ));
        else
            declareComposite( commandName, reader );
    }

    private boolean commentLine(String line) {
        return ((line.startsWith("#")) || (line.startsWith("//")));
    }

    private boolean noMoreLines( String line ) {
        return line == null;
    }

    private void saveNameOfRootFileOnFirstPassThru( File filename ) {
        if (_firstTime) {
            _script.setFileName ( filename.getAbsolutePath() );
            _firstTime = false;
        }
    }

    private Object instantiate( String classname ) throws ParserException {
        try {
            // The class needs an accessible no-argument constructor, and any failure to load or
            // create it becomes a ParserException.
            return Class.forName( classname ).newInstance();
        } catch (Exception e) {
            throw new ParserException( "Command could not be created", e );
        }
    }

    private void declareComposite(String commandName, BufferedReader reader) throws IOException {
        CompositeDeclaration composite = new CompositeDeclaration();
        while (true) {
            // If the ending line is longer than this limit, the mark can be invalid and reset
            // throws IOException.
            reader.mark(LONGEST_LINE_GIVEN_BACK);
            String currentLine = reader.readLine();
            // The body ends at end of file, at a line not starting with a space or tab, or at a
            // whitespace-only line.
            if (noMoreLines(currentLine) || ((!currentLine.startsWith(" ") && !currentLine.startsWith("\t")) || !new StringTokenizer(currentLine).hasMoreTokens())) break;
            // Body lines keep their leading whitespace, and an indented # line counts as a body
            // line. For example, after "Declare SetUpSystem" the lines "  Login" and "
            // ConnectToDatabase" form the body, and an unindented "Login" ends it.
            composite.add(currentLine);
        }
        // Back to the mark, so parse reads the line that ended the body again and handles it.
        reader.reset();
        _script.addCommandDeclaration(commandName, composite);
    }

    /**
     * How long the line that ends a composite body may be for the reader to give it back.
     */
    private static final int LONGEST_LINE_GIVEN_BACK = 65536;

    /**
     * The first parse call clears this, so included files do not replace the root file name.
     */
    boolean _firstTime = true;
    Script _script;
}
