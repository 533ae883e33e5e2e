/*
 * Wraps a nullable Short with optional inclusive bounds that setValue enforces when the inherited
 * validate flag is set. The setters keep min at or below max. The constructors apply min, max,
 * flag and then value, so each step is checked against the earlier ones. The text NULL stands for
 * an empty value in both string directions; other text must parse as a short and then pass
 * setValue.
 */
package org.zenvenia.cogridcc.ie.utils;

import org.zenvenia.cogridcc.ie.InstrumentElementException;

/**
 * Java object that wraps a Short value
 *
 * It provides the following functions:
 *  possibility to validate the value
 *  possibility to set/get min/max values
 *  possibility to get/set the Short value,
 *    if the value is validated then a check is made
 *    if the value is not admissible an InstrumentElementException is throw
 *
 */
public class ShortValue extends Value {
    /**
     * Short value
     */
    private Short value = null;
    /**
     * min value, checked during validation
     */
    private Short min = null;
    /**
     * max value, checked during validation
     */
    private Short max = null;

    public ShortValue() {
    }

    /**
     * Stores newVal with no bounds and no check.
     */
    public ShortValue(Short newVal) {
        value = newVal;
    }

    /**
     * Runs setValue under the inherited flag's current setting; a max below min throws from
     * setMax.
     */
    public ShortValue (Short newVal, Short min, Short max) throws InstrumentElementException {
        this.setMin(min);
        this.setMax(max);
        this.setValue(newVal);
    }
    /**
     * The flag is set before setValue, so validate=true range-checks newVal against the bounds
     * just applied.
     */
    public ShortValue (Short newVal, Short min, Short max, boolean validate) throws InstrumentElementException {
        this.setMin(min);
        this.setMax(max);
        this.setValidate(validate);
        this.setValue(newVal);
    }

    public Short getValue() {
        return value;
    }

    public void setValue(Short newVal) throws InstrumentElementException {
        if(this.isValidate() && newVal != null) {
            // Compares through shortValue; example with min 0 and max 100: 0 and 100 pass, 101 is
            // refused; with no bounds all values pass.
            if(!(this.hasMin() || this.hasMax()) || (this.hasMin() && newVal.shortValue() >= this.getMin().shortValue()) && (!this.hasMax()) ||
                (!this.hasMin() && this.hasMax() && newVal.shortValue() <= this.getMax().shortValue()) ||
                (this.hasMin() && newVal.shortValue() >= this.getMin().shortValue()) && (this.hasMax() && newVal.shortValue() <= this.getMax().shortValue())) {
                value = newVal;
            } else {
                // Absent bounds print as a star, e.g. only max 100 and newVal 101 gives [ * ,100].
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
            // Null, or any value while validation is off, is stored as is.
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

    public Short getMin(){
        return min;
    }

    public void setMin(Short newValue) throws InstrumentElementException {
        // Comparisons use shortValue. A null newValue is no bound.
        if (!this.hasMax() || newValue == null || (this.hasMax() && newValue.shortValue() <= this.getMax().shortValue())) {
            min = newValue;
        } else {
            // Reached only when max is set and newValue exceeds it, e.g. max 10 and setMin 11.
            if (this.hasMax() && newValue.shortValue() > this.getMax().shortValue()) {
                throw new InstrumentElementException("The min value (" + newValue + ") can not be greater than"
                 + " the max value (" + this.getMax() + ").");
            }
        }
    }

    public Short getMax(){
        return max;
    }

    public void setMax(Short newValue) throws InstrumentElementException{
        // Null clears the bound; a value below the current min throws, e.g. min 4 and setMax 3.
        if (!this.hasMin() || newValue == null || (this.hasMin() && newValue.shortValue() >= this.getMin().shortValue())) {
            max = newValue;
        } else {
            if (this.hasMin() && newValue.shortValue() < this.getMin().shortValue()) {
                throw new InstrumentElementException("The max value (" + newValue + ") can not be less than"
                    + " the min value (" + this.getMin() + ").");
           }
        }
    }

    public String getStringValue() throws InstrumentElementException {
        if(value != null) {
            return Short.toString(value);
        } else {
            // This text is what setStringValue turns back into null.
            return "NULL";
        }
    }

    public void setStringValue(String stringVal) throws InstrumentElementException {
        if (!"NULL".equals(stringVal)) {
            try {
                // Short.parseShort throws NumberFormatException for text outside -32768..32767
                // such as 40000, and for null or non-numeric text; each becomes a parse-failure
                // exception. A range refusal passes through from setValue.
                setValue(Short.parseShort(stringVal));
            } catch (NumberFormatException nex) {
                throw new InstrumentElementException("The '" + stringVal + "' can not be parsed as a Short value");
            }
        } else {
            // Clearing bypasses setValue and its range check.
            value = null ;
        }
    }

    public boolean equals(Object obj) {
        // Otherwise equal only to a ShortValue whose value, max, min and validate flag all match,
        // compared null-safely with Short.equals.
        if (super.equals(obj)) return true;
        if (obj != null) {
            if (obj instanceof ShortValue) {
                ShortValue shortObj = (ShortValue)obj;
                return ((this.getValue() == null && shortObj.getValue() == null) || (shortObj.getValue() != null && shortObj.getValue().equals(this.getValue()))) &&
                        ((this.getMax() == null && shortObj.getMax() == null) || (shortObj.getMax() != null && shortObj.getMax().equals(this.getMax()))) &&
                        ((this.getMin() == null && shortObj.getMin() == null) || (shortObj.getMin() != null && shortObj.getMin().equals(this.getMin()))) &&
                        shortObj.isValidate() == this.isValidate();
            }
        }
        return false;
    }

    public ShortValue clone() {
        try {
            ShortValue ret = new ShortValue();
            ret.setValidate(this.isValidate());
            // Min then max go through the setters, so the max check sees the copied min; a refusal
            // returns null.
            if (this.hasMin()) {
                ret.setMin(this.min);
            }
            if (this.hasMax()) {
                ret.setMax(this.max);
            }
            // The value is copied as it stands, so a value left outside later bounds still clones.
            ret.value = this.value;
            return ret;
        } catch (InstrumentElementException e) {
            return null;
        }
    }
}
