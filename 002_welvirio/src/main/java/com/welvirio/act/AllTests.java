/*
 * Builds one JUnit 3 suite from the test classes for the command, script, session, parameter, file
 * collection and utility packages. A runner that calls suite() runs them in the order they are
 * added here.
 */
package com.welvirio.act;

import com.welvirio.act.atexecuter.AtExecuterResultTest;
import com.welvirio.act.atexecuter.CommandListTest;
import com.welvirio.act.atsession.AtSessionTest;
import com.welvirio.act.commands.framework.DeclareCommandTest;
import com.welvirio.act.commands.utility.CompareFilesCommandTest;
import com.welvirio.act.commands.utility.GenerateUniqueParameterValueCommandTest;
import com.welvirio.act.commands.utility.PrintCommandTest;
import com.welvirio.act.commands.utility.SetParameterValueCommandTest;
import com.welvirio.act.commands.web.SubmitUrlCommandTest;
import com.welvirio.act.filecollection.RecursiveFileListFactoryTest;
import com.welvirio.act.parameters.ParametersTest;
import com.welvirio.act.script.ScriptParserTest;
import com.welvirio.act.script.ScriptTest;
import com.welvirio.act.utils.StringSubstitutorTest;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * Gathers the project's JUnit test classes into one suite.
 */
public class AllTests {

	/**
	 * addTestSuite turns each TestCase subclass into a suite of its public methods whose names
	 * start with test. The returned suite runs those suites in the order they were added.
	 */
	public static Test suite() {
		// An unnamed TestSuite is enough because it only serves as the container for the per-class
		// suites.
		TestSuite suite = new TestSuite();
		suite.addTestSuite(StringSubstitutorTest.class);
		suite.addTestSuite(SetParameterValueCommandTest.class);
		suite.addTestSuite(RecursiveFileListFactoryTest.class);
		suite.addTestSuite(CommandListTest.class);
		suite.addTestSuite(GenerateUniqueParameterValueCommandTest.class);
		suite.addTestSuite(GenerateUniqueParameterValueCommandTest.class);
		suite.addTestSuite(CompareFilesCommandTest.class);
		suite.addTestSuite(ParametersTest.class);
		suite.addTestSuite(PrintCommandTest.class);
		suite.addTestSuite(ScriptTest.class);
		suite.addTestSuite(SubmitUrlCommandTest.class);
		suite.addTestSuite(AtExecuterResultTest.class);
		suite.addTestSuite(AtSessionTest.class);
		suite.addTestSuite(DeclareCommandTest.class);
		suite.addTestSuite(ScriptParserTest.class);
		suite.addTestSuite(ScriptTest.class);
		return suite;
	}
}
