package com.welvirio.act.atexecuter;

import junit.framework.TestCase;

/**
 * Checks that AtExecuterResult counts the results added to it: two additions to the fresh instance
 * from setUp give a count of 2.
 */
public class AtExecuterResultTest extends TestCase
{
  private int _numberOfResultsAddedToAtExecuterResult = 0;
  private AtExecuterResult _result;
  
  protected void setUp() throws Exception
  {
    _result = new AtExecuterResult();
  }

  public void testAddResult()
  {
    _result.addResult( new AtResult() );
    _result.addResult( new AtResult() );
    
    assertEquals( 2, _result.numberOfResults() );
  }
}
