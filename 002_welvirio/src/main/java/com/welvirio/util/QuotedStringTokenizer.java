/*
 * Splits a string at delimiter characters while treating any delimiter between double quotes as
 * ordinary text. The constructor builds the full token list at once; hasMoreTokens and nextToken
 * then only walk that list with a cursor.
 */
package com.welvirio.util;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * A StringTokenizer that keeps a double-quoted part in one token, delimiters and all. With
 * returnQuotes the quote characters stay on the token; otherwise they are dropped.
 */
public class QuotedStringTokenizer extends StringTokenizer {

    /**
     * Tokens in order, filled completely by the constructor; position is the index of the next
     * token nextToken returns.
     */
    private List tokens = new ArrayList();
    private int position = 0;

    public QuotedStringTokenizer(String str, String delimiters) {
        this(str, delimiters, false, false);
    }

    /**
     * Example with a space delimiter: a "b c" d gives a, b c and d, or with returnQuotes a, "b c"
     * and d. Runs of delimiters add no empty tokens, but "" between delimiters gives one empty
     * token, and an unclosed quote runs to the end of the string.
     */
    public QuotedStringTokenizer(String str, String delimiters, boolean returnDelims, boolean returnQuotes) {
        super(str, delimiters, returnDelims);
        StringBuffer token = null;
        boolean quoted = false;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Outside quotes a delimiter ends the current token, if any, and with returnDelims is
            // added as a token of its own.
            if (!quoted && delimiters.indexOf(c) != -1) {
                if (token != null)
                    tokens.add(token.toString());
                token = null;
                if (returnDelims)
                    tokens.add(String.valueOf(c));
                continue;
            }
            if (token == null)
                token = new StringBuffer();
            // Each quote flips quoted; the token is already started, so even an empty quoted part
            // yields a token.
            if (c == '"') {
                quoted = !quoted;
                if (!returnQuotes)
                    continue;
            }
            token.append(c);
        }
        // Adds the last token when the string does not end with a delimiter.
        if (token != null)
            tokens.add(token.toString());
    }

    public boolean hasMoreTokens() {
        return position < tokens.size();
    }

    /**
     * Throws NoSuchElementException once every token has been returned; otherwise returns the next
     * one and advances.
     */
    public String nextToken() {
        if (!hasMoreTokens())
            throw new NoSuchElementException();
        return (String) tokens.get(position++);
    }
}
