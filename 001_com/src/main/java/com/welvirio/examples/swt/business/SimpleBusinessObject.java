/*
 * Holds two integers and returns their sum; int addition wraps on overflow.
 */
package com.welvirio.examples.swt.business;

public class SimpleBusinessObject {

	private int _num1;
	private int _num2;
	
	public SimpleBusinessObject(int num1, int num2) {
		_num1 = num1;
		_num2 = num2;
	}
	
	public int addition() {
		return _num1 + _num2;
	}
	
}
