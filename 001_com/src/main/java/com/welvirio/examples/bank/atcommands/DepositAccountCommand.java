/*
 * Deposits the second parameter into the account whose id is the first, through the context's
 * bank, which silently ignores amounts above its deposit limit.
 */
package com.welvirio.examples.bank.atcommands;

import com.welvirio.act.TestContext;
import com.welvirio.act.commands.AbstractCommand;
import com.welvirio.examples.bank.bank.Bank;

public class DepositAccountCommand extends AbstractCommand {

	@Override
	public void execute(TestContext ctx) throws Exception {
		
		Bank bank = (Bank) ctx.getValue(SessionKeys.BANK_KEY);
		
		int id = getParameters().getFirstAsInteger();
		double depositAmount = getParameters().getSecondAsDouble();
	
		bank.deposit(id, depositAmount);
		
	}

}
