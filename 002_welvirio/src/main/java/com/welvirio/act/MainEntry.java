package com.welvirio.act;

import com.welvirio.act.atexecuter.AtExecuter;
import com.welvirio.act.atexecuter.AtExecuterResult;
import com.welvirio.act.exception.ActException;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class MainEntry
{

	/**
	 * Runs every script under the directory given as the first argument, then prints the combined
	 * results. The properties file named by the second argument, if any, gives every script's
	 * session its parameters. Without a first argument it prints its usage and exits with status 1.
	 */
	public static void main( String[] args ) throws IOException
	{
		if( args.length == 0 )
		{
			System.err.println( "usage: MainEntry folder [file.properties]" );
			System.exit( 1 );
		}

		// Stays null if execution throws; println then prints "null" between the banners.
		AtExecuterResult result = null;
		
		try
		{
			AtExecuter aTest = new AtExecuter( loadProperties( args ) );
			result = aTest.executeAcceptanceTests( args[0] );
		}
		catch( ActException e )
		{
			e.printStackTrace();
		}

		System.out.println( "======================= Results =========================\n" );
		System.out.println( result );
		System.out.println( "=========================================================" );
	}

	/**
	 * Reads a properties file named by the second argument. With fewer than two arguments it
	 * returns an empty Properties.
	 */
	private static Properties loadProperties( String args[] ) throws IOException
	{
		Properties properties = new Properties();

		if( args.length >= 2 ) 
		{
			properties.load( new FileInputStream( args[1] ) );
		}
		return properties;
	}
}
