/*
 * Writes a FloatValue as one element whose children are validate, min, max and value, in that
 * order. FloatValueSerializerFactory shares it as a single instance for every mechanism type.
 */
package org.zenvenia.cogridcc.ie.axis.serializer;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.encoding.ser.BeanSerializer;
import org.zenvenia.cogridcc.ie.utils.FloatValue;
import org.xml.sax.Attributes;

/**
 * This is a custom FloatValueSerializer class
 *                                          
 */
public class FloatValueSerializer extends BeanSerializer {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor to instantiate an FloatValueSerializer object 
     * 
     * @param javaType
     * @param xmlType
     *  
     */

    public FloatValueSerializer(Class javaType, QName xmlType) {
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

        // Any other type fails with an IOException naming its class, before the element opens.
        if (!(value instanceof FloatValue)) {
            throw new IOException("Can't  serialize a "
                        + value.getClass().getName()
                        + "  with FloatValueSerializer.");
        }

        FloatValue imp = (FloatValue) value;

        context.startElement(name, attributes);
        //serializing values

        context.serialize(new QName("", "validate"), null, Boolean.valueOf(imp
                    .isValidate()));
        // An unset bound is still written, as a min or max child with a null value. For a value
        // with min 0.5 and no max, min carries 0.5 and max carries null.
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
           
        // Closes the element opened by startElement above, so the four children stay nested inside
        // it.
        context.endElement();
    }
}
