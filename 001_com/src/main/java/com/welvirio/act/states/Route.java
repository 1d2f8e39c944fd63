/*
 * Holds the result of a route search: the destination, the transition to take first, and the total
 * distance.
 */
package com.welvirio.act.states;

import org.apache.log4j.Logger;

public class Route
{
    static Logger logger = Logger.getLogger(Route.class);

	/**
	 * A distance of Float.MAX_VALUE marks a state as unreachable.
	 */
	public static final Route NO_ROUTE = new Route(null, null, Float.MAX_VALUE);

	State to;
	Transition via;
	float distance;

	Route(State to, Transition via, float distance){
		this.to = to;
		this.via = via;
		this.distance = distance;
	}
	
	public Transition getVia(){
		return via;
	}
	
	public float getDistance(){
		return distance;
	}
}
