package org.zenvenia.cogridcc.ie.utils;

import java.io.Serializable;

import org.zenvenia.cogridcc.ie.InstrumentElementException;

/**
 * Double value with optional inclusive min and max bounds, where null means no bound.
 */
public class DoubleValue extends Value implements Serializable {

    /**
     * Holds value of property min.
     */
    private Double min = null;
    /**
     * Holds value of property max.
     */
    private Double max = null;
    /**
     * Holds value of property value.
     */
    private Double value = null;

    public DoubleValue() {
    }

    /**
     * Assigns the fields directly, with no bound or range checks.
     */
    public DoubleValue(boolean validate, Double min, Double max, Double value) {
        this.setValidate(validate);
        this.min = min;
        this.max = max;
        this.value = value;
    }

    public DoubleValue(Double value) {
        this.value = value;
    }

    public DoubleValue(Double value, Double min, Double max) throws InstrumentElementException {
        setMin(min);
        setMax(max);
        setValue(value);
    }

    public DoubleValue(Double value, Double min, Double max, boolean validate) throws InstrumentElementException {
        setMin(min);
        setMax(max);
        setValidate(validate);
        setValue(value);
    }

    /**
     * check min parameter
     * @return <b>true</b> if the min property is defined.
     */
    public boolean hasMin() {
        if (min != null) {
            return true;
        }
        return false;
    }

    /**
     * check max parameter
     * @return <b>true</b> if the max property is defined.
     */
    public boolean hasMax() {
        if (max != null) {
            return true;
        }
        return false;
    }

    /**
     * Getter for property min.
     * @return Value of property min.
     */
    public Double getMin() {
        return min;
    }

    /**
     * Setter for property min.
     * @param min New value of property min.
     */
    public void setMin(Double min) throws InstrumentElementException {
        // A null min is no bound. Equal bounds are allowed.
        if (!hasMax() || min == null || (hasMax() && min <= getMax())) {
            this.min = min;
        } else if (hasMax() && min > getMax()) {
            throw new InstrumentElementException("The min value (" + min + ") can not be greater than the max value (" + getMax() + ").");
        }
    }

    /**
     * Getter for property max.
     * @return Value of property max.
     */
    public Double getMax() {
        return max;
    }

    /**
     * Setter for property max.
     * @param max New value of property max.
     */
    public void setMax(Double max) throws InstrumentElementException {
        // A null max is no bound.
        if (!hasMin() || max == null || (hasMin() && max >= getMin())) {
            this.max = max;
        } else if (hasMin() && max < getMin()) {
            throw new InstrumentElementException("The max value (" + max + ") can not be less than the min value (" + getMin() + ").");
        }
    }

    /**
     * Getter for property value.
     * @return Value of property value.
     */
    public Double getValue() {
        return value;
    }

    /**
     * Setter for property value.
     * @param value New value of property value.
     */
    public void setValue(Double value) throws InstrumentElementException {
        if (isValidate() && (value != null)) {
            // Inclusive check: with min 0.0 and max 10.0, 10.0 is accepted and 10.5 is rejected. A
            // null value skips the check.
            if ((hasMin() || hasMax()) && (!(hasMin() && value >= getMin() && !hasMax())) && (!(!hasMin() && hasMax() && value <= getMax())) && !(hasMin() && value >= getMin() && hasMax() && value <= getMax())) {
                String min = hasMin() ? getMin().toString() : " * ";
                String max = hasMax() ? getMax().toString() : " * ";
                throw new InstrumentElementException("The value \'" + value + "\' is out of the range: [" + min + "," + max + "].");
            }
            this.value = value;
        } else {
            this.value = value;
        }
    }

    /**
     * Getter for property stringValue.
     * @return Value of property stringValue.
     */
    public String getStringValue() throws InstrumentElementException {
        if (this.value != null) {
            return Double.toString(value.doubleValue());
        } else {
            // "NULL" stands for a missing value, and setStringValue reads it back.
            return "NULL";
        }
    }

    /**
     * Setter for property stringValue.
     * @param value New value of property stringValue.
     */
    public void setStringValue(String value) throws InstrumentElementException {
        if (!"NULL".equals(value)) {
            try {
                setValue(Double.parseDouble(value));
            } catch (NumberFormatException e) {
                throw new InstrumentElementException("The \'" + value + "\' can not be parsed as a Double value");
            }
        } else {
            // "NULL" clears the value without going through the range check.
            this.value = null;
        }
    }

    /**
     * override default equals method
     * @param obj with witch to compare with
     * @return true, if value, min, max and the validate flag are equal in both objects
     */
    public synchronized boolean equals(Object obj) {
        if (super.equals(obj)) {
            return true;
        } else if (obj instanceof DoubleValue) {
            DoubleValue v = (DoubleValue) obj;
            // Compares value, min, max and the validate flag, with null equal to null.
            if ((((getValue() == null) && (v.getValue() == null)) || (v.getValue() != null && v.getValue().equals(this.getValue()))) && (((getMax() == null) && (v.getMax() == null)) || (v.getMax() != null && v.getMax().equals(this.getMax()))) && ((getMin() == null) && (v.getMin() == null) || (v.getMin() != null && v.getMin().equals(this.getMin()))) && (v.isValidate() == this.isValidate())) {
                return true;
            }
        }
        return false;
    }

    /**
     * override the default clone method
     * @return cloned object
     */
    public synchronized DoubleValue clone() {
        try {
            // The value is copied as it stands, as the unchecked constructor stores it.
            DoubleValue clone = new DoubleValue();
            clone.setValidate(this.isValidate());
            if (this.hasMin()) {
                clone.setMin(this.min);
            }
            if (this.hasMax()) {
                clone.setMax(this.max);
            }
            clone.value = this.value;
            return clone;
        } catch (InstrumentElementException e) {
            return null;
        }
    }

    /**
     * Guard against recursive hashCode calls. A re-entrant call returns 0.
     */
    private boolean __hashCodeCalc = false;

    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Adds the hashes of min, max and value, so the validate flag is left out of the hash even
        // though equals checks it.
        int _hashCode = super.hashCode();
        if (getMin() != null) {
            _hashCode += getMin().hashCode();
        }
        if (getMax() != null) {
            _hashCode += getMax().hashCode();
        }
        if (getValue() != null) {
            _hashCode += getValue().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }
}
