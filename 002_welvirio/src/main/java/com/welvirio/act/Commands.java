package com.welvirio.act;

/**
 * Holds the string names that command classes are registered under. A name is matched against the
 * first token of a script line, as CommandList.getCommand does.
 */
public interface Commands 
{
	// Web commands
	public static final String SUBMIT_URL_COMMAND = "submitUrl";
	public static final String TEST_URL_RESPONSE_CONTENT_COMMAND = "testUrlResponseContent";
	
	// Utility commands
	public static final String COMMENT_COMMAND = "//";

  public static final String COMPARE_FILES_COMMAND = "compareFiles";

  public static final String SET_PARAMETER_VALUE_COMMAND = "setParameterValue";
  public static final String GENERATE_UNIQUE_PARAMETER_VALUE_COMMAND = "generateUniqueParameter";
  public static final String PRINT_COMMAND = "print";

  public static final String NULL_COMMAND = "NullCommand";
	/**
	 * This value differs from MOCK_PASS_COMMAND's, so the two constants name different
	 * registrations.
	 */
	public static final String TEST_COMMAND = "MockPassingCommand";

  // testing commands
  public static final String MOCK_PASS_COMMAND = "MockPassTestCommand";
  public static final String MOCK_FAIL_COMMAND = "MockFailTestCommand";
  public static final String MOCK_ERROR_COMMAND = "MockErrorCommand";


}
