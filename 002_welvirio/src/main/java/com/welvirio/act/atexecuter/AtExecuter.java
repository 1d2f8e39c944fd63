package com.welvirio.act.atexecuter;

import com.welvirio.act.SessionKeys;
import com.welvirio.act.atsession.AtSession;
import com.welvirio.act.exception.ActException;
import com.welvirio.act.filecollection.RecursiveFileListFactory;
import com.welvirio.act.filecollection.RecursiveFileListFactoryTest;
import com.welvirio.act.script.ScriptParser;
import com.meterware.httpunit.WebConversation;

import java.io.File;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

/**
 * Runs every script file found under a directory and gathers the results. executeAcceptanceTests
 * lists the files recursively, then parses each with ScriptParser and executes it against a fresh
 * session built from the stored properties. Each AtResult goes into one AtExecuterResult that
 * lives as long as the instance, so a second call to executeAcceptanceTests appends to the earlier
 * results.
 */
public class AtExecuter {
  private AtExecuterResult _result = new AtExecuterResult();
  private Properties _properties;

  /**
   * The properties become the parameters of every script's session.
   */
  public AtExecuter(Properties properties) {
    _properties = properties;
  }

  public AtExecuterResult executeAcceptanceTests(String aDirectoryWithTests) throws ActException {

    List listOfFiles = getListOfFiles(aDirectoryWithTests);

    for (int i = 0; i < listOfFiles.size(); i++) {
      processFile(listOfFiles, i);
    }
    return _result;
  }

  private void processFile(List fileList, int itemNumber) throws ActException {
  	privateProcessFile(fileList, itemNumber);

}

	private void privateProcessFile(List fileList, int itemNumber) throws ActException {
  	try { 		
  		// Any exception from parsing or running a script is wrapped in ActException. That ends the
  		// loop in executeAcceptanceTests, so the files after it are not run.
  		AtResult result = new ScriptParser().parse(new File((String) fileList.get(itemNumber))).execute(createSession());

  		addResult(result);
  	} catch (Exception e) {
  		throw new ActException(e);
  	}
	}

	/**
	 * Each script gets its own session, web conversation and empty command list. Copying every
	 * property into the session gives scripts their parameter values.
	 */
	private AtSession createSession() {
		AtSession session = new AtSession();
		session.put(SessionKeys.OUTPUT_STREAM_KEY, System.out);
		session.put(SessionKeys.WEB_CONVERSATION_KEY, new WebConversation());
		session.put(SessionKeys.COMMANDS_KEY, new CommandList());
		for (Enumeration names = _properties.keys(); names.hasMoreElements();) {
			String name = (String) names.nextElement();
			session.putProperty(name, _properties.getProperty(name));
		}
		return session;
	}
  private void addResult(AtResult result) {
    _result.addResult(result);
  }

  private List getListOfFiles(String pathToParentDirectory) {
    RecursiveFileListFactory factory = new RecursiveFileListFactory(pathToParentDirectory, new RecursiveFileListFactoryTest.IgnoreFilesFilter());
  
    factory.create();
    return factory.getFileList();
  }
}
