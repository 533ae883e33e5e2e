package org.zenvenia.cogridcc.ie.axis.deserializer;

import java.util.Iterator;
import java.util.Vector;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.DeserializerFactory;

/**
 * Factory class for InstrumentManagerParameterDeserializer
 */
public class InstrumentManagerParameterDeserializerFactory 
            implements DeserializerFactory {
    
    /**
     * Built lazily on first request and reused afterwards.
     */
    private Vector<String> mechanisms = null;

    
    /**
     * Constructor for the InstrumentManagerParameterDeserializerFactory
     * 
     * @param javaType The java class (ignored here).
     * @param xmlType  The xml type (ignored here).
     */

    public InstrumentManagerParameterDeserializerFactory(Class javaType,
            QName xmlType) {
        // We ignore the input arguments.
    }

    /**
     * Get the deserializer as the specified mechanism type
     * 
     * @param mechanismType
     * @return The deserializer.
     */

    public Deserializer getDeserializerAs(String mechanismType) {
        // A new deserializer on every call, because each one holds parsing state for a single
        // element; the mechanism type is ignored.
        return new InstrumentManagerParameterDeserializer();
    }

    /**
     * Return the list of supported serialization mechanisms.
     * 
     * @return The Iterator of supported mechanisms.
     */
    
    public Iterator getSupportedMechanismTypes() {
        if (mechanisms == null) {
            mechanisms = new Vector<String>();
            // Only the Axis SAX mechanism is advertised.
            mechanisms.add("Axis SAX Mechanism");
        }
        return mechanisms.iterator();
    }

}
