package com.welvirio.act.states;

import com.welvirio.act.TestContext;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Class representing a state machine.  This class is not normally instantiated by
 * user code, but rather by the StateMachineManager class's getStateMachine() 
 * method.  New state machines are created from a model, that is, 
 * add states and transitions to a StateTransitionModel instance and call the 
 * getStateMachine() method to create a machine based on that model.
 *
 * @see com.welvirio.act.states.StateMachineManager
 */
public class StateMachine {
    
    static Logger logger = Logger.getLogger(StateMachine.class);

	Map environment = new HashMap();
	StateTransitionModel model;
	/**
	 * Stays null until start() succeeds; goToState refuses to run until then.
	 */
	State currentState;
	TestContext ctx;

	/**
	* Creates a state machine instance.  Users should not call this
	* method directly, rather, they should use the StateMachineManager
	* class's getStateMachine() method to create instances of state
	* machines.  State machines are bound to the TestContext instance 
	* that was specified that created them and this should not change 
	* for the life of the state machine.   
	*/
	public StateMachine(StateTransitionModel model, TestContext ctx){
		this.model = model;
		this.ctx = ctx;
	}
	
	public StateTransitionModel getModel() {
	    return model;
	}

	/**
	* Sets the current state.  This action
	* only changes the current state in the state machine.  In
	* particular, it doesn't invoke any events that might be
	* bound to the state.
	*
	* @param state The state to set.
	*/
	public void setState(State state) {
		currentState = state;
	}
	
	/**
	* Moves to the destination state by traversing any transitions
	* necessary.  It calculates the shortest route between the
	* current state and the destination state and uses the 
	* TestContext instance to traverse the transitions necessary.  
	* In the event that 
	* the destination state cannot be reached from the current 
	* state, an error will be thrown.
	*
	* @param destination The destination state.
	* @throws StateTransitionException If the destination state
	* belongs to another model, cannot be reached, or if the state 
	* machine encounters an error during any of the transitions 
	* necessary in order to reach the destination state.
	*/
	public void goToState(State destination) throws StateTransitionException {
		if (destination == null){
			throw new IllegalArgumentException(
				"Destination cannot be null"
			);
		}

		if (currentState == null){
			throw new IllegalStateException(
				"State machine has not yet been started"
			);
		}

		// Models are compared with equals, so a state from another model instance is rejected
		// before any route search.
		if (! destination.getModel().equals(model)){
			throw new StateTransitionException(
				"State " + destination + 
				" is from a different StateTransitionModel instance"
			);
		}
	
		//If the current state is already the destination state, don't
		//bother going anywhere.
		while (currentState != destination){

			// Moves one transition per pass and recomputes the best route from the new current
			// state each time. When the machine is already at the destination (compared by
			// identity), the loop does not run.
			Route route = currentState.getBestRoute(destination);
			if (route == Route.NO_ROUTE){
				throw new StateTransitionException(
					"There is no route between " + currentState + " and " + destination
				);
			}
			
			try {
                
			    Transition transition = route.getVia();
			    
			    // The transition is published in the context so that executables such as
			    // AbstractTraverse can read it during traverse. It is cleared afterwards.
			    ctx.setTransition(transition);
			    currentState = transition.traverse(ctx);
			    ctx.setTransition(null);
			    
			} catch (Exception ex){
				// Only Exceptions are wrapped. Errors, including JUnit assertion failures,
				// propagate unchanged.
				throw new StateTransitionException(
					"Unable to traverse transition "  +route.getVia() + 
					" due to error",
					ex
				);
			}
		}
	}
	
	/**
	* Gets the current state of this state machine.
	*
	* @return A State object representing the current state, or
	* null if the state machine has not yet been started.
	*/ 
	public State getCurrentState() {
		return currentState;
	}

	/**
	* Gets the name of the state machine, which is actually the name
	* of the model instance that this machine represents.
	*/
	public String getName(){
		return model.getName();
	}

	/**
	* Performs the initial transition of the model.
	*
	* @throws IllegalStateException if the state machine has already 
	* been started.
	* @throws StateTransitionException if the model has no initial
	* transition, or if any problems occur during the traversal of 
	* the initial transition.
	*
	* @see com.welvirio.act.states.StateTransitionModel#setInitialTransition(String, Executable)
	*/
	public void start() throws StateTransitionException {
		// A machine starts only once. The initial transition has no start state, and its end state
		// becomes the first current state.
		if (currentState != null){
			throw new IllegalStateException(
				"State machine has already been started"
			);
		}
		
		Transition transition = model.getInitialTransition();
		if (transition != null){
			try {

		        ctx.setTransition(transition);
			    currentState = transition.traverse(ctx);
			    ctx.setTransition(null);

			} catch (Exception e){
				throw new StateTransitionException(
					"Could not start state machine",
					e
				);
			}
		} else {
			
			// A model without an initial transition cannot be started.
			throw new StateTransitionException(
				"Cannot start stateMachine, model " + model.getName() + " does not " +
					"have an initial transition"
			);
		}
	}
}
