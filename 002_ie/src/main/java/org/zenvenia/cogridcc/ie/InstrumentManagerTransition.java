package org.zenvenia.cogridcc.ie;

/**
 * Represents a transition of an InstrumentManager state machine: a command that also names a
 * state. It is executed through executeCommand like any other command.
 */
public class InstrumentManagerTransition extends InstrumentManagerCommand {

    /**
     * Null until set; the constructor sets nothing and the deserializer fills it through setState.
     */
    private String state;

    public InstrumentManagerTransition() {
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
