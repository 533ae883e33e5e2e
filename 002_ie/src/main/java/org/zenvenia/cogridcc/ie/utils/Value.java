package org.zenvenia.cogridcc.ie.utils;

import org.zenvenia.cogridcc.ie.InstrumentElementException;

/**
 * Base of the value types held by parameters, attributes and command parameters.
 *
 * It provides the following functions:
 *  the validate flag, on by default, which turns the checks of the subclasses on or off,
 *  the type name of the value,
 *  possibility to get/set the value as a String
 */
public abstract class Value {

    /**
     * Only the subclasses' own checks depend on this flag; BooleanValue ignores it, so its string
     * parsing is strict either way.
     */
    private boolean validate = true;

    public boolean isValidate() {
        return validate;
    }

    public void setValidate(boolean validate) {
        this.validate = validate;
    }

    /**
     * @return the class name of the value, for example
     *  org.zenvenia.cogridcc.ie.utils.DoubleValue
     */
    public String getType() {
        // Uses the runtime class, so each subclass reports its own name rather than Value.
        return getClass().getName();
    }

    public abstract String getStringValue() throws InstrumentElementException;

    public abstract void setStringValue(String value) throws InstrumentElementException;
}
