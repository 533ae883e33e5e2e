package org.zenvenia.cogridcc.ie.stub;

/**
 * The fault that the IEService declares on its instrument element operations. The message of the
 * server's exception travels in message1 and in the fault string.
 */
public class InstrumentElementException extends org.apache.axis.AxisFault {

    private static final long serialVersionUID = 1L;

    private java.lang.String message1;

    /**
     * Leaves message1 and the fault string unset; a value read from a fault is put in through
     * setMessage1.
     */
    public InstrumentElementException() {
    }

    public InstrumentElementException(java.lang.String message1) {
        super(message1);
        this.message1 = message1;
    }

    public java.lang.String getMessage1() {
        return message1;
    }

    public void setMessage1(java.lang.String message1) {
        this.message1 = message1;
    }

    /**
     * Writes the fault as its own type into the fault detail.
     */
    public void writeDetails(javax.xml.namespace.QName qname, org.apache.axis.encoding.SerializationContext context) throws java.io.IOException {
        // No attributes are added; the serializer mapped to this class writes its fields.
        context.serialize(qname, null, this);
    }
}
