/*
 * Runs the example bank commands as a script and checks both a passing run and the failure
 * messages of two failing ones. Each script starts with the shared declarations and a logon, then
 * adds its own steps.
 */
package com.welvirio.examples.bank.atcommands;

import com.welvirio.act.ActScriptTestCase;
import com.welvirio.act.runner.AtExecuterResult;

public class BankCommandsTest extends ActScriptTestCase {

    /**
     * Prefix shared by every script here: binds each script word to a command class, then logs on,
     * so later lines can use the accounts.
     */
    private static final String BANK = "Declare Logon com.welvirio.examples.bank.atcommands.LogonBankSystemCommand\n"
            + "Declare CreateAccount com.welvirio.examples.bank.atcommands.CreateAccountCommand\n"
            + "Declare Deposit com.welvirio.examples.bank.atcommands.DepositAccountCommand\n"
            + "Declare Withdraw com.welvirio.examples.bank.atcommands.WithdrawAccountCommand\n"
            + "Declare SetDepositLimit com.welvirio.examples.bank.atcommands.SetDepositLimitCommand\n"
            + "Declare CheckAccountBalance com.welvirio.examples.bank.atcommands.CheckAccountBalanceCommand\n"
            + "Declare DoesAccountExist com.welvirio.examples.bank.atcommands.DoesAccountExistCommand\n"
            + "Declare Excellent foo.MyScriptCommand\nLogon\n";

    public void testBankScriptAndMyScriptCommand() throws Exception {
        // Trace: with the limit at 100, the deposit of 150 must leave no money behind, so the
        // deposit of 80 makes the balance 80. The withdrawal of 500 must then leave 0, not a
        // negative balance, for the script to pass.
        AtExecuterResult result = runScript(BANK + "CreateAccount 9101 Ann Lee\nDoesAccountExist 9101\n"
                + "SetDepositLimit 100\nDeposit 9101 150\nDeposit 9101 80\nCheckAccountBalance 9101 80\n"
                + "Withdraw 9101 500\nCheckAccountBalance 9101 0\nSetDepositLimit 5000\nExcellent\n");
        assertTrue(result.toString(), result.passed());
        // The last script word, Excellent, must have printed a line reading Excellent! into the
        // captured output.
        assertTrue(output.contains("\nExcellent!\n"));

        // A fresh run has no account 9101 with balance 999, so the first recorded result must fail
        // with a wrong-balance message.
        assertTrue(runScript(BANK + "CheckAccountBalance 9101 999\n").getResult(0).getCause().getMessage().contains("wrong balance"));
        // Checking an account number that was never created must fail; the first result's cause
        // carries the could-not-find message.
        assertTrue(runScript(BANK + "DoesAccountExist 9199\n").getResult(0).getCause().getMessage().contains("could not find command"));
    }
}
