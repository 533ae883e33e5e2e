/*
 * Wraps a nullable Long with optional inclusive bounds checked by setValue when the inherited
 * validate flag is set. The constructors apply min, then max, then the flag, then the value, so
 * each setter sees what it is checked against. Null is written as the text NULL and read back from
 * it, while other text is parsed and validated. clone copies the bounds through the setters but
 * the value directly.
 */
package org.zenvenia.cogridcc.ie.utils;

import org.zenvenia.cogridcc.ie.InstrumentElementException;

/**
 * Java object that wraps a long value
 *
 * It provides the following functions:
 *  possibility to validate the value
 *  possibility to set/get min/max values
 *  possibility to get/set the long value,
 *    if the value is validated then a check is made
 *    if the value is not admissible an InstrumentElementException is throw
 *
 */
public class LongValue extends Value {
    /**
     * long value
     */
    private Long value = null;
    /**
     * min value, checked during validation
     */
    private Long min = null;
    /**
     * max value, checked during validation
     */
    private Long max = null;

    public LongValue() {
    }

    /**
     * Stores newVal unchecked; both bounds stay null.
     */
    public LongValue(Long newVal) {
        value = newVal;
    }

    /**
     * newVal is range-checked only if the inherited flag is already on; a min above max throws
     * from setMax.
     */
    public LongValue (Long newVal, Long min, Long max) throws InstrumentElementException {
        this.setMin(min);
        this.setMax(max);
        this.setValue(newVal);
    }

    public LongValue (Long newVal, Long min, Long max, boolean validate) throws InstrumentElementException {
        this.setMin(min);
        this.setMax(max);
        this.setValidate(validate);
        this.setValue(newVal);
    }

    public Long getValue() {
        return value;
    }

    public void setValue(Long newVal) throws InstrumentElementException {
        if(this.isValidate() && newVal != null) {
            // Example with min -5 and max 5: -5 and 5 pass, 6 is refused; with no bounds every
            // value passes.
            if(!(this.hasMin() || this.hasMax()) || (this.hasMin() && newVal >= this.getMin()) && (!this.hasMax()) ||
                (!this.hasMin() && this.hasMax() && newVal <= this.getMax()) ||
                (this.hasMin() && newVal >= this.getMin()) && (this.hasMax() && newVal <= this.getMax())) {
                value = newVal;
            } else {
                // Unset bounds appear as a star, e.g. only min 0 and newVal -1 gives [0, * ].
                String minS, maxS;
                if(this.hasMin()) {
                    minS = this.getMin().toString();
                } else {
                    minS = " * ";
                }
                if(this.hasMax()) {
                    maxS = this.getMax().toString();
                } else {
                    maxS = " * ";
                }
                throw new InstrumentElementException("The value '" + newVal + "' is out of the range: [" + minS + "," + maxS + "].");
            }
        } else {
            // Null, or anything while validation is off, is stored as given.
            value = newVal;
        }
    }

    public boolean hasMin(){
        if(min != null) {
            return true;
        } else {
            return false;
        }
    }

    public boolean hasMax(){
        if(max != null) {
            return true;
        } else {
            return false;
        }
    }

    public Long getMin(){
        return min;
    }

    public void setMin(Long newValue) throws InstrumentElementException {
        // A null newValue is no bound.
        if (!this.hasMax() || newValue == null || (this.hasMax() && newValue <= this.getMax())) {
            min = newValue;
        } else {
            // Only reached with a max set and newValue above it, e.g. max 9 and setMin(10L).
            if (this.hasMax() && newValue > this.getMax()) {
                throw new InstrumentElementException("The min value (" + newValue + ") can not be greater than"
                 + " the max value (" + this.getMax() + ").");
            }
        }
    }

    public Long getMax(){
        return max;
    }

    public void setMax(Long newValue) throws InstrumentElementException{
        // A null newValue clears the bound; otherwise it must be at least the current min, e.g.
        // min 3 refuses setMax(2L).
        if (!this.hasMin() || newValue == null || (this.hasMin() && newValue >= this.getMin())) {
            max = newValue;
        } else {
            if (this.hasMin() && newValue < this.getMin()) {
                throw new InstrumentElementException("The max value (" + newValue + ") can not be less than"
                    + " the min value (" + this.getMin() + ").");
           }
        }
    }

    public String getStringValue() throws InstrumentElementException {
        if(value != null) {
            return Long.toString(value);
        } else {
            // setStringValue maps this text back to null.
            return "NULL";
        }
    }

    public void setStringValue(String stringVal) throws InstrumentElementException {
        if (!"NULL".equals(stringVal)) {
            try {
                // Long.parseLong rejects null, empty text and text beyond the long range with
                // NumberFormatException, each reported as a parse failure; range refusals from
                // setValue propagate as thrown.
                setValue(Long.parseLong(stringVal));
            } catch (NumberFormatException nex) {
                throw new InstrumentElementException("The '" + stringVal + "' can not be parsed as a Long value");
            }
        } else {
            // Clearing does not pass through setValue, so no range check applies.
            value = null ;
        }
    }

    public boolean equals(Object obj) {
        // Otherwise equal only to a LongValue agreeing on value, max, min and validate flag, each
        // compared null-safely with Long.equals.
        if (super.equals(obj)) return true;
        if (obj != null) {
            if (obj instanceof LongValue) {
                LongValue longObj = (LongValue)obj;
                return ((this.getValue() == null && longObj.getValue() == null) || (longObj.getValue() != null && longObj.getValue().equals(this.getValue()))) &&
                        ((this.getMax() == null && longObj.getMax() == null) || (longObj.getMax() != null && longObj.getMax().equals(this.getMax()))) &&
                        ((this.getMin() == null && longObj.getMin() == null) || (longObj.getMin() != null && longObj.getMin().equals(this.getMin()))) &&
                        longObj.isValidate() == this.isValidate();
            }
        }
        return false;
    }

    public LongValue clone() {
        try {
            LongValue ret = new LongValue();
            ret.setValidate(this.isValidate());
            // Min is copied before max so setMax checks against the copied min.
            if (this.hasMin()) {
                ret.setMin(this.min);
            }
            if (this.hasMax()) {
                ret.setMax(this.max);
            }
            // The value is copied as it stands; null is returned if the copied bounds are refused.
            ret.value = this.value;
            return ret;
        } catch (InstrumentElementException e) {
            return null;
        }
    }
}
