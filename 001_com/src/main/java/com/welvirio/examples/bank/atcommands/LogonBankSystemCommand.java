/*
 * Stores the shared Bank instance in the context under BANK_KEY, where the other bank commands
 * read it back.
 */
package com.welvirio.examples.bank.atcommands;

import com.welvirio.act.TestContext;
import com.welvirio.act.commands.AbstractCommand;
import com.welvirio.examples.bank.bank.Bank;

public class LogonBankSystemCommand extends AbstractCommand {

	public void execute(TestContext ctx) throws Exception {
		ctx.putValue(SessionKeys.BANK_KEY, Bank.getInstance());
	}

}
