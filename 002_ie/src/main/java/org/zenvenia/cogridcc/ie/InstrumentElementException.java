package org.zenvenia.cogridcc.ie;

/**
 * Checked exception raised by instrument elements, instrument managers and their values.
 */
public class InstrumentElementException extends Exception {

    /**
     * Kept at 1; change it whenever the serialized form of this class changes.
     */
    private static final long serialVersionUID = 1L;

    public InstrumentElementException(String message) {
        super(message);
    }

    public InstrumentElementException(String message, Throwable cause) {
        super(message, cause);
    }

    public InstrumentElementException(Throwable cause) {
        super(cause);
    }
}
