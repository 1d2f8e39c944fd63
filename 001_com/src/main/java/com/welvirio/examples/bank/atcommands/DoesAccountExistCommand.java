/*
 * Fails the test unless the bank stored in the context under BANK_KEY has an account whose id
 * matches the first parameter.
 */
package com.welvirio.examples.bank.atcommands;

import com.welvirio.act.TestContext;
import com.welvirio.act.commands.AbstractCommand;
import com.welvirio.examples.bank.bank.Bank;

import junit.framework.Assert;

public class DoesAccountExistCommand extends AbstractCommand {

	@Override
	public void execute(TestContext ctx) throws Exception {
		
		Bank bank = (Bank) ctx.getValue(SessionKeys.BANK_KEY);
		
		int id = getParameters().getFirstAsInteger();
		
		Assert.assertNotNull("could not find command", bank.findAccount(id));
	}

}
