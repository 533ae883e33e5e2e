/*
 * Wraps a vector of Value elements with an optional size limit that setValue enforces only when
 * validation is on, and gives it a tab-separated string form, element-wise equality and cloning.
 * The limit must be set before setValue for it to take effect, which the constructors handle in
 * different orders.
 */
package org.zenvenia.cogridcc.ie.utils;

import java.util.Vector;

import org.zenvenia.cogridcc.ie.InstrumentElementException;

public class VectorValue extends Value {
    private Vector<Value> value;

    /**
     * Null means no limit; setMaxSize(null) removes a limit that was set earlier.
     */
    private Integer maxSize = null;

    public VectorValue() {
    }
    
    public VectorValue(Vector<Value> value) throws InstrumentElementException{
        setValidate(false);
        setValue(value);
    }
    
    public VectorValue(Vector<Value> value, boolean validate) throws InstrumentElementException{
        setValidate(validate);
        setValue(value);
    }
    
    /**
     * The vector is stored before the limit is set, so it is never checked against maxSize;
     * validate is not set here and keeps whatever Value starts with.
     */
    public VectorValue(Vector<Value> value, int maxSize) throws InstrumentElementException{
        setValue(value);
        setMaxSize(maxSize);
    }
    
    public VectorValue(Vector<Value> value, int maxSize, boolean validate) throws InstrumentElementException{
        // The limit and flag come first so setValue checks them: with maxSize 2, validate true and
        // three elements, construction throws.
        setMaxSize(maxSize);
        setValidate(validate);
        setValue(value);
    }

    public Vector<Value> getValue() {
        return value;
    }

    /**
     * The size check runs only with validation on, a non-null vector and a limit set; the stored
     * vector is the caller's own instance, not a copy.
     */
    public void setValue(Vector<Value> value) throws InstrumentElementException {
        if (isValidate()) {
            if (value != null) {
                if (hasMaxSize()) {
                    // A size equal to the limit passes: with maxSize 3, three elements are stored
                    // and four throw, leaving the old value in place.
                    if (value.size() > getMaxSize()) {
                        throw new InstrumentElementException(
                                "The size of VectorValue is not admissible. Size: " + value.size() + ", MaxSize: " + getMaxSize());
                    } else {
                        this.value = value;
                    }
                } else {
                    this.value = value;
                }
            } else {
                this.value = null;
            }
        } else {
            this.value = value;
        }
    }

    /**
     * Each element is prefixed by a tab and followed by a newline; the result ends with a trailing
     * tab, and an empty or null vector gives just a tab.
     */
    public String getStringValue() throws InstrumentElementException {
        String stringValue = "\t";
        if (value == null) {
            return stringValue;
        }

        for (Value singleValue: value) {
            stringValue += singleValue.getStringValue() + "\n\t";
        }
        return stringValue;
    }

    public void setStringValue(String value) throws InstrumentElementException {
        throw new InstrumentElementException("Method setStringValue NOT yet implemented for class VectorValue !");

    }

    public void setMaxSize(Integer maxSize) {
        this.maxSize = maxSize;
    }

    public boolean hasMaxSize() {
        if (maxSize != null) {
            return true;
        } else {
            return false;
        }
    }

    public Integer getMaxSize() {
        return maxSize;
    }

    /**
     * Only the first element's type is read; a null or empty vector gives an empty string.
     */
    public String getChildrenType() throws InstrumentElementException {
        if (value != null && value.size() > 0) {
            return value.get(0).getType();
        } else
            return "";
    }

    public boolean equals(Object obj) {
        if (super.equals(obj)) {
            return true;
        } else if (obj != null && obj instanceof VectorValue) {
            VectorValue vectorValue = (VectorValue) obj;
            // A null vector equals only a null vector. Elements are compared in order, pairwise.
            if (vectorValue.getValue() == null || getValue() == null) {
                return vectorValue.getValue() == getValue();
            } else if (vectorValue.getValue().size() != getValue().size()) {
                return false;
            } else {
                for (int i=0;i<=getValue().size()-1;i++) {
                    if (!(vectorValue.getValue().get(i).equals(getValue().get(i)))) {
                        return false;
                    }
                }
                return true;
            }
        } else {
            return false;
        }
    }
    
    /**
     * The clone shares this object's Vector and keeps its limit and validate flag; if the
     * constructor throws, null is returned.
     */
    public VectorValue clone(){
        try {
            if(hasMaxSize()){
                return new VectorValue(value, maxSize, isValidate());
            } else {
                return new VectorValue(value, isValidate());
            }
        } catch (InstrumentElementException e) {
            return null;
        }
    }
}
