/*
 * An ordered list of string arguments for a command; both factory methods drop the command name,
 * and add removes enclosing double quotes. get returns null past the end, while the numeric
 * getters index the Vector directly.
 */
package com.welvirio.act.parameters;

import com.welvirio.util.QuotedStringTokenizer;

import java.util.Vector;

public class Parameters
{
	private static final int FIRST_PARAMETER = 0;
	private static final int SECOND_PARAMETER = 1;
	private static final int THIRD_PARAMETER = 2;
	private Vector _parameters = new Vector();

	public void add(String parameter)
	{
		_parameters.add(stripQuotesIfNecessary(parameter));
	}

	public String get(int index)
	{
		if (positionPastParameterSize(index))
			return null;
		return (String) _parameters.get(index);
	}

	private boolean positionPastParameterSize(int index)
	{
		// With 3 parameters, index 3 gives 4 > 3, so get returns null; index 2 gives 3 > 3, which
		// is false, so the value is returned.
		return (index + 1 > _parameters.size());
	}

	public String getFirst()
	{
		return get(FIRST_PARAMETER);
	}

	public String getSecond()
	{
		return get(SECOND_PARAMETER);
	}

	public String getThird()
	{
		return get(THIRD_PARAMETER);
	}

	public int size()
	{
		return _parameters.size();
	}

	public static Parameters create(Vector aVector)
	{
		Parameters parameters = new Parameters();
		for (int index = 1; index < aVector.size(); index++)
		{
			parameters.add((String) aVector.elementAt(index));
		}
		return parameters;
	}

	public static Parameters create(String line)
	{
		Parameters parameters = new Parameters();
		QuotedStringTokenizer tokenizer = new QuotedStringTokenizer(line, " \t\r\n", false, true);
		// Discards the first token, just as create(Vector) skips element 0, which holds the
		// command name in the tests.
		tokenizer.nextToken();
		while (tokenizer.hasMoreTokens())
		{
			parameters.add(tokenizer.nextToken());
		}
		return parameters;
	}

	static String stripQuotesIfNecessary(String parameter)
	{
		// When the first character is a double quote, the first and last characters are both
		// dropped, so "abc" with quotes becomes abc; the parameter must be non-empty.
		if (parameter.charAt(0) == '\"')
			return parameter.substring(1, parameter.length() - 1);
		else
			return parameter;
	}

	public int getAsInteger(int index)
	{
		// There is no range check here, so an out-of-range index throws instead of yielding null,
		// and non-numeric text throws NumberFormatException.
		return Integer.parseInt((String) _parameters.get(index));
	}

	public double getAsDouble(int index)
	{
		return Double.parseDouble((String) _parameters.get(index));
	}

}
