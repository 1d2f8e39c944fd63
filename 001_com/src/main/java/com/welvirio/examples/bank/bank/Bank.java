/*
 * Keeps accounts in a map keyed by id and routes deposits and withdrawals to them; getInstance
 * returns one shared instance, while the package-private constructor lets tests build separate
 * banks.
 */
package com.welvirio.examples.bank.bank;

import com.welvirio.examples.bank.account.Account;

import java.util.HashMap;
import java.util.Map;

public class Bank {

	private static Bank _ourInstance = new Bank();
	Map database = new HashMap();
	boolean fraudCheckingSwitch = false;
	private double depositLimit = 5000.;
	
	public static Bank getInstance() {
		return _ourInstance;
	}

	Bank() {
	}
	
	public void addAccount(int id, String firstName, String lastName) {
		database.put(id, Account.createAccount(id, firstName, lastName));
	}
	
	public long numberOfAccounts()
	{
		return database.size();
	}

	public Account findAccount(int accountid) {
		// Returns null for an unknown id, so withdraw and deposit on such an id throw
		// NullPointerException.
		return (Account) database.get(accountid);
	}

	public void withdraw(int id, double amount) {
		findAccount(id).withdraw(amount);
	}
	
	public void deposit(int id, double amount) {
		// Amounts above the limit are dropped with no error: with the default limit of 5000,
		// depositing 5000 succeeds but 5000.01 does nothing.
		if(amount <= depositLimit) {
			findAccount(id).deposit(amount);
		}
	}
	
	public void turnOnFraudSystem() {
		fraudCheckingSwitch = true;
	}
	
	public void setDepositLimit(double depositLimit) {
		this.depositLimit = depositLimit;
	}
	
}
