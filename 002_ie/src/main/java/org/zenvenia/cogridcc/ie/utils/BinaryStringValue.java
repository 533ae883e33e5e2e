/*
 * Specializes StringValue without adding behavior, and both constructors only pass through to it.
 */
package org.zenvenia.cogridcc.ie.utils;

import org.zenvenia.cogridcc.ie.InstrumentElementException;

public class BinaryStringValue extends StringValue {

    public BinaryStringValue() {
    }

    public BinaryStringValue(String value) throws InstrumentElementException {
        super(value);
    }
}
