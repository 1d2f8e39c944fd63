/*
 * Builds the calculator window: three named text fields and an Add button, laid out in a single
 * column. Pressing Add parses both number fields, sums them through the business object and writes
 * the result into the third field.
 */
package com.welvirio.examples.swt.gui;

import com.welvirio.act.swt.ControlSearcher;
import com.welvirio.examples.swt.business.SimpleBusinessObject;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * The example calculator: two number fields and an add button that puts their sum into the result
 * field. Scripts reach the controls by the names Number1, Number2, Add and Result.
 */
public class Application {

	/**
	 * The window that owns every control; getShell exposes it and dispose closes it.
	 */
	private Shell _shell;

	public Application(Display display) {
		_shell = new Shell(display);
		_shell.setText("Calculator");
		_shell.setLayout(new GridLayout(1, false));
		final Text number1 = createText("Number1");
		final Text number2 = createText("Number2");
		Button add = new Button(_shell, SWT.PUSH);
		add.setText("Add");
		// The name stored under NAME_KEY is what script commands use to find this button.
		add.setData(ControlSearcher.NAME_KEY, "Add");
		// Created after the button, so the single-column layout puts the result field below it; it
		// must exist before the listener captures it.
		final Text result = createText("Result");
		add.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				// Each field is trimmed and parsed as an int, so blank or non-numeric text throws
				// NumberFormatException and leaves the result field unchanged; for 2 and 3 the
				// calculator test expects 5.
				SimpleBusinessObject business = new SimpleBusinessObject(
						Integer.parseInt(number1.getText().trim()), Integer.parseInt(number2.getText().trim()));
				result.setText(String.valueOf(business.addition()));
			}
		});
		// Sizes the window to fit its controls before showing it.
		_shell.pack();
		_shell.open();
	}

	/**
	 * Creates a bordered text field in the window and tags it with the name scripts use to look it
	 * up.
	 */
	private Text createText(String name) {
		Text text = new Text(_shell, SWT.BORDER);
		text.setData(ControlSearcher.NAME_KEY, name);
		return text;
	}

	public Shell getShell() {
		return _shell;
	}

	/**
	 * Disposing the window also disposes every control inside it.
	 */
	public void dispose() {
		_shell.dispose();
	}
}
