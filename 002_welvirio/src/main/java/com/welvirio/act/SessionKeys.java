package com.welvirio.act;

/**
 * Lists the keys under which shared objects sit in an AtSession. AtExecuter stores the output
 * stream, web conversation and command list under three of them for each script.
 */
public interface SessionKeys {
	
  public static final String WEB_CONVERSATION_KEY = "WEB_CONVERSATION";
	public static final String CURRENT_WEB_RESPONSE_KEY = "CURRENT_WEB_RESPONSE";

	public static final String PROPERTIES_KEY = "PARAMETERS";
  public static final String OUTPUT_STREAM_KEY = "OUTPUT_STREAM";

  public static final String COMMANDS_KEY = "COMMANDS";

  public static final String TEST_RESULTS_KEY = "TEST_RESULTS_KEY";
  
  public static final String PAMI_SUB_REMOTE_KEY = "PAMI_SUB_REMOTE_KEY";
  public static final String PAMI_REMOTE_KEY = "PAMI_REMOTE_KEY";

}
