/*
 * Asserts that the account whose id is the first parameter holds the balance given by the second,
 * with zero tolerance; the bank comes from the context under BANK_KEY.
 */
package com.welvirio.examples.bank.atcommands;

import com.welvirio.act.TestContext;
import com.welvirio.act.commands.AbstractCommand;
import com.welvirio.examples.bank.account.Account;
import com.welvirio.examples.bank.bank.Bank;

import junit.framework.Assert;

public class CheckAccountBalanceCommand extends AbstractCommand {

	@Override
	public void execute(TestContext ctx) throws Exception {
	
		Bank bank = (Bank) ctx.getValue(SessionKeys.BANK_KEY);
		
		int id = getParameters().getFirstAsInteger();
		double expectedBalance = getParameters().getSecondAsDouble();
		
		// An unknown id yields null here, so the balance read below throws NullPointerException
		// instead of failing the assertion.
		Account account = bank.findAccount(id);
		
		Assert.assertEquals("wrong balance", expectedBalance, account.getBalance(), 0.0);
	}

}
