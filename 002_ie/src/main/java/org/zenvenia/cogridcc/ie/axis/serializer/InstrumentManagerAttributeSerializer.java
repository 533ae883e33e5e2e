/*
 * Writes an InstrumentManagerAttribute as one element with children name, description, unit,
 * instrumentValue, accessibility, subscribable and lockable, in that order. Accessibility comes
 * from the readable and writable flags. Both set gives READWRITE, readable only gives READ, and
 * every other case, including neither flag, gives WRITE. An InstrumentElementException from the
 * getters is rewrapped as an IOException carrying its text.
 * InstrumentManagerAttributeSerializerFactory hands out one shared instance.
 */
package org.zenvenia.cogridcc.ie.axis.serializer;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.encoding.ser.BeanSerializer;
import org.zenvenia.cogridcc.ie.InstrumentElementException;
import org.zenvenia.cogridcc.ie.InstrumentManagerAttribute;
import org.xml.sax.Attributes;

/**
 * This is a custom InstrumentManagerAttributeSerializer class
 *                                          
 */
public class InstrumentManagerAttributeSerializer extends BeanSerializer {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor to instantiate an InstrumentManagerAttributeSerializer object 
     * 
     * @param javaType
     * @param xmlType
     *  
     */

    public InstrumentManagerAttributeSerializer(Class javaType, QName xmlType) {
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

        // Only InstrumentManagerAttribute objects pass. Others fail with an IOException before any
        // output.
        if (!(value instanceof InstrumentManagerAttribute)) {
            throw new IOException("Can't  serialize a "
                        + value.getClass().getName()
                        + "  with InstrumentManagerAttributeSerializer.");
        }

        InstrumentManagerAttribute imp = (InstrumentManagerAttribute) value;

        context.startElement(name, attributes);
        //serializing values

        try {
            context.serialize(new QName("", "name"), null, imp.getName());
            // An empty description is written with a null value rather than as an empty string,
            // while a null or non-empty one is passed as it is. The unit check that follows treats
            // unit the same way.
            if(imp.getDescription()!=null && imp.getDescription().equals(""))
            	context.serialize(new QName("", "description"), null,null);
            else
            	context.serialize(new QName("", "description"), null, imp.getDescription());
            
            if(imp.getUnit()!=null && imp.getUnit().equals(""))
            	context.serialize(new QName("", "unit"), null,null);
            else
              context.serialize(new QName("", "unit"), null, imp.getUnit());
            
            // The instrument value is handed over with its runtime class, so the context can
            // choose the serializer registered for that Value subtype.
            context.serialize(new QName("", "instrumentValue"), null, imp.getValue(), new QName(""),imp.getValue().getClass());
            // accessibility: 3 = read/write, 1 = read only, 2 = write only
            context.serialize(new QName("", "accessibility"), null, Integer.valueOf((imp.isReadable() && imp.isWritable()) ? InstrumentManagerAttribute.READWRITE: ((imp.isReadable() && !imp.isWritable()) ? InstrumentManagerAttribute.READ: InstrumentManagerAttribute.WRITE)));
            context.serialize(new QName("", "subscribable"), null, imp.isSubscribable());
            context.serialize(new QName("", "lockable"), null, imp.isLockable());
        } catch (InstrumentElementException iee) {
            throw new IOException("Can't  serialize a "
                        + value.getClass().getName()
                        + "  with InstrumentManagerAttributeSerializer. Details: "+iee);
        }
      
        context.endElement();
    }
}
