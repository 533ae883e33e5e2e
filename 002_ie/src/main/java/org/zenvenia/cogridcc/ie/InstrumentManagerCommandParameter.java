/*
 * Describes a command parameter: the inherited name, description, unit and value, plus a mandatory
 * flag that stays false unless the five-argument constructor or a subclass sets it.
 */
package org.zenvenia.cogridcc.ie;

import org.zenvenia.cogridcc.ie.utils.Value;

/**
 * Represents a parameter of an InstrumentManagerCommand
 */
public class InstrumentManagerCommandParameter extends InstrumentManagerParameter {
    private boolean mandatory = false;

    public InstrumentManagerCommandParameter() {
    }

    public InstrumentManagerCommandParameter(String name, String description, String unit, Value value) throws InstrumentElementException {
        super(name, description, unit, value);
    }

    public InstrumentManagerCommandParameter(String name, String description, String unit, Value value, boolean mandatory) throws InstrumentElementException {
        super(name, description, unit, value);
        setMandatory(mandatory);
    }

    /**
     * Protected, so only this package or subclasses can change the flag after construction.
     */
    protected void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public boolean isMandatory() {
        return this.mandatory;
    }
}
