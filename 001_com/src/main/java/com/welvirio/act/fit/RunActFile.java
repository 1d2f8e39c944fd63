/*
 * FIT column fixture that runs act script commands written as table rows. doTable gives each table
 * a fresh TestContext, Script and ScriptParser, so declarations and values carry over only within
 * one table. For each row, doRow clears the cell fields and FIT refills them. Result() then
 * records a Declare line, runs another FIT file for Include, or executes the line and reports "OK"
 * or the script's failure text. doCell adds hover titles taken from the declared command and
 * parameter descriptions.
 */
package com.welvirio.act.fit;

import com.welvirio.act.TestContext;
import com.welvirio.act.script.CommandDeclaration;
import com.welvirio.act.script.Script;
import com.welvirio.act.script.parser.ParseCommandHandler;
import com.welvirio.act.script.ParserException;
import com.welvirio.act.script.parser.ScriptParser;
import com.welvirio.act.utils.ScriptExecutionException;
import com.welvirio.util.Utility;

import fit.ColumnFixture;
import fit.FileRunner;
import fit.Fixture;
import fit.Parse;
import fit.TypeAdapter;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.net.URISyntaxException;
import java.net.URL;

public class RunActFile extends ColumnFixture {
    public String Verb = "";
    public String Parameters = "";
    public String Parameter1 = "";
    public String Parameter2 = "";
    public String Parameter3 = "";
    public String Parameter4 = "";
    public String Parameter5 = "";
    public String Parameter6 = "";
    public String Parameter7 = "";
    public String Parameter8 = "";
    public String Parameter9 = "";
    public String Parameter10 = "";
    public String RestOfTheParameters = "";
    private Script script;
    private ScriptParser scriptParser;
    private TestContext ctx;

    public String Result() throws Throwable {
        if(Verb.equals("Declare")){
            handleDeclareCommand();
        }else if(Verb.equals("Include")){
            handleIncludeCommand();
        } else {
        // Clears the previous row's outcome so that a failure there is not reported again here.
        script.resetResult();
        try {
            // Spaces are removed from the verb, so a cell reading "Compare Files" runs
            // CompareFiles.
            script.executeLine(ctx, removeSpaces(Verb)+" "+buildParameters());
        } catch (Throwable e) {
          // Any throwable from executeLine is stored as the result's cause and shown in the cell
          // instead of ending the table.
          script.getResult().setCause(e);
          return generateOutputString();
        }

        if(script.hasFailed()){
            return generateOutputString();  
        }
        }
        // Declare and Include reach here whenever they do not throw; their exceptions leave
        // Result() to FIT.
        return "OK";
    }

    private String removeSpaces(String verb) {
        // Removes one space per pass, so "Set  Property" becomes "SetProperty" after two passes.
        int position = verb.indexOf(' ');
        while(position != -1){
            verb = verb.substring(0, position)+verb.substring(position+1);
            position = verb.indexOf(' ');
        }
        return verb;
    }

    private String generateOutputString() {
        return script.getResult().toFitString();
    }

    private void handleIncludeCommand() throws ScriptExecutionException, IOException {
        FileRunner fileRunner = new FileRunner();
        // The input path comes from the unquoted parameters, resolved by getRealPath. The report
        // name is derived from the raw parameters and has no directory part.
        fileRunner.args(new String[] {getRealPath(stripQuotes(buildParameters())), generateOutputFile(buildParameters())});
        fileRunner.process();
        fileRunner.output.flush();
        fileRunner.output.close();
    }

    public String getRealPath(String includeFileName) throws ScriptExecutionException {
    	// The class path is searched first; only when it has no such resource is the name taken
    	// relative to the running FIT input file.
    	URL resource = getResource(includeFileName);
    	if(resource == null){
      	    return lookRelativeToInputFile(includeFileName);
    	}
		try {
			// The URL escapes characters such as spaces; the URI turns them back into a file path.
			return new File(resource.toURI()).getPath();
		} catch (URISyntaxException e) {
			throw new ScriptExecutionException(e);
		}
    }

    private String lookRelativeToInputFile(String includeFileName) throws ScriptExecutionException {
    	// Uses the input file path that FIT's runner records in the fixture summary under "input
    	// file"; an include file that is not found there fails with ScriptExecutionException.
    	File inputFile = new File((String)summary.get("input file"));
		File includeFile = new File(inputFile.getParentFile(), includeFileName);
        if(!includeFile.exists()){
            throw new ScriptExecutionException("could not locate include file: "+includeFile);
        }
        return includeFile.getAbsolutePath();
	}

	private URL getResource(String name) {
		return getClass().getClassLoader().getResource(name);
	}

    private String generateOutputFile(String fileNameAndPath) {
        // Only the name after the last slash is kept and its extension is swapped:
        // "tests/login.html" gives "login.included.html", and "setup" gives "setup.included.html".
        String result = extractFileName(fileNameAndPath);
        int lastDot = result.lastIndexOf(".");
        if(lastDot == -1){
            result += ".included.html";
        } else {

          result = result.substring(0, lastDot) + ".included.html";
        }
        return result;
    }

    String extractFileName(String filePathAndName) {
      String result = filePathAndName;
      int lastSlash = filePathAndName.lastIndexOf("/");
      if(lastSlash != -1){
        result = filePathAndName.substring(lastSlash+1, filePathAndName.length());
      }
      return result;
    }

    private void handleDeclareCommand() throws ParserException {
        ParseCommandHandler parseCommand = new ParseCommandHandler(scriptParser);
        // The handler gets an empty reader, so only this single line is available to it.
        parseCommand.parse(script, Verb + " " + buildParameters(), new BufferedReader(new StringReader("")));
    }

    private String buildParameters() {
        // Cells are joined with single spaces and only the outer ends are trimmed, so an empty
        // cell in the middle leaves a double space: Parameters "a" and Parameter2 "b" give "a  b".
        return (Parameters+" "+
                Parameter1 +" "+
                Parameter2 +" "+
                Parameter3 +" "+
                Parameter4 +" "+
                Parameter5 +" "+
                Parameter6 +" "+
                Parameter7 +" "+
                Parameter8 +" "+
                Parameter9 +" "+
                Parameter10+" "+
                RestOfTheParameters).trim();
    }

    private String stripQuotes(String s) {
        return Utility.stripQuotesIfNecessary(s);
    }

    public void doTable(Parse parse) {
        initializeForRunningActScript();
        super.doTable(parse);
    }

    private void clearPrevious() {
        Verb = "";
        Parameters = "";
        Parameter1 = "";
        Parameter2 = "";
        Parameter3 = "";
        Parameter4 = "";
        Parameter5 = "";
        Parameter6 = "";
        Parameter7 = "";
        Parameter8 = "";
        Parameter9 = "";
        Parameter10 = "";
        RestOfTheParameters = "";
    }

    private void initializeForRunningActScript(){
        ctx = new TestContext();
        ctx.setOutputStream(System.out);
        script = new Script();
        scriptParser = new ScriptParser(script);
        // The context gets the same script that Result() declares into and executes against.
        ctx.setScript(script);
    }

  private String lookUpParameterDescription(int parameterPosition) {
    CommandDeclaration commandDeclaration = getCommandDeclaration();
    if(commandDeclaration != null){
        return commandDeclaration.getParameterDescription(parameterPosition);
    }
    return "";
  }

  private String lookUpCommandDescription() {
      CommandDeclaration commandDeclaration = getCommandDeclaration();
      if(commandDeclaration != null){
          return commandDeclaration.getDescription();
      }
      return "";
  }

    private CommandDeclaration getCommandDeclaration() {
        return script.getCommandDeclaration(removeSpaces(Verb));
    }

    public void doRow(Parse parse) {
        // FIT sets fields only for the cells present in a row, so clearing first stops a shorter
        // row from inheriting values from the row above.
        clearPrevious();
        super.doRow(parse);
    }

    public void wrong (Parse cell, String actual) {
    	  wrong(cell);
        // Keeps the expected text already in the cell and appends the actual text below a rule,
        // each with its label.
        cell.addToBody(Fixture.label("expected") + "<hr>" + actual + Fixture.label("actual"));
    }

    public void doCell(Parse cell, int column) {
        super.doCell(cell, column);
        TypeAdapter a = columnBindings[column];
        try{
            // The field is null for method columns such as Result(), which get no title.
            if(a.field != null){
                String name = a.field.getName();
                if(name.equals("Verb")){
                    cell.addToTag(" title='"+lookUpCommandDescription()+"'");
                }else if(name.startsWith("Parameter") && !name.equals("Parameters")){
                    // "Parameters" is excluded above because it has no number; "Parameter10"
                    // yields position 10 from the text after the nine-letter prefix.
                    int parameterPosition = Integer.parseInt(name.substring(9,name.length()));
                    cell.addToTag(" title='"+lookUpParameterDescription(parameterPosition)+"'");
                }
            }
        }catch (Exception e){
            // A failed lookup marks only this cell as an exception, and the row's remaining cells
            // are still processed.
            exception(cell,e);
        }
    }
}
