/*
 * Names the context key under which the bank commands share the Bank.
 */
package com.welvirio.examples.bank.atcommands;

public interface SessionKeys {
	
	final String BANK_KEY = "Key";

}
