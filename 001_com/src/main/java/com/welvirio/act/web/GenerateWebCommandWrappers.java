/*
 * Build-time generator driven by the wrapperMappings table. main first writes one Java source per
 * row, each a subclass of AbstractWebCommand. Each generated execute calls the row's expression on
 * the default web tester, passing one string script parameter per listed parameter name. main then
 * prints an HTML table of the same commands to standard output. When a class name is listed twice,
 * the later row decides both the file and the table entry.
 */
package com.welvirio.act.web;

import java.io.File;
import java.io.FileOutputStream;

public class GenerateWebCommandWrappers
{
	/**
	 * Row layout: index 0 is the generated class name, and index 1 is the text appended after
	 * "getDefaultWebTester(ctx).". Any further entries are parameter names, which only label table
	 * cells, while their count, 0 to 3, sets the number of arguments. For SetBaseUrlCommand the
	 * call becomes getDefaultWebTester(ctx).getTestContext().setBaseUrl(...). SubmitCommand and
	 * CheckFormPresentCommand appear twice, and their later, one-parameter rows win.
	 */
	public static String[][] wrapperMappings =

	{
			// WebTester methods
			new String[] { "SetBaseUrlCommand", "getTestContext().setBaseUrl", "url" },
			new String[] { "BeginAtCommand", "beginAt", "relativeURL" },
			new String[] { "CheckTitleCommand", "assertTitleEquals", "title" },
			new String[] { "SubmitCommand", "submit" },
			new String[] { "CheckTitleKeyCommand", "assertTitleEqualsKey", "titleKey" },
			new String[] { "CheckKeyPresentCommand", "assertKeyPresent", "key" },
			new String[] { "CheckTextPresentCommand", "assertTextPresent", "text" },
			new String[] { "CheckKeyNotPresentCommand", "assertKeyNotPresent", "key" },
			new String[] { "CheckTextNotPresentCommand", "assertTextNotPresent", "text" },
			new String[] { "CheckTablePresentCommand", "assertTablePresent", "tableSummaryOrId" },
			new String[] { "CheckTableNotPresentCommand", "assertTableNotPresent", "tableSummaryOrId" },
			new String[] { "CheckKeyInTableCommand", "assertKeyInTable", "tableSummaryOrId", "key" },
			new String[] { "CheckTextInTableCommand", "assertTextInTable", "tableSummaryOrId", "text" },
			new String[] { "CheckKeyNotInTableCommand", "assertKeyNotInTable", "tableSummaryOrId", "key" },
			new String[] { "CheckTextNotInTableCommand", "assertTextNotInTable", "tableSummaryOrId", "text" },
			new String[] { "CheckFormElementPresentCommand", "assertFormElementPresent", "formElementName" },
			new String[] { "CheckFormElementNotPresentCommand", "assertFormElementNotPresent", "formElementName" },
			new String[] { "CheckFormElementPresentWithLabelCommand", "assertFormElementPresentWithLabel",
					"formElementLabel" },
			new String[] { "CheckFormElementNotPresentWithLabelCommand", "assertFormElementNotPresentWithLabel",
					"formElementLabel" },
			new String[] { "CheckFormPresentCommand", "assertFormPresent" },
			new String[] { "CheckFormPresentCommand", "assertFormPresent", "nameOrID" },
			new String[] { "CheckFormElementCommand", "assertFormElementEquals", "formElementName", "expectedValue" },
			new String[] { "CheckFormElementEmptyCommand", "assertFormElementEmpty", "formElementName" },
			new String[] { "CheckCheckboxSelectedCommand", "assertCheckboxSelected", "checkBoxName" },
			new String[] { "CheckCheckboxNotSelectedCommand", "assertCheckboxNotSelected", "checkBoxName" },
			new String[] { "CheckRadioOptionPresentCommand", "assertRadioOptionPresent", "name", "radioOption" },
			new String[] { "CheckRadioOptionNotPresentCommand", "assertRadioOptionNotPresent", "name", "radioOption" },
			new String[] { "CheckRadioOptionSelectedCommand", "assertRadioOptionSelected", "name", "radioOption" },
			new String[] { "CheckRadioOptionNotSelectedCommand", "assertRadioOptionNotSelected", "name", "radioOption" },
			new String[] { "CheckOptionCommand", "assertOptionEquals", "selectName", "option" },
			new String[] { "CheckSubmitButtonPresentCommand", "assertSubmitButtonPresent", "buttonName" },
			new String[] { "CheckSubmitButtonNotPresentCommand", "assertSubmitButtonNotPresent", "buttonName" },
			new String[] { "CheckSubmitButtonValueCommand", "assertSubmitButtonValue", "buttonName", "expectedValue" },
			new String[] { "CheckButtonPresentCommand", "assertButtonPresent", "buttonId" },
			new String[] { "CheckButtonNotPresentCommand", "assertButtonNotPresent", "buttonId" },
			new String[] { "CheckLinkPresentCommand", "assertLinkPresent", "linkId" },
			new String[] { "CheckLinkNotPresentCommand", "assertLinkNotPresent", "linkId" },
			new String[] { "CheckLinkPresentWithTextCommand", "assertLinkPresentWithText", "linkText" },
			new String[] { "CheckLinkNotPresentWithTextCommand", "assertLinkNotPresentWithText", "linkText" },
			new String[] { "CheckLinkPresentWithImageCommand", "assertLinkPresentWithImage", "imageFileName" },
			new String[] { "CheckLinkNotPresentWithImageCommand", "assertLinkNotPresentWithImage", "imageFileName" },
			new String[] { "CheckElementPresentCommand", "assertElementPresent", "anID" },
			new String[] { "CheckElementNotPresentCommand", "assertElementNotPresent", "anID" },
			new String[] { "CheckTextInElementCommand", "assertTextInElement", "elementID", "text" },
			new String[] { "CheckWindowPresentCommand", "assertWindowPresent", "windowName" },
			new String[] { "CheckFramePresentCommand", "assertFramePresent", "frameName" },
			new String[] { "SetWorkingFormCommand", "setWorkingForm", "nameOrId" },
			new String[] { "SetFormElementCommand", "setFormElement", "formElementName", "value" },
			new String[] { "CheckCheckboxCommand", "checkCheckbox", "checkBoxName" },
			new String[] { "UncheckCheckboxCommand", "uncheckCheckbox", "checkBoxName" },
			new String[] { "SelectOptionCommand", "selectOption", "selectName", "option" },
			new String[] { "SubmitCommand", "submit", "buttonName" },
			new String[] { "ResetCommand", "reset" },
			new String[] { "ClickLinkWithTextCommand", "clickLinkWithText", "linkText" },
			new String[] { "ClickButtonCommand", "clickButton", "buttonId" },
			new String[] { "ClickLinkWithImageCommand", "clickLinkWithImage", "imageFileName" },
			new String[] { "ClickLinkCommand", "clickLink", "linkId" },
			new String[] { "GotoWindowCommand", "gotoWindow", "windowName" },
			new String[] { "GotoRootWindowCommand", "gotoRootWindow" },
			new String[] { "GotoFrameCommand", "gotoFrame", "frameName" },
	};

	public static void main(String[] args) throws Exception
	{
		// Classes are written first; a row of unsupported length throws inside
		// generateJavaClasses, so the table is never printed and files already written stay on
		// disk.
		generateJavaClasses();
		generateHtmlIncludeFile();
	}

	private static void generateHtmlIncludeFile()
	{
		System.out
				.println("<table border=1>");
		System.out.println("<tr><td colspan=\"3\">com.welvirio.act.fit.CommandLoader</td></tr>");
		// Seven columns: verb, class name, an empty description, up to three parameter names and a
		// fixed OK status.
		System.out.println("<tr><td>Verb                    </td><td>ClassName                                                 </td>"
						+ "<td>Description                 </td><td>Parameter1    </td><td>Parameter2       </td><td>Parameter3</td><td>Loaded()</td></tr>");

		for (int i = 0; i < wrapperMappings.length; i++)
		{
			// Skipping replaced rows keeps the table matching the files that end up on disk.
			if (replacedByALaterRow(i))
				continue;
			String[] row = wrapperMappings[i];
			String command = row[0];
			// The verb drops the last seven characters, the "Command" suffix, so "BeginAtCommand"
			// is listed as "BeginAt".
			System.out.println("      <tr><td>" + command.substring(0, command.length() - 7)
					+ "  </td><td>com.welvirio.act.web.generated." + command
					+ "     </td><td>&nbsp;                </td><td>" + argDescription(row, 1) + "</td><td>"
					+ argDescription(row, 2) + "</td><td>" + argDescription(row, 3) + "</td><td>OK      </td></tr>");
		}
		System.out.println("</table>");

	}

	/**
	 * True when a later row generates a class of the same name, whose file replaces this row's.
	 */
	private static boolean replacedByALaterRow(int row)
	{
		// Only rows after this one are checked, so the last row with a given name is never
		// reported as replaced.
		for (int i = row + 1; i < wrapperMappings.length; i++)
		{
			if (wrapperMappings[i][0].equals(wrapperMappings[row][0]))
				return true;
		}
		return false;
	}

	/**
	 * Parameter n (1 to 3) sits at index n+1. For a row of length 3, parameter 1 is row[2],
	 * and parameter 2 becomes a blank cell.
	 */
	private static String argDescription(String[] row, int argPosition)
	{
		// For a row of length 5, argPosition 3 gives 5 > 5, which is false, so row[4] is returned.
		if ((argPosition + 2) > row.length)
		{
			return "&nbsp;";
		}
		return row[argPosition + 1];
	}

	private static void generateJavaClasses() throws Exception
	{
		for (int i = 0; i < wrapperMappings.length; i++)
		{
			// Rows are processed in table order, which is why a duplicate name's later row
			// overwrites the earlier file.
			String[] row = wrapperMappings[i];
			String command = row[0];
			String api = row[1];
			// A class name listed twice, such as SubmitCommand, is written twice. The later row's
			// file replaces the earlier one, and the table lists only the later row.
			FileOutputStream os = new FileOutputStream(new File(command + ".java"));
			// The file is named after the class and written to the working directory, not to a
			// package folder; each line is encoded with the platform default charset.
			os.write("package com.welvirio.act.web.generated;\n".getBytes());
			os.write("\n".getBytes());
			os.write("import com.welvirio.act.TestContext;\n".getBytes());
			os.write("import com.welvirio.act.web.AbstractWebCommand;\n".getBytes());
			os.write("\n".getBytes());
			os.write(("public class " + command + " extends AbstractWebCommand\n").getBytes());
			os.write("{\n".getBytes());
			os.write("   public void execute(TestContext ctx)\n".getBytes());
			os.write("   {\n".getBytes());
			// Example: CheckKeyInTableCommand yields
			// getDefaultWebTester(ctx).assertKeyInTable(getParameters().getFirstAsString(),
			// getParameters().getSecondAsString());
			os.write(("      getDefaultWebTester(ctx)." + api + "(" + generateArgs(row) + ");\n")
					.getBytes());
			os.write("   }\n".getBytes());
			os.write("}".getBytes());
			os.close();
		}
	}

	private static String generateArgs(String[] row) throws Exception
	{
		// The argument count is the row length minus 2: the class name and the call expression are
		// not arguments.
		if (row.length == 2)
		{
			return "";
		}
		else if (row.length == 3)
		{
			return "getParameters().getFirstAsString()";
		}
		else if (row.length == 4)
		{
			return "getParameters().getFirstAsString(), getParameters().getSecondAsString()";
		}
		else if (row.length == 5)
		{
			return "getParameters().getFirstAsString(), getParameters().getSecondAsString(), getParameters().getThirdAsString()";
		}
		else
		{
			// Reached for rows with more than three parameter names or with fewer than two
			// entries; generation stops at that row.
			throw new Exception("have not implemented this case as yet");
		}
	}

}
