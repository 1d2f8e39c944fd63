package com.welvirio.act;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * Gathers the project's JUnit test classes into one suite. Each class is looked up by name on
 * first use and kept in its static field.
 */
public class AllTests {

	/**
	 * Each of these fields starts null. It is filled the first time suite() resolves that class,
	 * and later calls reuse the same Class object.
	 */
	static Class stringSubstitutorTestClass;
	static Class setParameterValueCommandTestClass;
	static Class recursiveFileListFactoryTestClass;
	static Class commandListTestClass;
	static Class generateUniqueParameterValueCommandTestClass;
	static Class compareFilesCommandTestClass;
	static Class parametersTestClass;
	static Class printCommandTestClass;
	static Class scriptTestClass;
	static Class submitUrlCommandTestClass;
	static Class atExecuterResultTestClass;
	static Class atSessionTestClass;
	static Class declareCommandTestClass;
	static Class scriptParserTestClass;

	/**
	 * Builds a new suite on every call. JUnit runs the test classes in the order they are added
	 * here.
	 */
	public static Test suite() {
		TestSuite suite = new TestSuite();
		suite
			.addTestSuite(stringSubstitutorTestClass == null ?
				stringSubstitutorTestClass = classForName("com.welvirio.act.utils.StringSubstitutorTest"):stringSubstitutorTestClass);
		suite
			.addTestSuite(setParameterValueCommandTestClass == null ?
				setParameterValueCommandTestClass = classForName("com.welvirio.act.commands.utility.SetParameterValueCommandTest"):setParameterValueCommandTestClass);
		suite
			.addTestSuite(recursiveFileListFactoryTestClass == null ?
				recursiveFileListFactoryTestClass = classForName("com.welvirio.act.filecollection.RecursiveFileListFactoryTest"):recursiveFileListFactoryTestClass);
		suite
			.addTestSuite(commandListTestClass == null ?
				commandListTestClass = classForName("com.welvirio.act.atexecuter.CommandListTest"):commandListTestClass);
		suite
			.addTestSuite(generateUniqueParameterValueCommandTestClass == null ?
				generateUniqueParameterValueCommandTestClass = classForName("com.welvirio.act.commands.utility.GenerateUniqueParameterValueCommandTest"):generateUniqueParameterValueCommandTestClass);
		suite
			.addTestSuite(generateUniqueParameterValueCommandTestClass == null ?
				generateUniqueParameterValueCommandTestClass = classForName("com.welvirio.act.commands.utility.GenerateUniqueParameterValueCommandTest"):generateUniqueParameterValueCommandTestClass);
		suite
			.addTestSuite(compareFilesCommandTestClass == null ?
				compareFilesCommandTestClass = classForName("com.welvirio.act.commands.utility.CompareFilesCommandTest"):compareFilesCommandTestClass);
		suite
			.addTestSuite(parametersTestClass == null ?
				parametersTestClass = classForName("com.welvirio.act.parameters.ParametersTest"):parametersTestClass);
		suite
			.addTestSuite(printCommandTestClass == null ?
				printCommandTestClass = classForName("com.welvirio.act.commands.utility.PrintCommandTest"):printCommandTestClass);
		suite
			.addTestSuite(scriptTestClass == null ?
				scriptTestClass = classForName("com.welvirio.act.script.ScriptTest"):scriptTestClass);
		suite
			.addTestSuite(submitUrlCommandTestClass == null ?
				submitUrlCommandTestClass = classForName("com.welvirio.act.commands.web.SubmitUrlCommandTest"):submitUrlCommandTestClass);
		suite
			.addTestSuite(atExecuterResultTestClass == null ?
				atExecuterResultTestClass = classForName("com.welvirio.act.atexecuter.AtExecuterResultTest"):atExecuterResultTestClass);
		suite
			.addTestSuite(atSessionTestClass == null ?
				atSessionTestClass = classForName("com.welvirio.act.atsession.AtSessionTest"):atSessionTestClass);
		suite
			.addTestSuite(declareCommandTestClass == null ?
				declareCommandTestClass = classForName("com.welvirio.act.commands.framework.DeclareCommandTest"):declareCommandTestClass);
		suite
			.addTestSuite(scriptParserTestClass == null ?
				scriptParserTestClass = classForName("com.welvirio.act.script.ScriptParserTest"):scriptParserTestClass);
		suite
			.addTestSuite(scriptTestClass == null ?
				scriptTestClass = classForName("com.welvirio.act.script.ScriptTest"):scriptTestClass);
		return suite;
	}
	
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, which is an Error. That
	 * way suite() needs no throws clause, and a test class that cannot be found stops the suite
	 * from being built.
	 */
	static Class classForName(String className) { 
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Only the message is carried over; the original exception is not attached as the
			// cause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
