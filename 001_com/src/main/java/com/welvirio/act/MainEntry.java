/*
 * Command-line entry point that runs the acceptance tests found at the path in the first argument,
 * writes the per-script results as an XML report, prints a summary and exits with status 0 only
 * when the run passed. The nested writer builds a dom4j document with one atresult element per
 * result and pretty-prints it to a file. The report is written twice: once to the working
 * directory and once beside the tested path.
 */
package com.welvirio.act;

import com.welvirio.act.runner.AtExecuter;
import com.welvirio.act.runner.AtExecuterResult;
import com.welvirio.act.runner.AtResult;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;

public class MainEntry {
	public static void main(String args[]) {
		AtExecuterResult atExecuterResult = new AtExecuter(System.out).executeAcceptanceTests(new File(args[0]));

		if (args[0] != null) {
			List atResults = new ArrayList();
			// Results are copied by index into a list for the XML writer.
			int numberOfTests = atExecuterResult.numberOfResults();
			for (int i = 0; i < numberOfTests; i++) {
				atResults.add(atExecuterResult.getResult(i));
			}

			Document document = AtResultXMLWriter.createDocument(atResults);
			File location = new File(args[0]);
			AtResultXMLWriter.write(document, "output.xml");
			// A directory gets its copy inside it, while a file gets one in its parent directory;
			// for example, tests/login.txt yields output.xml in the absolute tests directory.
			if (location.isDirectory()) {
				AtResultXMLWriter.write(document, args[0] + System.getProperty("file.separator") + "output.xml");
			} else {
				AtResultXMLWriter.write(document, location.getAbsoluteFile().getParent() + System.getProperty("file.separator") + "output.xml");
			}

		}

		System.out.println("======================= Results =========================\n");
		if (atExecuterResult != null) {
			System.out.println(atExecuterResult);
		} else {
			System.out.println("Some tests failed!!!");
		}
		System.out.println("=========================================================");

		// A failed run or a null result exits with status -1.
		if (atExecuterResult != null && atExecuterResult.passed()) {
			System.exit(0);
		} else {
			System.exit(-1);
		}
	}

	private static class AtResultXMLWriter {
		private static final String ROOT_ELEMENT = "atresults";
		private static final String NODE_ELEMENT = "atresult";
		private static final String SCRIPT_NAME_ELEMENT = "scriptname";
		private static final String RESULT_ELEMENT = "result";
		private static final String OUTPUT_ELEMENT = "output";

		public static Document createDocument(List atResults) {
			Document document = DocumentHelper.createDocument();
			// The processing instruction points viewers at transform_testreport.xsl, which is
			// resolved relative to the report file.
			document.addProcessingInstruction("xml-stylesheet", "type=\"text/xsl\" href=\"transform_testreport.xsl\"");
			Element root = document.addElement(ROOT_ELEMENT);
			Iterator iterator = atResults.iterator();
			while (iterator.hasNext()) {
				AtResult atResult = (AtResult) iterator.next();

				Element nodeElement = root.addElement(NODE_ELEMENT);
				Element scriptNameElement = nodeElement.addElement(SCRIPT_NAME_ELEMENT);
				Element resultElement = nodeElement.addElement(RESULT_ELEMENT);
				Element outputElement = nodeElement.addElement(OUTPUT_ELEMENT);
				// Only the file name is recorded, without its directory; output stays empty unless
				// the result has a cause, in which case it holds that stack trace text.
				scriptNameElement.addText(new File(atResult.getFileName()).getName());
				resultElement.addText(String.valueOf(atResult.passed()));
				if (atResult.getCause() != null) {
					outputElement.addText(atResult.getCausedStackTraceString());
				}
			}
			return document;
		}

		public static void write(Document document, String file) {
			try (FileWriter fileWriter = new FileWriter(file)) {
				OutputFormat outputFormat = OutputFormat.createPrettyPrint();
				XMLWriter writer = new XMLWriter(fileWriter, outputFormat);
				writer.write(document);
				writer.close();
			} catch (IOException ioe) {
				// Write errors are printed and swallowed, so a failed report does not change the
				// exit status.
				ioe.printStackTrace();
			}
		}

	}
}
