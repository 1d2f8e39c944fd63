/*
 * Replaces each ${key} in a string with the toString of the context value stored under that key.
 * Each pass replaces the leftmost reference and then searches again from the start of the string.
 * So a reference inside a substituted value is expanded too. The input comes back as it is once no
 * "${" is left or the first "${" has no closing brace after it.
 */
package com.welvirio.act.utils;

import com.welvirio.act.TestContext;

import java.util.NoSuchElementException;

public class StringSubstitutor
{
   public static String doSubstitution(String stringForSubstitution, TestContext ctx)
   {
	   // Example: "a${x}b${y}" with x=1 and y=2 becomes "a1b${y}" on the first pass and "a1b2" on
	   // the second.
	   String substitutedLine = stringForSubstitution;
       while (true)
       {
	       int possibleStartReference = substitutedLine.indexOf("${");
	       if (possibleStartReference == -1)
           {
	           return substitutedLine;
	       }
	       String remaining = substitutedLine.substring(possibleStartReference + 2);
	       // The brace is searched only after the opening "${", so in "${a}${b}" the key is "a".
	       int endReference = remaining.indexOf("}");
	       if (endReference == -1)
	       {
               return substitutedLine;
	       }
	       substitutedLine = substitutedLine.substring(0, possibleStartReference);
	       String key = remaining.substring(0, endReference);
           Object valueToSubstitute = ctx.getValue(key);
	       if (valueToSubstitute == null)
           {
	           // An unknown key is an error, not an empty substitution.
	           throw new NoSuchElementException("No such property declared: " + key);
	       }
	       String valueToSubstituteString = valueToSubstitute.toString();
	       substitutedLine += valueToSubstituteString;
	       substitutedLine += remaining.substring(endReference + 1);
	   }
   }
}
