/*
 * Collects one AtResult per executed file and reports the batch as passed only if none of them
 * failed; an empty batch counts as passed.
 */
package com.welvirio.act.runner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AtExecuterResult {

    private List results = new ArrayList();


    public boolean passed() {
        Iterator iterator = results.iterator();
        while (iterator.hasNext()) {
            AtResult atResult = (AtResult) iterator.next();
            if (!atResult.passed())
                return false;
        }
        return true;
    }

    public int getNumberOfResults() {
        return results.size();
    }

    public void addResult(AtResult atResult) {
        results.add(atResult);
    }

    public String toString() {
        // Concatenates each result's text, and each of those texts ends in its own newline.
        String result = "";
        for (int i = 0; i < results.size(); i++) {
            AtResult atResult = (AtResult) results.get(i);
            result = result + atResult;
        }
        return result;
    }

    public AtResult getResult(int resultNumber) {
        // Zero-based; an index outside the list throws IndexOutOfBoundsException.
        return (AtResult) results.get(resultNumber);
    }

    public int numberOfResults() {
        return results.size();
    }
}
