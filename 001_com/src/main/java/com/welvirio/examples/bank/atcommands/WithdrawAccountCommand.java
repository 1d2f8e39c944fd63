/*
 * Withdraws the second parameter from the account whose id is the first, through the context's
 * bank; an amount at or above the balance empties the account.
 */
package com.welvirio.examples.bank.atcommands;

import com.welvirio.act.TestContext;
import com.welvirio.act.commands.AbstractCommand;
import com.welvirio.examples.bank.bank.Bank;

public class WithdrawAccountCommand extends AbstractCommand {

	@Override
	public void execute(TestContext ctx) throws Exception {
		
		Bank bank = (Bank) ctx.getValue(SessionKeys.BANK_KEY);
		
		int id = getParameters().getFirstAsInteger();
		double withdrawAmount = getParameters().getSecondAsDouble();
	
		bank.withdraw(id, withdrawAmount);
		
	}

}
