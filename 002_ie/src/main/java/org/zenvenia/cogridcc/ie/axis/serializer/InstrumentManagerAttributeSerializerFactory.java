package org.zenvenia.cogridcc.ie.axis.serializer;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.encoding.Serializer;

import org.apache.axis.encoding.ser.BeanSerializerFactory;

/**
 * This is a custom InstrumentManagerAttributeSerializerFactory class
 *
 */
public class InstrumentManagerAttributeSerializerFactory extends
            BeanSerializerFactory {

    /** The serializer singleton */
    private final InstrumentManagerAttributeSerializer serializer;

    /**
     * Constructor for the InstrumentManagerAttributeSerializerFactory
     * 
     * @param javaType The java class
     * @param xmlType  The xml type
     */

    @SuppressWarnings("unchecked")
    public InstrumentManagerAttributeSerializerFactory(Class javaType, QName xmlType) {
        super(javaType, xmlType);
        // One shared serializer per factory; serialize keeps no state between calls.
        serializer = new InstrumentManagerAttributeSerializer(javaType, xmlType);
    }

    /**
     * Get the serializer as the specified mechanism type.
     * 
     * @param mechanismType
     * @return The serializer.
     * @throws JAXRPCException
     */

    public Serializer getSerializerAs(String mechanismType)
                throws JAXRPCException {
        // The mechanism type is ignored; the same instance is always returned.
        return serializer;
    }
}
