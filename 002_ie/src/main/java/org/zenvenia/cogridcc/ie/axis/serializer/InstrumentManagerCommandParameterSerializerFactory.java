package org.zenvenia.cogridcc.ie.axis.serializer;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.encoding.Serializer;

import org.apache.axis.encoding.ser.BeanSerializerFactory;

/**
 * This is a custom InstrumentManagerCommandParameterSerializerFactory class
 *
 */
public class InstrumentManagerCommandParameterSerializerFactory extends
            BeanSerializerFactory {

    /** The serializer singleton */
    private final InstrumentManagerCommandParameterSerializer serializer;

    /**
     * Constructor for the InstrumentManagerCommandParameterSerializerFactory
     * 
     * @param javaType The java class
     * @param xmlType  The xml type
     */

    @SuppressWarnings("unchecked")
    public InstrumentManagerCommandParameterSerializerFactory(Class javaType, QName xmlType) {
        super(javaType, xmlType);
        // One shared serializer per factory; serialize keeps no state between calls.
        serializer = new InstrumentManagerCommandParameterSerializer(javaType, xmlType);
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
