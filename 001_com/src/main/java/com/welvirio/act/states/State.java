package com.welvirio.act.states;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.apache.log4j.Logger;

/**
 * Base class for representing a State.  Users should not instantiate objects
 * from this class, rather, they should use the addState() method of the
 * StateTransitionModel class.
 * <p>
 * State instances are used to create a tree structure representing states 
 * in a state machine, and should not be referenced by user code - use
 * the getStateByName() method of the StateTransitionModel class to retrieve state
 * instances.
 */
public class State {
    
    static Logger logger = Logger.getLogger(State.class);
    

    String name;
	/**
	 * Caches the best route from this state, keyed by destination State.
	 */
	Map routesByDestinationState = new HashMap();
	List outboundTransitions = new ArrayList();
	StateTransitionModel parentModel;
	
	/**
	* Creates a state instance, without associating with any model.
	* This should not be done by the user, only within this package.
	* 
	* @param name The name of the state.
	*/
	State(String name){
        if (logger.isDebugEnabled()) {
            logger.debug("Creating state with name '" + name + "'");
        }
		this.name = name;
	}
	
	/**
	* Gets the name of this state.
	* 
	* @return The name of the state
	*/
	public String getName(){
		return name;
	}
	
	/**
	* Gets a string representation for this state.
	* This is the state's name
	* 
	* @return The name of the state.
	*/
	public String toString(){
		return getName();
	}
	
	/**
	* Sets the parent model for this state.  In normal use, you will
	* not need to call this method as it will be maintained by the
	* <code>StateTransitionModel.addState()</code> method.
	*
	* @param model The parent state transition model.
	*/
	void setModel(StateTransitionModel model){
		this.parentModel = model;
	}
	
	/**
	* Gets the parent model for this state.
	* 
	* @return The parent model, or null if none has been set.
	*/
	StateTransitionModel getModel(){
		return parentModel;
	}
	
	/**
	 * Insertion order decides ties in route selection.
	 */
	public void addOutboundTransition(Transition tr){
		outboundTransitions.add(tr);
	}

	/**
	* Gets the best route between this state and the destination state.
	* This is the top-level call for calculating the best route between
	* a pair of states.  If there are multiple routes, Act will
	* return the shortest one between the two states.  Note that taking
	* the initial transition into consideration as a transition, states
	* can have multiple states with which there simply is no possible route
	* to.  In this case, the getBestRoute() method will return the NO_ROUTE
	* object.
	*
	* @param destination A state to calculate and get the best route to.
	*
	* @return A Route object describing the route to traverse, or the
	* NO_ROUTE object if no possible route exists.
	*/
	public Route getBestRoute(
		State destination
	) {
		return getBestRoute(
			new Stack(),
			destination
		);
	}

	/**
	 * Depth-first search over outbound transitions. nodesAlreadyVisited holds the current path,
	 * and every push is matched by a pop, so the caller's stack is unchanged on return.
	 */
	Route getBestRoute(
		Stack nodesAlreadyVisited, 
		State destination
	) {
        if (logger.isDebugEnabled()) {
            logger.debug("Getting best route from " + this + " to " + destination + "...");
        }
                
		// Only routes found by a top-level search are cached; one found while states on the path
		// were skipped may not be the best. When no route exists nothing is stored, and the search
		// reruns on every call.
		Route route = (Route)routesByDestinationState.get(destination);
		
		if (route == null){
            logger.debug("No route yet, so calculating...");
			float bestDistanceSoFar = Float.MAX_VALUE;
			Transition bestTransition = null;
			nodesAlreadyVisited.push(this);
			
            if (logger.isDebugEnabled()) {
                logger.debug("Path is now " + getPath(nodesAlreadyVisited));
            }
    
			for(Iterator it = outboundTransitions.iterator(); it.hasNext(); ){
				Transition tr = (Transition)it.next();
                if (logger.isDebugEnabled()) {
                    logger.debug("Considering going down transition " + tr);
                }
                
                float totalDistance = 0;
				if (tr.getEndState().equals(destination)){
					totalDistance = tr.getDistance();
				} else if (nodesAlreadyVisited.contains(tr.getEndState())){
                    if (logger.isDebugEnabled()) {
                        logger.debug("Ah, we've already visited " + tr.getEndState() + ", path was " + getPath(nodesAlreadyVisited));
                    }
                    
					totalDistance = Float.MAX_VALUE;
				} else {
					// An unreachable subtree returns NO_ROUTE's Float.MAX_VALUE. Adding a small
					// distance leaves it there (MAX_VALUE + 1.0f == MAX_VALUE), so that branch is
					// never chosen. Example: A->B (1) and B->C (1) give A to C a distance of 2.
					totalDistance = tr.getEndState().getBestDistanceToState(
						nodesAlreadyVisited,
						destination
					) + tr.getDistance();
				}

				// The comparison is strict, so on a tie the earlier transition in insertion order
				// wins.
				if (totalDistance < bestDistanceSoFar){
                    if (logger.isDebugEnabled()) {
                        logger.debug("The shortest distance so far between " + this + " and " + destination + " is " + totalDistance);    
                    }
					bestDistanceSoFar = totalDistance;
					bestTransition = tr;
				}
			}

			if (bestTransition != null){
                if (logger.isDebugEnabled()) {
                    logger.debug("Best route from " + this + " to " + destination + " is via " + bestTransition);
                }
	
				route = new Route(
					destination,
					bestTransition,
					bestDistanceSoFar
				);
				
				if (nodesAlreadyVisited.size() == 1)
					routesByDestinationState.put(destination, route);
			}

			nodesAlreadyVisited.pop();
		}

        if (logger.isDebugEnabled()) {
            if (route == null) {
                logger.debug("There is no possible route between " + this + " and " + destination);
            } else {
                logger.debug("The best route from " + this + " to " + destination + " turns out to be via " + route.getVia());
            }
        }
		
		return (route != null ? route : Route.NO_ROUTE);
	}

	float getBestDistanceToState(
		Stack nodesAlreadyVisited,
		State state
	) {
		Route route = getBestRoute(nodesAlreadyVisited, state);
		return route.getDistance();
	}
	
	/**
	 * Formats the stack from bottom to top, for example [A->B->C].
	 */
	String getPath(Stack stack){
		StringBuffer sb = new StringBuffer("[");
		for (Iterator it = stack.iterator(); it.hasNext(); ){
			sb.append(it.next());
			if (it.hasNext()){
				sb.append("->");
			}
		}
		sb.append("]");
		
		return sb.toString();
	}
}
