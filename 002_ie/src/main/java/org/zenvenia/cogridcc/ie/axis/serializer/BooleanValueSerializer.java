/*
 * Writes a BooleanValue into Axis SOAP output as one element with two children, validate and
 * value, in that order. Axis gets this serializer from BooleanValueSerializerFactory, which builds
 * one instance and returns it for every mechanism type.
 */
package org.zenvenia.cogridcc.ie.axis.serializer;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.encoding.ser.BeanSerializer;
import org.zenvenia.cogridcc.ie.utils.BooleanValue;
import org.xml.sax.Attributes;

/**
 * This is a custom BooleanValueSerializer class
 *                                          
 */
public class BooleanValueSerializer extends BeanSerializer {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor to instantiate a BooleanValueSerializer object 
     * 
     * @param javaType
     * @param xmlType
     *  
     */

    public BooleanValueSerializer(Class javaType, QName xmlType) {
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

        // Only BooleanValue instances are accepted. Any other type fails with an IOException that
        // names its class, before anything is written, so no half-open element is left behind.
        if (!(value instanceof BooleanValue)) {
            throw new IOException("Can't  serialize a "
                        + value.getClass().getName()
                        + "  with BooleanValueSerializer.");
        }

        BooleanValue imp = (BooleanValue) value;

        // Opens the element under the caller's name and attributes. The endElement at the end
        // closes it, so every child written in between nests inside.
        context.startElement(name, attributes);
        //serializing values

        context.serialize(new QName("", "validate"), null, Boolean.valueOf(imp
                    .isValidate()));
        
        context.serialize(new QName("", "value"), null, Boolean.valueOf(
                    imp.getValue()));
           
        context.endElement();
    }
}
