package org.zenvenia.cogridcc.ie.axis.serializer;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.encoding.Serializer;

import org.apache.axis.encoding.ser.BeanSerializerFactory;

/**
 * This is a custom BooleanValueSerializerFactory class
 *
 */
public class BooleanValueSerializerFactory extends BeanSerializerFactory {

    /** The serializer singleton */
    private final BooleanValueSerializer serializer;

    /**
     * Constructor for the BooleanValueSerializerFactory
     * 
     * @param javaType The java class
     * @param xmlType  The xml type
     */

    @SuppressWarnings("unchecked")
    public BooleanValueSerializerFactory(Class javaType, QName xmlType) {
        super(javaType, xmlType);
        // A single serializer is created per factory and shared by all callers; it keeps no
        // per-call state.
        serializer = new BooleanValueSerializer(javaType, xmlType);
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
