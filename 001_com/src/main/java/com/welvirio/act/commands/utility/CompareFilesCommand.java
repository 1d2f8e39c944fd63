/*
 * Asserts that two files hold the same text: the first parameter names the expected file and the
 * second the actual one. Both are read line by line. An optional third parameter, which must be
 * exactly "withSubstitution", makes StringSubstitutor run over the expected text with the test
 * context before the JUnit comparison.
 */
package com.welvirio.act.commands.utility;

import com.welvirio.act.TestContext;
import com.welvirio.act.commands.AbstractCommand;
import com.welvirio.act.utils.ScriptExecutionException;
import com.welvirio.act.utils.StringSubstitutor;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import junit.framework.Assert;

public class CompareFilesCommand extends AbstractCommand {
	public static final String WITH_SUBSTITUTION = "withSubstitution";

	public void execute(TestContext ctx) throws Exception {
		String expectedFileName = getParameters().getFirst(); // TODO maybe call by name with a key rather than
																												// position?
		String actualFileName = getParameters().getSecond();
		String expectedFileContent = readContent(expectedFileName);
		String actualFileContent = readContent(actualFileName);
		// Substitution touches only the expected side, so the actual file is compared exactly as
		// written.
		expectedFileContent = doSubstitutionOnExpectedFileIfRequired(ctx, expectedFileContent);

		Assert.assertEquals(expectedFileContent, actualFileContent);
	}

	private String doSubstitutionOnExpectedFileIfRequired(TestContext ctx, String expectedFileContent)
																												throws ScriptExecutionException {
		if (getParameters().size() >= 3) {
			return doSubstitution(expectedFileContent, ctx);
		} else {
			return expectedFileContent;
		}
	}

	private String doSubstitution(String expectedFileContent, TestContext ctx) throws ScriptExecutionException {
		// Any other third value stops the command with ScriptExecutionException instead of being
		// ignored.
		if (getParameters().getThirdAsString().equals(WITH_SUBSTITUTION)) {
			return StringSubstitutor.doSubstitution(expectedFileContent, ctx);
		} else {
			throw new ScriptExecutionException(
					"unexpected parameter: " + getParameters().getThirdAsString());
		}
	}

	private static String readContent(String fileName) throws IOException {
		BufferedReader reader = new BufferedReader(new FileReader(fileName));
		String output = "";
		try {
			while (reader.ready()) {
				// Each line gets a trailing "\n" whatever the file's own line ending, so a file
				// holding a, CRLF, b reads as "a\nb\n".
				output += reader.readLine() + "\n";
			}
		} finally {
			reader.close();
		}
		return output;
	}
}
