/*
 * Script command "compareFiles" reads an expected and an actual text file and can replace
 * placeholders in the expected text with session parameters. It fails when the two texts differ.
 * Substitution runs only when the third parameter equals "withSubstitution"; a missing or
 * different third parameter compares the raw text.
 */
package com.welvirio.act.commands.utility;

import com.welvirio.act.atsession.AtSession;
import com.welvirio.act.commands.framework.AbstractAtCommand;
import com.welvirio.act.exception.AtFailureException;
import com.welvirio.act.parameters.Parameters;
import com.welvirio.act.utils.StringSubstitutor;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

public class CompareFilesCommand extends AbstractAtCommand {

    public static final String WITH_SUBSTITUTION = "withSubstitution";

    public CompareFilesCommand() {}

    public static Vector commandNames() {
        Vector result = new Vector();
        result.add("compareFiles");
        return result;
    }

    protected void privateExecute(AtSession atSession_, Parameters parameters_) throws Exception {
        String expectedFileName = parameters_.getFirst();
        String actualFileName = parameters_.getSecond();

        String expectedFileContent = readContent(expectedFileName);
        String actualFileContent = readContent(actualFileName);

        String modifiedExpectedFileContent = doSubstitutionOnExpectedFileIfRequired(atSession_, parameters_,
                expectedFileContent);

        // The whole text must match exactly, and the failure message names both files so the
        // mismatching pair can be found.
        if (!modifiedExpectedFileContent.equals(actualFileContent)) {
            throw new AtFailureException("Fail: compareFiles expected file: \"" + expectedFileName +
                    "\" did not match actual file: \"" + actualFileName + "\"");
        }
    }

    private String doSubstitutionOnExpectedFileIfRequired(AtSession atSession_, Parameters parameters_,
            String expectedFileContent) {
        String withSubstitution = parameters_.getThird();
        if (withSubstitution == null) {
            return expectedFileContent;
        }
        if (withSubstitution.equals(WITH_SUBSTITUTION)) {
            // The substitutor gets the session's entire parameter table, so every parameter set
            // earlier in the script is available.
            return new StringSubstitutor().doSubstitution(expectedFileContent, atSession_.getParameters());
        }
        return expectedFileContent;
    }

    /**
     * Joins the lines of the file into one string and ends each line with "\n", whatever
     * terminator it had. Files that differ only in CRLF versus LF line endings therefore compare
     * equal. A missing file makes FileReader throw, which execute reports as an error.
     */
    private static String readContent(String fileName_) throws IOException {
        BufferedReader in = new BufferedReader(new FileReader(fileName_));
        String content = "";
        try {
        while (in.ready()) {
            content += in.readLine() + "\n";
        }
        } finally {
            in.close();
        }
        return content;
    }

}
