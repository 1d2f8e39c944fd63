package com.welvirio.act.states;

import com.welvirio.act.Executable;
import com.welvirio.act.TestContext;

import org.apache.log4j.Logger;

/**
 * This class represents a transition, which comprises a start state,
 * an end state, a distance and an optional Executable that is run
 * when the transition is traversed.
 */ 
public class Transition {
    
    static Logger logger = Logger.getLogger(Transition.class);

    State from;
	State to;
	Executable executable;
	float distance;

	/**
	 * from and to may be null; the initial transition uses a null start state.
	 */
	Transition(
		State from,
		State to,
		Executable executable,
		float distance
	){
		this.from = from;
		this.to = to;
		this.executable = executable;
		this.distance = distance;
	}

	void setStartState(State from){
		this.from = from;
	}

	void setEndState(State to){
		this.to = to;
	}

	/**
	* Traverses this transition - meaning that it runs the executable,
	* if any, and returns the end state.
	* Note that this method does not check to see whether the
	* state of the state machine is correct for this
	* transition!   In the event that the transition can't be
	* traversed it throws an exception.  
	*/
	public State traverse(TestContext ctx) throws Exception{
			
		// Without an executable, traversal only reports the end state. Exceptions from the
		// executable propagate to the caller.
		if (executable != null){
			executable.execute(ctx);	
		}

		return getEndState();
	}

	public State getStartState(){
		return from;
	}

	public State getEndState(){
		return to;
	}

	public float getDistance(){
		return distance;
	}

	public String toString(){
		// For the initial transition from is null, so this prints "null->" followed by the end
		// state.
		return from + "->" + to;
	}
	
	public Executable getCommand(){
		return executable;
	}
}
