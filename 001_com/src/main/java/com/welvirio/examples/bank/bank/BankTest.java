/*
 * JUnit 3 tests for Bank that build a new Bank in setUp rather than using the shared instance, so
 * accounts added by one test are absent from the next.
 */
package com.welvirio.examples.bank.bank;

import com.welvirio.examples.bank.account.Account;

import junit.framework.Assert;
import junit.framework.TestCase;

public class BankTest extends TestCase {

	private Bank _bank;
	
	protected void setUp() throws Exception {
		_bank = new Bank();
	}
	
	public void testAddAccount() {
		_bank.addAccount(999, "John", "Doe");
		
	 	Assert.assertEquals(1L, _bank.numberOfAccounts());
		// Reads the package-private map directly, with the autoboxed Integer 999 as the key, to
		// check exactly what addAccount stored.
		Account account = (Account) _bank.database.get(999);
		
		Assert.assertEquals(999, account.getId());
		Assert.assertEquals("John", account.getFirstName());
		Assert.assertEquals("Doe", account.getLastName());
		Assert.assertEquals(0., account.getBalance(), 0.);
	}
	
	public void testFindAccount_Exists() {
		_bank.addAccount(111, "Jane", "Doe");
		Account account = _bank.findAccount(111);
		Assert.assertNotNull(account);		
	}

	public void testFindAccount_DoesNotExist() {
		Account account = _bank.findAccount(111);
		Assert.assertNull(account);		
	}
	
	public void testDepositAccount() {
		_bank.addAccount(111, "Jane", "Doe");
		// The amount 123.45 is below the default deposit limit of 5000, so it reaches the account
		// instead of being ignored.
		_bank.deposit(111, 123.45);
		Assert.assertEquals(123.45, _bank.findAccount(111).getBalance(), 0.);
	}

	public void testWithdrawAccount() {
		_bank.addAccount(111, "Jane", "Doe");
		_bank.deposit(111, 123.45);
		_bank.withdraw(111, 100.45);
		// Withdrawing 100.45 from 123.45 takes the subtracting branch, because the amount is below
		// the balance, and the result is compared with 23 at zero tolerance.
		Assert.assertEquals(23., _bank.findAccount(111).getBalance(), 0.);
	}
	
	
}
