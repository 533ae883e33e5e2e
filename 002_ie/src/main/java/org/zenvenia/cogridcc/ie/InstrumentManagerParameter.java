package org.zenvenia.cogridcc.ie;

import org.zenvenia.cogridcc.ie.utils.Value;

/**
 * Represents an InstrumentElement InstrumentManager Parameter
 */
public class InstrumentManagerParameter {

    /**
     * Null until set. getName throws while it is null.
     */
    private String name;

    private String description;

    private String unit;

    /**
     * Null until set. getType and getValue throw while it is null, and the string accessors
     * dereference it directly.
     */
    private Value value;

    /**
     * False unless set through the five-argument constructor or setLockable.
     */
    private boolean lockable;

    public InstrumentManagerParameter() {
    }

    public InstrumentManagerParameter(String name, String description, String unit,
            Value value) throws InstrumentElementException {
        // setValue is overridable, so a subclass check runs here during construction, before the
        // subclass's own fields get their initial values.
        setName(name);
        setDescription(description);
        setUnit(unit);
        setValue(value);
    }

    public InstrumentManagerParameter(String name, String description, String unit,
            Value value, boolean lockable) throws InstrumentElementException {
        this(name, description, unit, value);
        setLockable(lockable);
    }

    /**
     *
     * @return Parameter's type
     * @throws InstrumentElementException
     */
    public String getType() throws InstrumentElementException {
        // The type comes from the value, so a parameter without a value has no type.
        if (value != null) {
            return value.getType();
        } else {
            throw new InstrumentElementException("The attribute 'type' can not fetched " +
                    "because the attribute 'value' is not initialized.");
        }
    }

    /**
     *
     * @return Parameter's name
     * @throws InstrumentElementException
     */
    public String getName() throws InstrumentElementException {
        if (name != null) {
            return name;
        } else {
            throw new InstrumentElementException("The attribute 'name'" +
                    " is not initialized.");
        }
    }

    protected void setName(String name) {
        this.name = name;
    }

    /**
     *
     * @return Value of the parameter in String
     * @throws InstrumentElementException
     */
    public String getStringValue() throws InstrumentElementException {
        // No null check is made here. A parameter without a value fails with a
        // NullPointerException, not InstrumentElementException.
        return value.getStringValue();
    }

    /**
     * Set the value of the parameter with String
     * @param newValue
     * @throws InstrumentElementException
     */
    public void setStringValue(String newValue) throws InstrumentElementException {
        // This changes the shared Value object in place, not a copy. Any other holder of the same
        // Value sees the change.
        value.setStringValue(newValue);
    }

    /**
     *
     * @return the value of the parameter
     * @throws InstrumentElementException
     */
    public Value getValue() throws InstrumentElementException {
        // A null value is reported as an exception, so callers never receive null from this
        // method.
        if (value != null) {
            return this.value;
        } else {
            throw new InstrumentElementException("The attribute 'value' is not initialized.");
        }

    }

    /**
     * Set the value of the parameter
     * @param value
     * @throws InstrumentElementException
     */
    public void setValue(Value value) throws InstrumentElementException {
        // Null is accepted. Later reads then throw "not initialized".
        this.value = value;
    }

    /**
     *
     * @return the description of the parameter
     * @throws InstrumentElementException
     */
    public String getDescription() throws InstrumentElementException {
        // This may return null. Unlike name and value, a missing description is not reported.
        return this.description;
    }

    protected void setDescription(String description) {
        this.description = description;
    }

    /**
     *
     * @return the unit of the parameter
     * @throws InstrumentElementException
     */
    public String getUnit() throws InstrumentElementException {
        // This may return null, because the unit is optional.
        return this.unit;
    }

    protected void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isLockable() {
        return lockable;
    }

    public void setLockable(boolean lockable) {
        this.lockable = lockable;
    }
}
