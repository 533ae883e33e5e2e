/*
 * Writes an InstrumentManagerCommandParameter as one element with children name, description,
 * unit, instrumentValue and mandatory, in that order.
 * InstrumentManagerCommandParameterSerializerFactory shares it as one instance.
 */
package org.zenvenia.cogridcc.ie.axis.serializer;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.encoding.ser.BeanSerializer;
import org.zenvenia.cogridcc.ie.InstrumentElementException;
import org.zenvenia.cogridcc.ie.InstrumentManagerCommandParameter;
import org.xml.sax.Attributes;

/**
 * This is a custom InstrumentManagerCommandParameterSerializer class
 *                                          
 */
public class InstrumentManagerCommandParameterSerializer extends
            BeanSerializer {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor to instantiate an InstrumentManagerCommandParameterSerializer object 
     * 
     * @param javaType
     * @param xmlType
     *  
     */

    public InstrumentManagerCommandParameterSerializer(Class javaType, QName xmlType) {
        super(javaType, xmlType);
    }

    /**
     * Method serialize
     * 
     * @param name
     * @param attributes
     * @param value
     * @param context
     * @throws IOException
     */

    public void serialize(QName name, Attributes attributes, Object value,
                SerializationContext context) throws IOException {

        // Any other type is refused with an IOException before the element is opened.
        if (!(value instanceof InstrumentManagerCommandParameter)) {
            throw new IOException("Can't  serialize a "
                        + value.getClass().getName()
                        + "  with InstrumentManagerCommandParameterSerializer.");
        }

        InstrumentManagerCommandParameter imp = (InstrumentManagerCommandParameter) value;

        context.startElement(name, attributes);
        //serializing values

        try {
            context.serialize(new QName("", "name"), null, imp.getName());
            // Description and unit go out as the getters return them. Unlike the attribute
            // serializer, this one does not turn an empty string into null.
            context.serialize(new QName("", "description"), null, imp.getDescription());
            context.serialize(new QName("", "unit"), null, imp.getUnit());
            // The value is passed with its runtime class, so the serializer registered for that
            // Value subtype writes it.
            context.serialize(new QName("", "instrumentValue"), null, imp.getValue(), new QName(""),imp.getValue().getClass());
            context.serialize(new QName("", "mandatory"), null, imp.isMandatory());
        } catch (InstrumentElementException iee) {
            // An InstrumentElementException thrown by a getter becomes an IOException, the only
            // checked exception serialize declares. By then the element has been opened and some
            // children may already have been written.
            throw new IOException("Can't  serialize a "
                        + value.getClass().getName()
                        + "  with InstrumentManagerCommandParameterSerializer. Details: "+iee);
        }
      
        context.endElement();
    }
}
