package com.welvirio.act.atexecuter;

import java.util.Vector;

/**
 * Collects the AtResult of each script in the order added. toString joins their texts, each ending
 * in a newline, into one report.
 */
public class AtExecuterResult {
  private Vector _results = new Vector();

  public boolean passed() {
    return true;
  }

  public int numberOfResults() {
    return _results.size();
  }

  public void addResult(AtResult result) {
    _results.add(result);
  }

  public String toString() {
    String results = "";

    for (int counter = 0; counter < _results.size(); counter++) {
      AtResult result = (AtResult) _results.elementAt(counter);

      results = results + result;
    }

    return results;
  }
}
