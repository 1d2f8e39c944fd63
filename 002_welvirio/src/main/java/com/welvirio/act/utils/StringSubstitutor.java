package com.welvirio.act.utils;

import java.util.Enumeration;
import java.util.Hashtable;

public class StringSubstitutor {

    /**
     * Keys and values must be Strings. Placeholders use the form ${name}, and placeholders with no
     * matching key are left untouched.
     */
    public String doSubstitution(String input, Hashtable variables){

        //replace each variable in hashtable with string equivalents in input string
        final Enumeration varNames = variables.keys();
        while (varNames.hasMoreElements()){
            final String varName = (String) varNames.nextElement();
            final String varValue = (String)variables.get(varName);

            final String dollarVarName = "${" + varName + "}";

            int dollarVarPosition = input.indexOf(dollarVarName);
            while (dollarVarPosition != -1){

                //do the substitution
                input = new StringBuffer(input).replace(dollarVarPosition,dollarVarPosition+dollarVarName.length(),varValue).toString();

                //look again, after the inserted value
                dollarVarPosition = input.indexOf(dollarVarName, dollarVarPosition + varValue.length());
            }
        }

        //return result
        return input;
    }
}
