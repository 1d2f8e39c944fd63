/*
 * Sets the deposit limit of the bank in the context from the first parameter; that bank is the
 * shared instance, so later deposits see the new limit.
 */
package com.welvirio.examples.bank.atcommands;

import com.welvirio.act.TestContext;
import com.welvirio.act.commands.AbstractCommand;
import com.welvirio.examples.bank.bank.Bank;

public class SetDepositLimitCommand extends AbstractCommand {

	@Override
	public void execute(TestContext ctx) throws Exception {
		Bank bank = (Bank) ctx.getValue(SessionKeys.BANK_KEY);
	
		double depositLimit = getParameters().getFirstAsDouble();
		
		bank.setDepositLimit(depositLimit);
	
	}

}
