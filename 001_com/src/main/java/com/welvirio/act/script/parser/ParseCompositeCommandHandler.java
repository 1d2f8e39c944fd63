/*
 * Reads the body of a composite command, which is the indented lines after a "Declare name" line.
 * Each body line is kept unchanged, indentation included, in a CompositeDeclaration that is then
 * registered under name with an empty description. The reader is marked before each read, so the
 * first line that is not part of the body can be given back and read again by the script parser.
 */
package com.welvirio.act.script.parser;

import com.welvirio.act.script.CompositeDeclaration;
import com.welvirio.act.script.ParserException;
import com.welvirio.act.script.Script;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.StringTokenizer;

class ParseCompositeCommandHandler extends ParseHandler {
    public ParseCompositeCommandHandler(ScriptParser parser) {
        super(parser);
    }

    public void parse(Script script, String line, BufferedReader breader)
            throws ParserException {

        createLineTokenizer(line);
        skipLineToken();
        CompositeDeclaration compositeDeclaration = new CompositeDeclaration(
                script);
        while (true) {
            String nextCompositeLine = null;
            try {
                breader.mark(LONGEST_LINE_GIVEN_BACK);
                nextCompositeLine = breader.readLine();
            } catch (IOException e) {
                throw new ParserException("io exception", e);
            }
            // The body ends at end of file, at an unindented line, or at a whitespace-only line.
            if (nextCompositeLine == null
                    || (!nextCompositeLine.startsWith(" ") && !nextCompositeLine
                            .startsWith("\t")))
                break;
            StringTokenizer toker = new StringTokenizer(nextCompositeLine);
            if (!toker.hasMoreTokens())
                break;
            compositeDeclaration.add(nextCompositeLine);
        }
        // Example: if the body is followed by a blank line, that line is given back, and
        // ScriptParser then skips it because it has no tokens.
        giveBackEndingLine(breader);
        script.addCommandDeclaration(nextLineToken(), compositeDeclaration, "");
    }

}
