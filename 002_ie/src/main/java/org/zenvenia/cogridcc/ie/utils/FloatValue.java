/*
 * Wraps a nullable Float with optional bounds that, when the inherited validate flag is set,
 * confine what setValue accepts. The setters keep min no greater than max. The constructors call
 * setMin, setMax, setValidate and setValue in that order, so the range check sees both bounds and
 * the chosen flag. The string form maps null to the text NULL and back; other text is parsed and
 * sent through setValue.
 */
package org.zenvenia.cogridcc.ie.utils;

import org.zenvenia.cogridcc.ie.InstrumentElementException;

/**
 * Java object that wraps a float value
 *
 * It provides the following functions:
 *  possibility to validate the value
 *  possibility to set/get min/max values
 *  possibility to get/set the float value,
 *    if the value is validated then a check is made
 *    if the value is not admissible an InstrumentElementException is throw
 *
 */
public class FloatValue extends Value {
    /**
     * min value, checked during validation
     */
    private Float min = null;
    /**
     * max value, checked during validation
     */
    private Float max = null;
    /**
     * float value
     */
    private Float value = null;

    public FloatValue() {
    }

    public FloatValue(Float newVal) {
        value = newVal;
    }

    /**
     * newVal is range-checked only if the inherited flag is already on; a max below min throws
     * from setMax.
     */
    public FloatValue (Float newVal, Float min, Float max) throws InstrumentElementException {
        this.setMin(min);
        this.setMax(max);
        this.setValue(newVal);
    }
    public FloatValue (Float newVal, Float min, Float max, boolean validate) throws InstrumentElementException {
        this.setMin(min);
        this.setMax(max);
        this.setValidate(validate);
        this.setValue(newVal);
    }

    public boolean hasMin() {
        if (min != null) {
            return true;
        } else {
            return false;
        }
    }

    public boolean hasMax() {
        if (max != null) {
            return true;
        } else {
            return false;
        }
    }

    public Float getMin() {
        return min;
    }

    public void setMin(Float newValue) throws InstrumentElementException{
        // A null newValue is no bound.
        if (!this.hasMax() || newValue == null || (this.hasMax() && newValue <= this.getMax())) {
            min = newValue;
        } else {
            // Reached only when a max exists and newValue is above it; example: with max 10,
            // setMin(12f) throws while setMin(10f) is stored.
            if (this.hasMax() && newValue > this.getMax()) {
                throw new InstrumentElementException("The min value (" + newValue + ") can not be greater than"
                 + " the max value (" + this.getMax() + ").");
            }
        }
    }

    public Float getMax() {
        return max;
    }

    public void setMax(Float newValue) throws InstrumentElementException{
        // Mirror of setMin: with min 2, setMax(1f) throws, setMax(2f) is stored, and null clears
        // the bound.
        if (!this.hasMin() || newValue == null || (this.hasMin() && newValue >= this.getMin())) {
            max = newValue;
        } else {
            if (this.hasMin() && newValue < this.getMin()) {
                throw new InstrumentElementException("The max value (" + newValue + ") can not be less than"
                    + " the min value (" + this.getMin() + ").");
           }
        }
    }

    public Float getValue() {
        return value;
    }

    public void setValue(Float newVal) throws InstrumentElementException {
        if (this.isValidate() && newVal != null) {
            // Passes with no bounds, with only a min and newVal at or above it, with only a max
            // and newVal at or below it, or with both and newVal inside; bounds are inclusive.
            if (!(this.hasMin() || this.hasMax()) || (this.hasMin() && newVal >= this.getMin()) && (!this.hasMax())
                || (!this.hasMin() && this.hasMax() && newVal <= this.getMax())
                || (this.hasMin() && newVal >= this.getMin()) && (this.hasMax() && newVal <= this.getMax())) {
                value = newVal;
            } else {
                // An absent bound prints as a star; example: only max 5 and newVal 7 gives "The
                // value '7.0' is out of the range: [ * ,5.0]."
                String minS, maxS;
                if (this.hasMin()) {
                    minS = this.getMin().toString();
                } else {
                    minS = " * ";
                }
                if (this.hasMax()) {
                    maxS = this.getMax().toString();
                } else {
                    maxS = " * ";
                }
                throw new InstrumentElementException("The value '" + newVal + "' is out of the range: [" + minS + "," + maxS + "].");
            }
        } else {
            // Null, or any value while validation is off, is stored without a range check.
            value = newVal;
        }
    }

    public String getStringValue() throws InstrumentElementException {
        if (value != null) {
            return Float.toString(value);
        } else {
            // setStringValue turns this text back into null, so an empty value round-trips.
            return "NULL";
        }
    }

    public void setStringValue(String stringVal) throws InstrumentElementException {
        // NULL skips setValue, so clearing never meets the range check; other text such as 1.5 is
        // parsed and then range-checked.
        if (!"NULL".equals(stringVal)) {
            try {
                setValue(Float.parseFloat(stringVal));
            } catch (NumberFormatException nex) {
                // Only parse failures are translated here; a range refusal from setValue passes
                // through with its own message.
                throw new InstrumentElementException("The '" + stringVal + "' can not be parsed as a Float value");
            }
        } else {
            value = null ;
        }
    }

    public boolean equals(Object obj) {
        // Otherwise equal only to a FloatValue with the same value, min, max and validate flag.
        // Each pair matches when both are null or Float.equals holds; that compares bit patterns,
        // so 0.0 and -0.0 differ.
        if (super.equals(obj)) return true;
        if (obj != null) {
            if (obj instanceof FloatValue) {
                FloatValue floatObj = (FloatValue)obj;
                return ((this.getValue() == null && floatObj.getValue() == null) || (floatObj.getValue() != null && floatObj.getValue().equals(this.getValue()))) &&
                        ((this.getMax() == null && floatObj.getMax() == null) || (floatObj.getMax() != null && floatObj.getMax().equals(this.getMax()))) &&
                        ((this.getMin() == null && floatObj.getMin() == null) || (floatObj.getMin() != null && floatObj.getMin().equals(this.getMin()))) &&
                        floatObj.isValidate() == this.isValidate();
            }
        }
        return false;
    }

    public FloatValue clone() {
        try {
            // Bounds go through the setters, min first, so the max check sees the copied min.
            FloatValue ret = new FloatValue();
            ret.setValidate(this.isValidate());
            // The value is copied as it stands, so a value left outside later bounds still clones.
            if (this.hasMin()) {
                ret.setMin(this.min);
            }
            if (this.hasMax()) {
                ret.setMax(this.max);
            }
            ret.value = this.value;
            return ret;
        } catch (InstrumentElementException e) {
            return null;
        }
    }
    // guards against recursive hashCode() calls
    private boolean __hashCodeCalc = false;

    /**
     * Sums the base hash and the hashes of whichever of min, max and value are set; the flag is
     * left out. A nested call on this instance during the sum gets 0, and synchronized keeps other
     * threads from seeing the guard set.
     */
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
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
