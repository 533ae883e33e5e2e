/*
 * Wraps a nullable Integer with optional inclusive bounds that setValue enforces when the
 * inherited validate flag is set. setMin and setMax refuse a bound that would cross the other,
 * while the four-argument constructor writes all fields directly. The text NULL stands for an
 * empty value in both string directions; other text is parsed and passed through setValue. equals,
 * clone and hashCode are synchronized on the instance.
 */
package org.zenvenia.cogridcc.ie.utils;

import org.zenvenia.cogridcc.ie.InstrumentElementException;

/**
 * Java object that wraps an integer value
 *
 * It provides the following functions:
 *  possibility to validate the value,
 *  possibility to set/get min/max values,
 *  possibility to get/set the string value,
 *   if the value is validated then a check is made
 *   if the value is not admissible an InstrumentElementException is throw
 *
 */
public class IntegerValue extends Value {

    /**
     * min value, checked during validation
     */
    private Integer min = null;
    /**
     * max value, checked during validation
     */
    private Integer max = null;
    /**
     * The value itself
     */
    private Integer value = null;

    public IntegerValue() {
    }

    public IntegerValue(Integer newVal) {
        value = newVal;
    }

    /**
     * Assigns fields directly, so neither min against max nor newVal against the bounds is checked
     * here; only later setter calls check.
     */
    public IntegerValue (Integer newVal, Integer min, Integer max, boolean validate) {
        this.setValidate(validate);
        this.min = min;
        this.max = max;
        value = newVal;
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

    public Integer getMin() {
        return min;
    }

    public void setMin(Integer newValue) throws InstrumentElementException{
        // A null newValue clears the bound; example: with max 10, setMin(11) throws and setMin(10)
        // is stored. The comparison uses intValue.
        if (!this.hasMax() || newValue == null || (this.hasMax() && newValue.intValue() <= this.getMax().intValue())) {
            min = newValue;
        } else {
            if (this.hasMax() && newValue.intValue() > this.getMax().intValue()) {
                throw new InstrumentElementException("The min value (" + newValue + ") can not be greater than"
                 + " the max value (" + this.getMax() + ").");
            }
        }
    }

    public Integer getMax() {
        return max;
    }

    public void setMax(Integer newValue) throws InstrumentElementException{
        // Mirror of setMin against the current min; null clears the bound.
        if (!this.hasMin() || newValue == null || (this.hasMin() && newValue.intValue() >= this.getMin().intValue())) {
            max = newValue;
        } else {
            if (this.hasMin() && newValue.intValue() < this.getMin().intValue()) {
                throw new InstrumentElementException("The max value (" + newValue + ") can not be less than"
                    + " the min value (" + this.getMin() + ").");
           }
        }
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer newVal) throws InstrumentElementException {
        if (this.isValidate() && newVal != null) {
            // Inclusive range test over the four bound cases; example with min 1 and max 5: 1 and
            // 5 pass, while 0 and 6 are refused.
            if (!(this.hasMin() || this.hasMax()) || (this.hasMin() && newVal.intValue() >= this.getMin().intValue()) && (!this.hasMax()) ||
                    (!this.hasMin() && this.hasMax() && newVal.intValue() <= this.getMax().intValue()) ||
                        (this.hasMin() && newVal.intValue() >= this.getMin().intValue()) &&
                            (this.hasMax() && newVal.intValue() <= this.getMax().intValue())) {
                value = newVal;
            } else {
                // A missing bound prints as a star, e.g. only min 1 and newVal 0 gives [1, * ].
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
            // Null, or any value while validation is off, is kept without a range check.
            value = newVal;
        }
    }

    public String getStringValue() throws InstrumentElementException {
        if (value != null) {
            return Integer.toString(value);
        } else {
            return "NULL";
        }
    }

    public void setStringValue(String stringVal) throws InstrumentElementException {
        if (!"NULL".equals(stringVal)) {
            try {
                // Integer.parseInt throws NumberFormatException for null or out-of-range text such
                // as 3000000000, so both are reported as parse failures; a range refusal from
                // setValue passes through unchanged.
                setValue(Integer.parseInt(stringVal));
            } catch (NumberFormatException nex) {
                throw new InstrumentElementException("The '" + stringVal + "' can not be parsed as a Integer value");
            }
        } else {
            // Clearing bypasses setValue, so it is never refused.
            value = null ;
        }
    }

    public synchronized boolean equals(Object obj) {
        // Otherwise equal only to an IntegerValue whose value, max, min and validate flag match,
        // each pair compared null-safely.
        if (super.equals(obj)) return true;
        if (obj != null) {
            if (obj instanceof IntegerValue) {
                IntegerValue intObj = (IntegerValue)obj;
                return ((this.getValue() == null && intObj.getValue() == null) || (intObj.getValue() != null && intObj.getValue().equals(this.getValue()))) &&
                    ((this.getMax() == null && intObj.getMax() == null) || (intObj.getMax() != null && intObj.getMax().equals(this.getMax()))) &&
                    ((this.getMin() == null && intObj.getMin() == null) || (intObj.getMin() != null && intObj.getMin().equals(this.getMin()))) &&
                    intObj.isValidate() == this.isValidate();
            }
        }
        return false;
    }

    /**
     * The value is copied as it stands; null is returned if the copied bounds are refused.
     */
    public synchronized IntegerValue clone() {
        try {
            // Example: built through the constructor with min 5 and max 3, the copy accepts min 5,
            // then setMax(3) throws and null is returned.
            IntegerValue ret = new IntegerValue();
            ret.setValidate(this.isValidate());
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
     * Sum of the base hash and those of the set bounds and value; the flag is excluded. A
     * reentrant call on this instance meanwhile returns 0, and synchronized stops another thread
     * from observing the guard.
     */
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        int _hashCode = super.hashCode();
        if (hasMin()) {
            _hashCode += getMin().hashCode();
        }
        if (hasMax()) {
            _hashCode += getMax().hashCode();
        }
        if (getValue() != null) {
            _hashCode += getValue().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }
}
