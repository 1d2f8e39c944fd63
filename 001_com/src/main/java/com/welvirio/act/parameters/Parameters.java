/*
 * Holds the arguments of one script command line as an ordered list of strings and converts them
 * on demand to int, double or boolean. The static create methods build an instance from a
 * tokenized line and drop the first token, which is the verb. The context-aware variant also
 * resolves name=value tokens against the TestContext. Accessors read by zero-based position, with
 * First, Second and Third mapping to 0, 1 and 2.
 */
package com.welvirio.act.parameters;

import com.welvirio.act.TestContext;
import com.welvirio.util.QuotedStringTokenizer;
import com.welvirio.util.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class Parameters {

	private static final int THIRD_PARAMETER = 2;
	private static final int SECOND_PARAMETER = 1;
	private static final int FIRST_PARAMETER = 0;

	private List parameters = new ArrayList();

	public void add(String parameter) {
		parameters.add(Utility.stripQuotesIfNecessary(parameter));
	}

	public String get(int position) {
		// Reads past the end return null rather than throwing: with two stored values, position 2
		// gives 2 + 1 > 2, so the result is null.
		if (positionPastParameterLength(position))
			return null;
		return (String) parameters.get(position);
	}

	private boolean positionPastParameterLength(int position) {
		return position + 1 > parameters.size();
	}

	public String getFirst() {
		return get(FIRST_PARAMETER);
	}

	public String getSecond() {
		return get(SECOND_PARAMETER);
	}

	public String getThird() {
		return get(THIRD_PARAMETER);
	}

	public String getFirstAsString() {
		return get(FIRST_PARAMETER);
	}

	public String getSecondAsString() {
		return get(SECOND_PARAMETER);
	}

	public String getThirdAsString() {
		return get(THIRD_PARAMETER);
	}

	public int getFirstAsInteger() {
		return getAsInteger(FIRST_PARAMETER);
	}

	public int getSecondAsInteger() {
		return getAsInteger(SECOND_PARAMETER);
	}

	public int getThirdAsInteger() {
		return getAsInteger(THIRD_PARAMETER);
	}

	public double getAsDouble(int position) {
		return Double.parseDouble(get(position));
	}

	public double getFirstAsDouble() {
		return getAsDouble(FIRST_PARAMETER);
	}

	public double getSecondAsDouble() {
		return getAsDouble(SECOND_PARAMETER);
	}

	public double getThirdAsDouble() {
		return getAsDouble(THIRD_PARAMETER);
	}

	public boolean getFirstAsBoolean() {
		return getAsBoolean(FIRST_PARAMETER);
	}

	public boolean getSecondAsBoolean() {
		return getAsBoolean(SECOND_PARAMETER);
	}

	public boolean getThirdAsBoolean() {
		return getAsBoolean(THIRD_PARAMETER);
	}

	/**
	 * Accepts true/yes and false/no in any case; anything else throws Error, which is not an
	 * Exception, so handlers that catch only Exception do not stop it. The position must hold a
	 * value.
	 */
	public boolean getAsBoolean(int position) {
		if (get(position).equalsIgnoreCase("true")
				|| get(position).equalsIgnoreCase("yes"))
			return true;
		if (get(position).equalsIgnoreCase("false")
				|| get(position).equalsIgnoreCase("no"))
			return false;
		throw new Error("can't convert " + get(position) + " to boolean");
	}

	public int getAsInteger(int position) {
		return Integer.parseInt(get(position));
	}

	public int size() {
		return parameters.size();
	}
	
	public static Parameters create(Vector tokens){
		Parameters parameters = new Parameters();
		// Starts at 1 so element 0, the verb, is left out.
		for (int i = 1; i<tokens.size(); i++){
			String token = (String)tokens.elementAt(i);
			parameters.add(token);
		}
		return parameters;				
	}

	public static Parameters create(TestContext ctx, String line) {
		Parameters parameters = new Parameters();
		QuotedStringTokenizer toker = new QuotedStringTokenizer(line, " \t\r\n", false, true);
		// Discards the verb token before collecting parameters.
		toker.nextToken();
		
		while (toker.hasMoreTokens()) {
			String token = toker.nextToken();
			// Splits on the first '=' only, so "a=b=c" gives name "a" and default "b=c". A value
			// already in the context wins over the default: for "user=bob" with user unset, "bob"
			// is stored under user and used, and a later "user=amy" still yields "bob".
			int eq = token.indexOf('=');
			if(eq != -1) {
				String lhs = token.substring(0, eq);
				String rhs = token.substring(eq+1);
				String parameterValue = ctx.getValueAsString(lhs);
				if(parameterValue == null) {
					parameterValue = rhs;
					ctx.putValue(lhs,parameterValue);
				}
				parameters.add(parameterValue);
			} else {
				parameters.add(token);
			}
		}
		return parameters;
	}
}
