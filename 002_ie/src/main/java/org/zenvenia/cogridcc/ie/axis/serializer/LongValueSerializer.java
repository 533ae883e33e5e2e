/*
 * Writes a LongValue as an XML element with the children validate, min, max and value, in that
 * order. It uses the same steps and order as the integer and short value serializers.
 */
package org.zenvenia.cogridcc.ie.axis.serializer;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.encoding.ser.BeanSerializer;
import org.zenvenia.cogridcc.ie.utils.LongValue;
import org.xml.sax.Attributes;

public class LongValueSerializer extends BeanSerializer {
   private static final long serialVersionUID = 1L;

   public LongValueSerializer(Class javaType, QName xmlType) {
      super(javaType, xmlType);
   }

   public void serialize(QName qname, Attributes attributes, Object obj,
           SerializationContext context) throws IOException {
      if (!(obj instanceof LongValue)) {
         throw new IOException(
                 "Can't  serialize a " + obj.getClass().getName() +
                 "  with LongValueSerializer.");
      }
      LongValue imp = (LongValue) obj;
      context.startElement(qname, attributes);
      context.serialize(new QName("", "validate"), null, imp.isValidate());
      // The bound is chosen by the hasMin flag rather than a null check. When hasMin is false, a
      // min element with a null value is written, and the stored minimum is not read. The max
      // element below follows the same rule with hasMax.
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
      // The value is written last, so it always follows both bounds in the output.
      context.serialize(new QName("", "value"), null, imp.getValue());
      context.endElement();
   }
}
