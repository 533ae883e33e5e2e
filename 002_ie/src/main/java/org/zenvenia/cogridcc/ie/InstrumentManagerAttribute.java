package org.zenvenia.cogridcc.ie;

import org.zenvenia.cogridcc.ie.utils.Value;

/**
 * Represents an InstrumentElement InstrumentManager Attribute
 */
public class InstrumentManagerAttribute extends InstrumentManagerParameter {
    /** InstrumentManagerAttribute is read only */
    public static final int READ = 1;
    /** InstrumentManagerAttribute is write only */
    public static final int WRITE = 2;
    /** InstrumentManagerAttribute is read and write */
    public static final int READWRITE = 3;
    /** default accessibility */
    public static final int DEFAULT = 3;

    //accessibility (read/write)
    private int accessibility = DEFAULT;
    //subsciption to changes
    private boolean subscribable = false;

    /**
     * The no-argument form keeps accessibility at DEFAULT (read and write) and subscribable false.
     * Name and value stay null until they are set.
     */
    public InstrumentManagerAttribute() {
    }

    /**
     * Create instrument manager attribute
     * @param name Attribute name
     * @param description Attribute description
     * @param unit Attribute unit
     * @param value Attribute value
     * @throws InstrumentElementException Occurs if the value can not be set
     */
    public InstrumentManagerAttribute(String name, String description, String unit, Value value) throws InstrumentElementException {
        // The name is set before the value because setValue puts getName() into its error message
        // when writing is refused.
        setName(name);
        setDescription(description);
        setUnit(unit);
        // Accessibility is still DEFAULT (READWRITE) here, so this write always passes the
        // isWritable check.
        setValue(value);
    }

    /**
     * Create instrument manager attribute
     * @param name Attribute name
     * @param description Attribute description
     * @param unit Attribute unit
     * @param value Attribute value
     * @param accessibility Attribute access (READ,WRITE,READWRITE)
     * @throws InstrumentElementException Occurs if the value can not be set
     */
    public InstrumentManagerAttribute(String name, String description, String unit, Value value, int accessibility) throws InstrumentElementException {
        setName(name);
        setDescription(description);
        setUnit(unit);
        // The value must be stored before accessibility is assigned. While accessibility is still
        // DEFAULT the write check passes, so a READ-only attribute can still be built with a
        // value. Swapping these two lines would make READ construction throw.
        setValue(value);
        // The argument is stored as given, without the READ/WRITE/READWRITE check that
        // setAccessibility applies. Any other number makes both isReadable and isWritable return
        // false.
        this.accessibility = accessibility;
    }

    /**
     * Create instrument manager attribute
     * @param name Name of the atribute
     * @param description Description of the attribute
     * @param unit Unit of the attribute
     * @param value Value of the attribute
     * @param accessibility  Access of the attribute (READ,WRITE,READWRITE)
     * @param subscribable True if attribute value is changing and you can subscribe
     * @throws InstrumentElementException Occurs if the value can not be set
     */
    public InstrumentManagerAttribute(String name, String description, String unit, Value value, int accessibility, boolean subscribable) throws InstrumentElementException {
        // This delegates so the value is stored before the accessibility takes effect, and
        // subscribable is applied last.
        this(name, description, unit, value, accessibility);
        this.subscribable = subscribable;
    }

    /**
     * Create instrument manager attribute
     * @param name Attribute name
     * @param description Attribute description
     * @param unit Attribute unit
     * @param value Attribute value
     * @param accessibility  Access of the attribute (READ,WRITE,READWRITE)
     * @param subscribable True if attribute value is changing and you can subscribe
     * @param lockable True if attribute can be locked
     * @throws InstrumentElementException Occurs if the value can not be set
     */
    public InstrumentManagerAttribute(String name, String description, String unit, Value value, int accessibility, boolean subscribable, boolean lockable) throws InstrumentElementException {
        // Lockable is kept in the parent parameter, so it is set through the parent's setter after
        // the full attribute is built.
        this(name, description, unit, value, accessibility, subscribable);
        this.setLockable(lockable);
    }


    /**
     *
     * @return True if attribute is readable
     * @throws InstrumentElementException
     */
    public boolean isReadable() throws InstrumentElementException {
        // Only READ (1) and READWRITE (3) count as readable. DEFAULT equals READWRITE, so the
        // default is readable. Any other number is not.
        if (this.accessibility == READ || this.accessibility == READWRITE) {
            return true;
        }

        return false;
    }

    /**
     *
     * @return True if attribute is writable
     * @throws InstrumentElementException
     */
    public boolean isWritable() throws InstrumentElementException {
        // Only WRITE (2) and READWRITE (3) count as writable. An attribute built with READ (1)
        // refuses all later writes.
        if (this.accessibility == WRITE || this.accessibility == READWRITE) {
            return true;
        }

        return false;
    }

    /**
     * Get Attribute's value
     * @return Attribute's value
     * @throws InstrumentElementException Occurs if the attribute is not readable or its value is not initialized
     */
    public Value getValue() throws InstrumentElementException {
        // This override gates the parent getter. A WRITE-only attribute throws here even when a
        // value is stored. A readable attribute with no value still gets the parent's "not
        // initialized" exception.
        if (isReadable()) {
            return super.getValue();
        } else {
            throw new InstrumentElementException("The attribute '" + getName() + "' can not be read.");
        }
    }

    /**
     * Set Attribute's value
     * @param value Attribute's Value
     * @throws InstrumentElementException Occurs if the attribute is not writable
     */
    public void setValue(Value value) throws InstrumentElementException {
        // This override is also reached from the parent constructor and from
        // InstrumentManagerItem.setAttribute(String, Value). Both run while accessibility is still
        // DEFAULT, so they pass this check.
        if (isWritable()) {
            super.setValue(value);
        } else {
            // getName() throws its own "not initialized" exception when the name is null, and that
            // replaces this message.
            throw new InstrumentElementException("The attribute '" + getName() + "' can not be modified.");
        }
    }

    /**
     * @return accessability
     */
    public int getAccessibility() {
        return this.accessibility;
    }

    /**
     * Accessibility setter
     *
     * @param accessibility
     */
    public void setAccessibility(int accessibility) {
        // Any value other than 1, 2 or 3 is normalized to DEFAULT. For example, passing 0 yields
        // READWRITE.
        if (accessibility == READ || accessibility == WRITE || accessibility == READWRITE) {
            this.accessibility = accessibility;
        } else {
            this.accessibility = DEFAULT;
        }

    }


    /**
     * This is a flag only. Subscription itself is done through
     * InstrumentManagerItem.subscribeAttribute.
     */
    public boolean isSubscribable() {
        return subscribable;
    }


    public void setSubscribable(boolean subscribable) {
        this.subscribable = subscribable;
    }

}
