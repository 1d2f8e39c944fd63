/*
 * Adds an account to the bank from the context, taking the id, first name and last name from the
 * first three parameters.
 */
package com.welvirio.examples.bank.atcommands;

import com.welvirio.act.TestContext;
import com.welvirio.act.commands.AbstractCommand;
import com.welvirio.examples.bank.bank.Bank;

public class CreateAccountCommand extends AbstractCommand {

	@Override
	public void execute(TestContext ctx) throws Exception {
		
		Bank bank = (Bank) ctx.getValue(SessionKeys.BANK_KEY);
		
		int id = getParameters().getFirstAsInteger();
		String firstName = getParameters().getSecondAsString();
		String lastName = getParameters().getThirdAsString();
	
		// The bank stores accounts in a map keyed by id, so reusing an id replaces that account
		// with a new one whose balance is zero.
		bank.addAccount(id, firstName, lastName);
		
	}

}
