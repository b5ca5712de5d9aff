// Stand-in for the runtime of SMC, the State Machine Compiler (statemap, not served by the registries
// reached here): the base of a generated context, with just what the app's callers use. It holds the
// current state and the one left, and tells listeners of "State" each state change.
package statemap;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public abstract class FSMContext {
    protected State _state;

    protected State _previousState;

    private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);

    protected FSMContext(State initState) {
        _state = initState;
    }

    /** Runs the start state's entry actions. */
    public abstract void enterStartState();

    public State getPreviousState() {
        return _previousState;
    }

    /** Leaves the current state while a transition's actions run. */
    public void clearState() {
        _previousState = _state;
        _state = null;
    }

    /** Enters a state, telling the listeners the state left and the state entered. */
    public void setState(State state) {
        State left = _state != null ? _state : _previousState;
        _state = state;
        listeners.firePropertyChange("State", left, state);
    }

    public void addStateChangeListener(PropertyChangeListener listener) {
        listeners.addPropertyChangeListener("State", listener);
    }

    public void removeStateChangeListener(PropertyChangeListener listener) {
        listeners.removePropertyChangeListener("State", listener);
    }
}
