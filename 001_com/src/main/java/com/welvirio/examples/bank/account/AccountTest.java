/*
 * JUnit 3 tests for Account; setUp builds a fresh account with id 999 before each test, so every
 * test starts from a zero balance.
 */
package com.welvirio.examples.bank.account;

import junit.framework.Assert;
import junit.framework.TestCase;

public class AccountTest extends TestCase {

	private Account _account;
	
	protected void setUp() throws Exception {
		_account = Account.createAccount(999, "John","Doe");
	}

	public void testConstruction() {
		Assert.assertEquals(999, _account.getId());
		Assert.assertEquals("John", _account.getFirstName());
		Assert.assertEquals("Doe", _account.getLastName());
		Assert.assertEquals(0.0, _account.getBalance(), 0.0);
	}
	
	public void testDeposit() {
		_account.deposit(999.99);
		Assert.assertEquals(999.99, _account.getBalance(), 0.0);
	}
	
	/**
	 * Depositing 100 and then withdrawing 50 takes the subtracting branch, because 50 is below the
	 * balance, which leaves 50.
	 */
	public void testWithdrawal() {
		_account.deposit(100.0);
		_account.withdraw(50.0);
		Assert.assertEquals(50., _account.getBalance(), 0.0);
	}
	
}
