package org.zenvenia.cogridcc.ie.utils;

import org.zenvenia.cogridcc.ie.InstrumentElementException;

/**
 * Java object that wraps a String value
 *
 * It provides the following functions:
 *  possibility to get/set the String value
 *
 */
public class StringValue extends Value {

    /**
     * string value of the actual object
     */
    private String value;

    public StringValue() {
    }

    public StringValue(String str) throws InstrumentElementException {
        this.setValue(str);
    }

    /**
     * This method return the actual string value of this object.
     */
    public String getValue() {
        return value;
    }

    /**
     * This set the value of this object.
     */
    public void setValue(String newVal) throws InstrumentElementException {
        value = newVal;
    }

    /**
     * A null value returns null here, not the text "NULL" as the numeric wrappers do.
     */
    public String getStringValue() throws InstrumentElementException {
        return this.getValue();
    }

    public void setStringValue(String str) throws InstrumentElementException {
        this.setValue(str);
    }

    public boolean equals(Object obj) {
        if (super.equals(obj)) return true;

        if (obj != null) {
            if (obj instanceof StringValue) {
                // Two StringValues holding null are equal. A null paired with a non-null value is
                // not.
                if (((StringValue) obj).getValue() == null && this.value == null) {
                    return true;
                }
                if (((StringValue) obj).getValue() != null && this.value != null) {
                    return ((StringValue) obj).getValue().equals(this.value);
                }
            }
        }
        return false;
    }

    /**
     * The clone shares the same String, which is immutable.
     */
    public StringValue clone() {
        try {
            return new StringValue(value);
        } catch (InstrumentElementException e) {
            return null;
        }
    }
}
