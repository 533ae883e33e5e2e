/*
 * Writes a DoubleValue as one element with children validate, min, max and value, in that order.
 * Min and max are written even when a bound is absent, so the list of children has the same shape
 * every time. DoubleValueSerializerFactory creates one instance through the two-argument
 * constructor and shares it.
 */
package org.zenvenia.cogridcc.ie.axis.serializer;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.encoding.ser.BeanSerializer;
import org.zenvenia.cogridcc.ie.utils.DoubleValue;
import org.xml.sax.Attributes;

/**
 * This is a custom DoubleValueSerializer class
 *                                          
 */
public class DoubleValueSerializer extends BeanSerializer {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor to instantiate an DoubleValueSerializer object 
     * 
     * @param javaType
     * @param xmlType
     *  
     */

    public DoubleValueSerializer(Class javaType, QName xmlType) {
        super(javaType, xmlType);
    }

    /**
     * Lets a caller pass an Axis TypeDesc through to the BeanSerializer base. The factory in this
     * package uses only the other constructor.
     */
    public DoubleValueSerializer(Class javaType, QName xmlType,
            TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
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

        // Rejects any object that is not a DoubleValue with an IOException before producing any
        // output.
        if (!(value instanceof DoubleValue)) {
            throw new IOException("Can't  serialize a "
                        + value.getClass().getName()
                        + "  with DoubleValueSerializer.");
        }

        DoubleValue imp = (DoubleValue) value;

        context.startElement(name, attributes);
        //serializing values

        context.serialize(new QName("", "validate"), null, Boolean.valueOf(imp
                    .isValidate()));
        
        // When no lower bound is set, the min child is still passed to the context, with null in
        // place of a number. For example, a value with only a max of 10.0 gives min null and max
        // 10.0.
        if(imp.hasMin()){
        	context.serialize(new QName("", "min"), null, imp.getMin()); 
        }else{
        	context.serialize(new QName("", "min"), null,null);
        }
        
        if(imp.hasMax()){
        	context.serialize(new QName("", "max"), null, imp.getMax()); 
        }else{
        	context.serialize(new QName("", "max"), null,null);
        }
        
        context.serialize(new QName("", "value"), null, imp.getValue());
           
        context.endElement();
    }
}
