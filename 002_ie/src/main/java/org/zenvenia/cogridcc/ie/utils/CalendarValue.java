package org.zenvenia.cogridcc.ie.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.zenvenia.cogridcc.ie.InstrumentElementException;

/**
 * Calendar value with optional min and max bounds. Unlike DoubleValue, the bounds here are
 * exclusive.
 */
public class CalendarValue extends Value {

    /**
     * Holds value of property value.
     */
    private Calendar value = null;
    /**
     * Holds value of property min.
     */
    private Calendar min = null;
    /**
     * Holds value of property max.
     */
    private Calendar max = null;
    private final String datePattern = "dd/MM/yy hh:mm:ss a z";
    /**
     * SimpleDateFormat is not thread safe, so one instance must not be shared across threads.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat(datePattern);

    public CalendarValue() {
        sdf = new SimpleDateFormat(datePattern);
    }

    public CalendarValue(Calendar value) {
        // Clones the argument, so a null value throws here. The other constructors store the
        // caller's Calendar objects directly.
        this.value = (Calendar) value.clone();
    }

    public CalendarValue(Calendar value, Calendar min, Calendar max) throws InstrumentElementException {
        // The bounds are set before the value so that setValue checks against them. setValidate is
        // not called here, so the inherited default decides whether the check runs.
        setMin(min);
        setMax(max);
        setValue(value);
    }

    public CalendarValue(Calendar value, Calendar min, Calendar max, boolean validate) throws InstrumentElementException {
        setMin(min);
        setMax(max);
        setValidate(validate);
        setValue(value);
    }

    /**
     * Getter for property value.
     * @return Value of property value.
     */
    public Calendar getValue() {
        return this.value;
    }

    /**
     * Setter for property value.
     * @param value New value of property value.
     */
    public void setValue(Calendar value) throws InstrumentElementException {
        if (isValidate()) {
            // Rejects the value unless it is strictly inside the bounds that are set. Equal to min
            // or max is out of range. A null value throws NullPointerException when validation is
            // on and a bound is set.
            if ((hasMin() || hasMax()) && (!(hasMin() && value.after(getMin()) && !hasMax())) && (!(!hasMin() && hasMax() && value.before(getMax()))) && !(hasMin() && value.after(getMin()) && hasMax() && value.before(getMax()))) {
                String min = hasMin() ? getMin().toString() : " * ";
                String max = hasMax() ? getMax().toString() : " * ";
                throw new InstrumentElementException("The value \'" + value.toString() + "\' is out of the range: (" + min + "," + max + ").");
            }
            this.value = value;
        } else {
            this.value = value;
        }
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
    public Calendar getMin() {
        return hasMin() ? min : null;
    }

    /**
     * Setter for property min.
     * @param min New value of property min.
     */
    public void setMin(Calendar min) throws InstrumentElementException {
        // A null min is no bound. A min equal to max is kept, as in the numeric values.
        if (!hasMax() || min == null || (hasMax() && !min.after(getMax()))) {
            this.min = min;
        } else if (hasMax() && min.after(getMax())) {
            throw new InstrumentElementException("The min value (" + min.toString() + ") can not be greater than the max value (" + getMax().toString() + ").");
        }
    }

    /**
     * Getter for property max.
     * @return Value of property max.
     */
    public Calendar getMax() {
        return hasMax() ? max : null;
    }

    /**
     * Setter for property max.
     * @param max New value of property max.
     */
    public void setMax(Calendar max) throws InstrumentElementException {
        // A null max is no bound. A max equal to min is kept, as in the numeric values.
        if (!hasMin() || max == null || (hasMin() && !max.before(getMin()))) {
            this.max = max;
        } else if (hasMin() && max.before(getMin())) {
            throw new InstrumentElementException("The max value (" + max.toString() + ") can not be less than the min value (" + getMin().toString() + ").");
        }
    }

    /**
     * Getter for property stringValue.
     * @return Value of property stringValue.
     */
    public String getStringValue() throws InstrumentElementException {
        if (value == null) {
            return "";
        }
        // Output uses the default locale's date-time format, not datePattern, so parseDate reads
        // it back only through its fallback.
        DateFormat format = DateFormat.getDateTimeInstance();
        return format.format(value.getTime());
    }

    /**
     * Setter for property stringValue.
     * @param value New value of property stringValue.
     */
    public void setStringValue(String value) throws InstrumentElementException {
        setValue(parseDate(value));
    }

    public Calendar parseDate(String value) throws InstrumentElementException {
        // A copy of the formatter's Calendar, so that no parse changes an earlier result.
        Calendar calendar = (Calendar) sdf.getCalendar().clone();
        try {
            calendar.setTime(sdf.parse(value));
        } catch (ParseException x) {
            // fall back to the default date-time format
            try {
                // Retry with the locale default format, the same format getStringValue writes.
                calendar.setTime(DateFormat.getDateTimeInstance().parse(value));
            } catch (ParseException x1) {
                throw new InstrumentElementException("The string \'" + value + "\' cannot be parsed as a date.");
            }
        }
        return calendar;
    }

    public Calendar parseLong(long time) {
        // Like parseDate, this returns a copy of the formatter's Calendar.
        Calendar cal = (Calendar) sdf.getCalendar().clone();
        cal.setTimeInMillis(time);
        return cal;
    }

    /**
     * override default equals method
     * @param obj with witch to compare with
     * @return true, if value, min and max are equal in both objects
     */
    public boolean equals(Object obj) {
        if (super.equals(obj)) {
            return true;
        } else if (obj instanceof CalendarValue) {
            CalendarValue v = (CalendarValue) obj;
            // Compares value, min and max with null treated as equal to null. The validate flag is
            // not compared, unlike DoubleValue.equals.
            if ((((v.getValue() == null) && (getValue() == null)) || (((v.getValue() != null) && (getValue() != null)) && v.getValue().equals(getValue()))) && (((v.getMin() == null) && (getMin() == null)) || (((v.getMin() != null) && (getMin() != null)) && v.getMin().equals(getMin()))) && (((v.getMax() == null) && (getMax() == null)) || (((v.getMax() != null) && (getMax() != null)) && v.getMax().equals(getMax())))) {
                return true;
            }
        }
        return false;
    }

    /**
     * override the default clone method
     * @return cloned object
     */
    public CalendarValue clone() {
        try {
            // The value is copied as it stands, so a value left outside later bounds still clones.
            CalendarValue clone = new CalendarValue();
            clone.setValidate(isValidate());
            if (this.hasMin()) {
                clone.setMin(this.min);
            }
            if (this.hasMax()) {
                clone.setMax(this.max);
            }
            // The Calendar objects are shared with the original, not copied.
            clone.value = this.value;
            return clone;
        } catch (InstrumentElementException e) {
            return null;
        }
    }
}
