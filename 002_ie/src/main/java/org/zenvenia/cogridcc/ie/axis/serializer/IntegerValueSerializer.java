/*
 * Writes an IntegerValue as an XML element with the children validate, min, max and value, in that
 * order. It rejects other types, then writes each child through the SerializationContext between
 * one startElement and endElement pair.
 */
package org.zenvenia.cogridcc.ie.axis.serializer;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.encoding.ser.BeanSerializer;
import org.zenvenia.cogridcc.ie.utils.IntegerValue;
import org.xml.sax.Attributes;

public class IntegerValueSerializer extends BeanSerializer {
   private static final long serialVersionUID = 1L;

   public IntegerValueSerializer(Class javaType, QName xmlType) {
      super(javaType, xmlType);
   }

   public void serialize(QName qname, Attributes attributes, Object obj,
           SerializationContext context) throws IOException {
      if (!(obj instanceof IntegerValue)) {
         throw new IOException(
                 "Can't  serialize a " + obj.getClass().getName() +
                 "  with IntegerValueSerializer.");
      }
      IntegerValue imp = (IntegerValue) obj;
      context.startElement(qname, attributes);
      context.serialize(new QName("", "validate"), null, imp.isValidate());
      // Whether min is set is decided by a null check on getMin. Either way a min element is
      // written, and an unset bound yields an element with a null value. The same holds for max
      // below.
      if (imp.getMin() != null) {
         context.serialize(new QName("", "min"), null, imp.getMin());
      } else {
         context.serialize(new QName("", "min"), null, null);
      }
      if (imp.getMax() != null) {
         context.serialize(new QName("", "max"), null, imp.getMax());
      } else {
         context.serialize(new QName("", "max"), null, null);
      }
      // The value is written last, after both bounds.
      context.serialize(new QName("", "value"), null, imp.getValue());
      context.endElement();
   }
}
