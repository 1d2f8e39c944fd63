/*
 * Uses the same lookup as the goto command, but reads the first two parameters with getFirst and
 * getSecond and calls setState on the machine instead of goToState. An unknown machine or state
 * name fails with a plain Exception that names it.
 */
package com.welvirio.act.commands.states;

import com.welvirio.act.TestContext;
import com.welvirio.act.commands.AbstractCommand;
import com.welvirio.act.states.State;
import com.welvirio.act.states.StateMachine;
import com.welvirio.act.states.StateMachineManager;
import com.welvirio.act.states.StateTransitionModel;

public class SetStateCommand extends AbstractCommand {

    public void execute(TestContext ctx) throws Exception {
    	String stateMachineName = getParameters().getFirst();
    	String desiredStateName = getParameters().getSecond();
    	
        StateTransitionModel model = ctx.getScript().getStateTransitionModel(stateMachineName);
        if (model == null) {
            throw new Exception("Script does not have a definition for state machine called " + stateMachineName);
        }
        StateMachine machine = StateMachineManager.getStateMachine(model, ctx);
        
        State desiredState = model.getStateByName(desiredStateName);
        if (desiredState == null) {
        	throw new Exception("State machine " + stateMachineName + " does not have a state called " + desiredStateName);
        }
        
        // Calls setState where the goto command calls goToState; how the two differ is defined in
        // StateMachine.
        machine.setState(desiredState);
    }
}
