/*
 * Moves a named state machine of the current script to a named state through goToState, after
 * resolving the machine from the script's models and the context and checking that the state
 * exists. Parameters are read as strings: first the machine name, then the state name.
 */
package com.welvirio.act.commands.states;

import com.welvirio.act.TestContext;
import com.welvirio.act.commands.AbstractCommand;
import com.welvirio.act.states.State;
import com.welvirio.act.states.StateMachine;
import com.welvirio.act.states.StateMachineManager;
import com.welvirio.act.states.StateTransitionModel;

public class GotoStateCommand extends AbstractCommand {

    public void execute(TestContext ctx) throws Exception {
    	String stateMachineName = getParameters().getFirstAsString();
    	String desiredStateName = getParameters().getSecondAsString();
    	
        StateTransitionModel model = ctx.getScript().getStateTransitionModel(stateMachineName);
        // An unknown machine name fails with a plain Exception, which executeWrapper turns into a
        // TestErrorException.
        if (model == null) {
            throw new Exception("Script does not have a definition for state machine called " + stateMachineName);
        }
        StateMachine machine = StateMachineManager.getStateMachine(model, ctx);
        
        State desiredState = model.getStateByName(desiredStateName);
        if (desiredState == null) {
        	throw new Exception("State machine " + stateMachineName + " does not have a state called " + desiredStateName);
        }
        
        machine.goToState(desiredState);
    }
}
