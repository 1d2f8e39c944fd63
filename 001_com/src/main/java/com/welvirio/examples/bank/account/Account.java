/*
 * Holds one account's id, owner names and a balance that starts at zero; deposits add to the
 * balance, and a withdrawal never leaves it below zero.
 */
package com.welvirio.examples.bank.account;

public class Account {

	private int _id = -1;
	private String _firstName = "";
	private String _lastName = "";
	private double _balance = 0.;
	
	public Account(int id, String firstName, String lastName) {
		_id = id;
		_firstName = firstName;
		_lastName = lastName;
	}

	public int getId() {
		return _id;
	}

	public String getFirstName() {
		return _firstName;
	}

	public String getLastName() {
		return _lastName;
	}

	public double getBalance() {
		return _balance;
	}

	public static Account createAccount(int id, String firstName, String lastName) {
		return new Account(id, firstName, lastName);
	}

	/**
	 * Parses the text as a double first, so a non-numeric amount throws NumberFormatException and
	 * leaves the balance unchanged.
	 */
	public void deposit(String depositAmount) {
		_balance += Double.parseDouble(depositAmount);
	}
	
	public void deposit(double depositAmount) {
		_balance += depositAmount;
	}

	public void withdraw(double withdrawAmount) {
		// A withdrawal at or above the balance empties the account: with 30 held, withdrawing 50
		// leaves 0, not -20.
		if(withdrawAmount >= _balance) {
			_balance = 0.0f;
		} else {
			_balance -= withdrawAmount;
		}
	}

}
