/*
 * Writes an EnumerationValue as an element holding validate, the current value, and a values
 * element that describes the allowed choices. The values element holds its own validate flag,
 * maxSize, and a wrapper named value with one value child per choice.
 */
package org.zenvenia.cogridcc.ie.axis.serializer;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.encoding.ser.BeanSerializer;
import org.zenvenia.cogridcc.ie.utils.EnumerationValue;
import org.zenvenia.cogridcc.ie.utils.Value;
import org.zenvenia.cogridcc.ie.utils.VectorValue;
import org.xml.sax.Attributes;

/**
 * This is a custom EnumerationValueSerializer class
 *                                          
 */
public class EnumerationValueSerializer extends BeanSerializer {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor to instantiate an EnumerationValueSerializer object 
     * 
     * @param javaType
     * @param xmlType
     *  
     */

    public EnumerationValueSerializer(Class javaType, QName xmlType) {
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

        if (!(value instanceof EnumerationValue)) {
            throw new IOException("Can't  serialize a "
                        + value.getClass().getName()
                        + "  with EnumerationValueSerializer.");
        }

        EnumerationValue imp = (EnumerationValue) value;

        context.startElement(name, attributes);
        //serializing values

        context.serialize(new QName("", "validate"), null, Boolean.valueOf(imp
                    .isValidate()));
        // The current value is a Value subtype, so its runtime class is passed along. The context
        // can then pick the serializer registered for that class, such as the Boolean or Double
        // ones in this package.
        context.serialize(new QName("", "value"), null, imp.getValue(), new QName(""),imp.getValue().getClass());
        
       
        context.startElement(new QName("", "values"),null);
        
        VectorValue vectorValue =  imp.getValues();
        	
        context.serialize(new QName("", "validate"), null, Boolean.valueOf(vectorValue.isValidate()));
        
        // maxSize is written with null when the vector has no size limit, so the child is present
        // either way.
        if(vectorValue.hasMaxSize()){
        	context.serialize(new QName("","maxSize"),null,vectorValue.getMaxSize()); 
        }else{
        	context.serialize(new QName("","maxSize"),null,null); 
        }
        
        
        context.startElement(new QName("","value"),null);
        for(Value valueElement:vectorValue.getValue()){
        	context.serialize(new QName("","value"),null,valueElement,new QName(""),valueElement.getClass()); 
        }
        // These three closes run in order: first the inner value wrapper, then values, then the
        // outer element opened at the start. Dropping or reordering one would misnest the output.
        context.endElement();
        context.endElement();
        
        context.endElement();
    }
}
