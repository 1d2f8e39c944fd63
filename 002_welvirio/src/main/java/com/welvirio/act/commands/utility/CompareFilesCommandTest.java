/*
 * Runs compareFiles against fixture files in a testdata folder whose paths are relative to the
 * working directory, so the tests must start from the matching directory. One test checks that a
 * matching pair passes and a differing pair raises AtFailureException with the exact message. The
 * other sets two session parameters so that the substituted expected file matches the passing
 * actual file.
 */
package com.welvirio.act.commands.utility;

import com.welvirio.act.exception.AtException;
import com.welvirio.act.exception.AtFailureException;
import com.welvirio.act.parameters.Parameters;
import com.welvirio.act.test.AtfTestCase;

public class CompareFilesCommandTest extends AtfTestCase {

    private static final String EXPECTED_FILE = "./src/com/welvirio/act/testdata/expected_test_file.txt";
    private static final String EXPECTED_FILE_WITH_SUBSTITUTION = "./src/com/welvirio/act/testdata/expected_file_with_substitution.txt";
    private static final String ACTUAL_FILE_FAIL = "./src/com/welvirio/act/testdata/actual_test_file_fail.txt";
    private static final String ACTUAL_FILE_PASS = "./src/com/welvirio/act/testdata/actual_test_file_Pass.txt";

    public void testExecute() throws AtException {
        CompareFilesCommand classUnderTest = new CompareFilesCommand();
        classUnderTest.execute(_acceptanceTestSession, createParameters_Pass());

        try {
            classUnderTest = new CompareFilesCommand();
            classUnderTest.execute(_acceptanceTestSession, createParameters_Fail());
            fail("should not get here");
        } catch (AtFailureException e) {
            // The message quotes both file names exactly as passed, so renaming a fixture changes
            // this expected string.
            assertEquals(
                    "Fail: compareFiles expected file: \"./src/com/welvirio/act/testdata/expected_test_file.txt\" did not match actual file: \"./src/com/welvirio/act/testdata/actual_test_file_fail.txt\"",
                    e.getMessage());
        }
    }

    public void testExecute_WithSubstitution() throws AtException {
        // The substitution fixture only equals the passing actual file once these two parameter
        // values are put into it.
        _acceptanceTestSession.putProperty("substitution1", "line1");
        _acceptanceTestSession.putProperty("substitution2", "line3");

        CompareFilesCommand classUnderTest = new CompareFilesCommand();
        classUnderTest.execute(_acceptanceTestSession, createParameters_Pass_WithSubstitution());
    }

    private Parameters createParameters_Fail() {
        Parameters result = new Parameters();
        result.add(EXPECTED_FILE);
        result.add(ACTUAL_FILE_FAIL);
        return result;
    }

    private Parameters createParameters_Pass() {
        Parameters result = new Parameters();
        result.add(EXPECTED_FILE);
        result.add(ACTUAL_FILE_PASS);
        return result;
    }

    private Parameters createParameters_Pass_WithSubstitution() {
        Parameters result = new Parameters();
        result.add(EXPECTED_FILE_WITH_SUBSTITUTION);
        result.add(ACTUAL_FILE_PASS);
        // This must match CompareFilesCommand.WITH_SUBSTITUTION exactly, or the files are compared
        // without substitution and the test fails.
        result.add("withSubstitution");
        return result;
    }
}
