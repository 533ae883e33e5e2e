/*
 * Wraps a boolean as a Value and reads it as text through Boolean.toString.
 */
package org.zenvenia.cogridcc.ie.utils;

import org.zenvenia.cogridcc.ie.InstrumentElementException;

/**
 * Java object that wraps a boolean value
 */
public class BooleanValue extends Value {

    private boolean value;

    public boolean getValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    public String getStringValue() throws InstrumentElementException {
        return Boolean.toString(value);
    }

    /**
     * Only "true" and "false", in any case, are read.
     */
    public void setStringValue(String value) throws InstrumentElementException {
        // Boolean.parseBoolean would turn any other text, such as "yes" or null, into false
        // silently, so only true or false in any case pass; null fails both tests and is rejected.
        if ("true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value)) {
            this.value = Boolean.parseBoolean(value);
        } else {
            throw new InstrumentElementException("The \'" + value + "\' can not be parsed as a Boolean value");
        }
    }
}
