/*
 * Holds one Value chosen from a list of admissible Values kept in a VectorValue. When the
 * inherited validate flag is set, choices outside that list are refused. setValue and
 * setStringValue both consult the list, matching by Value equality and then by string form, so the
 * list must exist before a value is chosen. This is why the constructors call setValues first. A
 * static Axis TypeDesc describes the two fields for XML mapping.
 */
package org.zenvenia.cogridcc.ie.utils;

import java.util.Iterator;
import java.util.Objects;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;
import org.zenvenia.cogridcc.ie.InstrumentElementException;

public class EnumerationValue extends Value {

    /**
     * The chosen entry; after a string-form match under validation it is the very object from the
     * list, not the one passed in.
     */
    private Value value;
    /**
     * The admissible Values; setValues is private and called only by the constructors, and every
     * admissibility check reads it.
     */
    private VectorValue values;

    public EnumerationValue() {
    }

    public EnumerationValue(Value newVal, VectorValue values) throws InstrumentElementException {
        super();
        this.setValues(values);
        this.setValue(newVal);
    }

    /**
     * validate is set before setValue, so the check on newVal follows the given flag rather than
     * the inherited default.
     */
    public EnumerationValue(Value newVal, VectorValue values, boolean validate) throws InstrumentElementException {
        super();
        this.setValues(values);
        this.setValidate(validate);
        this.setValue(newVal);
    }

    public Value getValue() {
        return value;
    }

    public void setValue(Value newVal) throws InstrumentElementException {
        // With validation on, an exact match in the list is stored as given. A value that matches
        // only by its string form is swapped for the list entry with that string. Null, no chosen
        // value, is stored unchecked.
        if (this.isValidate() && newVal != null) {
            if (!isAdmissible(newVal)) {
                // Example: the list holds an IntegerValue 3 with bounds 0..5, and an unbounded
                // IntegerValue 3 is passed. It fails the equality test, since IntegerValue
                // equality also compares bounds and flag, but both give "3", so the list's entry
                // is stored.
                if (isAdmissible(newVal.getStringValue())) {
                    // adopt the admissible value with the same string form
                    Value val;
                     // The first entry whose string form matches wins; isAdmissible has just shown
                     // that one exists.
                     for (int i = 0; i < values.getValue().size(); i++) {
                         val = values.getValue().get(i);
                         try {
                             if (newVal.getStringValue().equals(val.getStringValue())) {
                                 value = val;
                                 return;
                             }
                         } catch (InstrumentElementException e) {
                             throw new InstrumentElementException("The value '" + newVal + "' is not admissible.");
                         }
                     }
                } else {
                     throw new InstrumentElementException("The value '" + newVal + "' is not admissible.");
                }
            } else {
                value = newVal;
            }
        } else {
            value = newVal;
        }
    }

    public VectorValue getValues() {
        return this.values;
    }

    private void setValues(VectorValue values) {
        this.values = values;
    }

    /**
     * Relies on List.contains, so the elements' own equals decides; for the numeric types that
     * compares bounds and validate flag as well as the number.
     */
    public boolean isAdmissible(Value testValue) throws  InstrumentElementException {
        return values.getValue().contains(testValue);
    }

    /**
     * Scans in order comparing string forms; if an entry's getStringValue throws, the trace is
     * printed and false is returned at once, so later entries are not examined.
     */
    public boolean isAdmissible(String testValue) {
        Value val;
         for (int i = 0; i < values.getValue().size(); i++) {
             val = values.getValue().get(i);
             try {
                 if (testValue.equals(val.getStringValue())) {
                return true;
            }
        } catch (InstrumentElementException e) {
            e.printStackTrace();
    		return false;
    	}                
        }
        return false;
    }

    /**
     * Null when no value is chosen, whereas the numeric types give the text NULL for an empty
     * value.
     */
    public String getStringValue() throws InstrumentElementException {
        if(value != null) {
        	return value.getStringValue();
        } else {
        	return null;
        }
    }

    /**
     * With validation the loop does not stop, so among entries sharing a string form the last is
     * kept, while setValue keeps the first. Without validation the text goes to the held Value,
     * changing that object in place; it may be a list entry.
     */
    public void setStringValue(String stringValue) throws InstrumentElementException {
        if (this.isValidate()) {
            if (isAdmissible(stringValue)) {
                for (Iterator i = values.getValue().iterator(); i.hasNext();) {
                    Value whichValue = (Value) i.next();
                    if (whichValue.getStringValue().equals(stringValue)) {
                        value = whichValue;
                    }
                }
            } else {
                throw new InstrumentElementException("The value '" + stringValue + "' is not admissible.");
            }
        } else {
            value.setStringValue(stringValue);
        }
    }

    /**
     * Otherwise equal only to an EnumerationValue with an equal chosen value and an equal list,
     * both compared null-safely; the validate flag is not compared.
     */
    public boolean equals(Object obj) {
        if (super.equals(obj)) return true;
        if (obj != null) {
            if (obj instanceof EnumerationValue) {
                final EnumerationValue enumerationValue = (EnumerationValue) obj;
                if (Objects.equals(enumerationValue.getValue(), value)) {
                    if (Objects.equals(enumerationValue.getValues(), getValues())) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Shares the same value and list objects and re-runs setValue under the copied flag; an
     * exception there yields null.
     */
    public EnumerationValue clone() {
        try {
            return new EnumerationValue(this.value, this.values, this.isValidate());
        } catch (InstrumentElementException e) {
            return null;
        }
    }
    
    // Type metadata
    private static TypeDesc typeDesc =
            new TypeDesc(EnumerationValue.class, true);

    static {
        // Names the XML type, declares values as a nillable array whose elements are named item,
        // and declares value as a nillable single element, both of the Value XML type.
        typeDesc.setXmlType(new QName("http://dataTypes.ridge.elettra.trieste.it", "EnumerationValue"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("values");
        elemField.setXmlName(new QName("http://dataTypes.ridge.elettra.trieste.it", "values"));
        elemField.setXmlType(new QName("http://dataTypes.ridge.elettra.trieste.it", "Value"));
        elemField.setNillable(true);
        elemField.setItemQName(new QName("http://dataTypes.ridge.elettra.trieste.it", "item"));
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("value");
        elemField.setXmlName(new QName("http://dataTypes.ridge.elettra.trieste.it", "value"));
        elemField.setXmlType(new QName("http://dataTypes.ridge.elettra.trieste.it", "Value"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
    }
}
