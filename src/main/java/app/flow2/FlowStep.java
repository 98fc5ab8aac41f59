package app.flow2;

import app.flowhandler.CallbackHandler;
import app.flowstate.FlowState;
import app.flowstate.StepState;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Flow step that holds a navigator, a callback and items.
 */
public class FlowStep extends BaseFlowStep implements CallbackHandler {



    /**
     * The navigator is also passed to the superclass, so both refer to the same object.
     */
    protected final FlowNavigator navigator;
    final FlowNavigator.Callback callback;
    /**
     * Set by setState, which also hands the state to the base step; getState() returns it.
     */
    private StepState currentFlow;

    protected ArrayList<Object> items = new ArrayList<>();

    @Override
    public FlowState getState() {
        return getCurrentFlow();
    }

    @Override
    public void setState(FlowState state) {
        super.setState(state);
        currentFlow = (StepState) state;
    }

    /**
     * Does nothing for flow steps.
     */
    @Override
    public void apply() {
        /* do nothing*/
    }

    /**
     * Runs the apply logic of the base step.
     */
    public void applyDefault() {
        // apply() is overridden with a no-op, so this is the only way to run the base behaviour.
        super.apply();
    }

    public FlowStep addItems(Object... flows) {
        // Items are appended in argument order, and duplicates are kept. Returns this so calls can
        // be chained.
        Collections.addAll(items, flows);
        return this;
    }

    public StepState getCurrentFlow() {
        return currentFlow;
    }

    public FlowNavigator.Callback getCallback() {
        return callback;
    }

    public FlowStep(FlowNavigator navigator, FlowNavigator.Callback callback) {
        super(navigator);

        this.navigator = navigator;
        this.callback = callback;
    }

}
