package com.welvirio.act.states;

import com.welvirio.act.Executable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Class representing a state transition model, and instances of this
 * class are used by state machine instances.  
 * <p>
 * To create a model, create an instance of this class (giving the model
 * a name), add states using the StateTransitionModel class's addState()
 * methods, ad transitions using the addTransition() method.
 */
public class StateTransitionModel {
    
    static Logger logger = Logger.getLogger(StateTransitionModel.class);

	/**
	 * When every transition uses the default, a route's distance equals its number of hops.
	 */
	public static final float DEFAULT_DISTANCE = 1.0f;

	String name;
    Map statesByName = new HashMap();
    Set transitions = new HashSet();
	Transition initialTransition;

	/**
	 * Creates a state transition model.  
	 * 
	 * @param name The name of the transition model.
	 */
	public StateTransitionModel(String name){
		this.name = name;
	}
	
	/**
	* Adds a new state to this model.
	* <p>
	* This method will throw an exception in the event that
	* a state with the same name already exists.
	*
	* @param name The name of the state.
	*
	* @return The newly added state.
	 * @throws IllegalArgumentException if a state with the 
	* same name already exists.
	 */
	public State addState(String name){
	    // Names must be unique within a model. Every state created here gets this model as its
	    // parent, which goToState relies on.
	    State existingState = (State)statesByName.get(name);
		if (existingState != null){
			throw new IllegalArgumentException(
				"A state already exists in this model with the name '" + 
				existingState.getName() + 
				"'"
			);
		}
		
		State newState = new State(name);
		statesByName.put(name, newState);
		newState.setModel(this);
		return newState;
	}

	/**
	 * Adds a new transition without an executable to the model.
	 * <p>
	 * The transition will receive the default distance of 1.0. 
	 * <p>
	 * If the states of the transition do not exist yet, this method 
	 * automatically creates them.  
	 *
	 * @param startState The name of the start state of this transition.
	 * @param endState The name of the end state of this transition.
	 *
	 * @return The newly added transition.
	 */
	public Transition addTransition(String startState, String endState){
		return addTransition(startState, endState, null, DEFAULT_DISTANCE);
	}

	/**
	 * Adds a new transition to the model.  It will have a default 
	 * distance of 1.0.
	 * <p>
	 * If the states of the transition do not exist yet, this method 
	 * automatically creates them.  
	 *
	 * @param startState The name of the start state of this transition.
	 * @param endState The name of the end state of this transition.
	 * @param traversable The Executable instance this transition
	 * should execute.
	 *
	 * @return The newly added transition.
	 */
	public Transition addTransition(String startState, String endState, Executable traversable){
		return addTransition(startState, endState, traversable, DEFAULT_DISTANCE);
	}

	/**
	 * Adds a new transition to the model.
	 * <p>
	 * If the states of the transition do not exist yet, this method 
	 * automatically creates them.  
	 *
	 * @param from The name of the start state of this transition.
	 * @param to The name of the end state of this transition.
	 * @param traversable The Executable instance this transition
	 * should execute.
	 * @param distance the distance of this transition
	 *
	 * @return The newly added transition.
	 */
	public Transition addTransition(
	    String from,
	    String to,
	    Executable traversable,
	    float distance
	){
	    // Missing states are created on demand. When from and to are the same name, the first
	    // lookup creates the state and the second finds it.
	    State fromState = (State)statesByName.get(from);
		if (fromState == null){
			fromState = addState(from);
		}

		State toState = (State)statesByName.get(to);
		if (toState == null){
			toState = addState(to);
		}
		
		return addTransition(
			fromState,
			toState,
			traversable,
			distance
		);
	}

	/**
	 * Adds a new transition to the model with the default distance.
	 *
	 * @param from The start state on which this transition applies.
	 * @param to The end state on which this transition applies.
	 * @param traversable The executable (if any) to attach to the transition
	 *
	 * @return The newly added transition.
	 */
	public Transition addTransition(
	    State from,
	    State to,
	    Executable traversable
	){
		return addTransition(
			from,
			to,
			traversable,
			DEFAULT_DISTANCE
		);
	}
	

	/**
	 * Adds a new transition to the model.  
	 *
	 * @param from The start state on which this transition applies.
	 * @param to The end state on which this transition applies.
	 * @param traversable The executable (if any) to attach to the transition
	 * @param distance The distance score which this transition is to have
	 *
	 * @return The newly added transition.
	 */
	public Transition addTransition(
	    State from,
	    State to,
	    Executable traversable,
	    float distance
	){
		// The transition joins its start state's outbound list, which route finding searches. The
		// model's set is used only by getTransition.
		Transition transition = new Transition(from, to, traversable, distance);
		transition.setStartState(from);
		transition.setEndState(to);
		from.addOutboundTransition(transition);
		
		// Transition does not override equals, so repeated from/to pairs are all kept.
		transitions.add(transition);
		
		return transition;
	}

	/**
	* Gets a state by name.
	* 
	* @param name The name of the state to get.
	* 
	* @return A State instance representing the state with that 
	* name, or null if no state by the name exists in this model.
	*/
	public State getStateByName(String name){
    	return (State)statesByName.get(name);
	}
	

	/**
	 * Matches by state names, so from and to must be non-null. When several transitions join the
	 * same pair, which one is returned depends on HashSet iteration order.
	 */
	public Transition getTransition(String from, String to){
		for (Iterator it = transitions.iterator(); it.hasNext(); ){
			Transition transition = (Transition)it.next();
			if (from.equals(transition.getStartState().getName()) && to.equals(transition.getEndState().getName())){
				return transition;
			}
		}
		
		return null;
	}
	
	/**
	* Gets the name of this state transition model.
	* 
	* @return The name of this model.
	*/
	public String getName(){
		return name;
	}
	
	public Transition getInitialTransition(){
		return initialTransition;
	}
	
	/**
	 * Throws IllegalArgumentException when the named state does not exist yet, so states must be
	 * added before naming the start.
	 */
	public void setInitialTransition(String state, Executable traversable){
	    
	    State foundState = getStateByName(state);
	    if (foundState == null){
	        throw new IllegalArgumentException("State " + state + " declared as start state does not exist");
	    }

		setInitialTransition(getStateByName(state), traversable);
	}

	/**
	 * The initial transition has no start state and distance 0. It is kept out of the transition
	 * set and all outbound lists, so route finding and getTransition never see it. Calling this
	 * again replaces it.
	 */
	public void setInitialTransition(State state, Executable traversable){
		initialTransition = new Transition(null, state, traversable, 0);
	}
}
