/*
 * Writes a ShortValue as an XML element with the children validate, min, max and value, in that
 * order. It uses the same steps as the long value serializer.
 */
package org.zenvenia.cogridcc.ie.axis.serializer;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.encoding.ser.BeanSerializer;
import org.zenvenia.cogridcc.ie.utils.ShortValue;
import org.xml.sax.Attributes;

public class ShortValueSerializer extends BeanSerializer {
   private static final long serialVersionUID = 1L;

   public ShortValueSerializer(Class javaType, QName xmlType) {
      super(javaType, xmlType);
   }

   public void serialize(QName qname, Attributes attributes, Object obj,
           SerializationContext context) throws IOException {
      if (!(obj instanceof ShortValue)) {
         throw new IOException(
                 "Can't  serialize a " + obj.getClass().getName() +
                 "  with ShortValueSerializer.");
      }
      ShortValue imp = (ShortValue) obj;
      context.startElement(qname, attributes);
      context.serialize(new QName("", "validate"), null, imp.isValidate());
      // The hasMin flag decides the content. When it is false, the min element is still written
      // but with a null value, so readers can expect all four children every time. The max element
      // below follows the same rule with hasMax.
      if (imp.hasMin()) {
         context.serialize(new QName("", "min"), null, imp.getMin());
      } else {
         context.serialize(new QName("", "min"), null, null);
      }
      if (imp.hasMax()) {
         context.serialize(new QName("", "max"), null, imp.getMax());
      } else {
         context.serialize(new QName("", "max"), null, null);
      }
      // The value is written last, after both bounds.
      context.serialize(new QName("", "value"), null, imp.getValue());
      context.endElement();
   }
}
