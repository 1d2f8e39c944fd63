package com.welvirio.act.states;

import com.welvirio.act.TestContext;

import java.util.HashMap;
import java.util.Map;

/**
 * Manages state machine instances.  This class uses static 
 * methods and as such has no instances.
 */
public class StateMachineManager {
    
	static Map stateMachineInstances = new HashMap();
	
	/**
	* Gets a StateMachine instance, by the name of its model.  In the
	* event that no machine has yet been instantiated, the method does
	* so, starts it, then returns the machine.
	* 
	*
	* @param model The model based on which this state machine will be created.
	* @param ctx The TestContext instance to use for this state machine
	*
	* @return A state machine instance.
	*/ 
	public static StateMachine getStateMachine(
	    StateTransitionModel model,
	    TestContext ctx
	) throws StateTransitionException {
		// Machines are keyed by model name, so a later call with the same name gets the existing
		// machine and its original context. start() runs before caching, so a failed start caches
		// nothing and the next call retries.
		StateMachine stateMachine = (StateMachine)stateMachineInstances.get(model.getName());
		if (stateMachine == null){
		    stateMachine = new StateMachine(model, ctx);
		    stateMachine.start();
		    stateMachineInstances.put(model.getName(), stateMachine);
		}
		
		return stateMachine;
	}

    public static void clear(){
        stateMachineInstances.clear();
    }
}
