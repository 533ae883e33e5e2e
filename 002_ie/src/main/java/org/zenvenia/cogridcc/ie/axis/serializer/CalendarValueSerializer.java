/*
 * Writes a CalendarValue as one element with children validate, min, max and value, in that order.
 * CalendarValueSerializerFactory creates a single instance and hands it out for every mechanism
 * type.
 */
package org.zenvenia.cogridcc.ie.axis.serializer;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.encoding.ser.BeanSerializer;
import org.zenvenia.cogridcc.ie.utils.CalendarValue;
import org.xml.sax.Attributes;

/**
 * This is a custom CalendarValueSerializer class
 *                                          
 */
public class CalendarValueSerializer extends BeanSerializer {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor to instantiate a CalendarValueSerializer object 
     * 
     * @param javaType
     * @param xmlType
     *  
     */

    public CalendarValueSerializer(Class javaType, QName xmlType) {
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

        // Anything but a CalendarValue is refused with an IOException before the element is
        // opened.
        if (!(value instanceof CalendarValue)) {
            throw new IOException("Can't  serialize a "
                        + value.getClass().getName()
                        + "  with CalendarValueSerializer.");
        }

        CalendarValue imp = (CalendarValue) value;

        context.startElement(name, attributes);
        //serializing values

        context.serialize(new QName("", "validate"), null, Boolean.valueOf(imp
                    .isValidate()));
        // Min, max and value go to the context exactly as the getters return them. There is no
        // hasMin or hasMax check here, unlike the Double and Float serializers, so each child is
        // always passed on.
        context.serialize(new QName("", "min"), null, imp.getMin());
        context.serialize(new QName("", "max"), null, imp.getMax());
        context.serialize(new QName("", "value"), null, imp.getValue());
           
        context.endElement();
    }
}
