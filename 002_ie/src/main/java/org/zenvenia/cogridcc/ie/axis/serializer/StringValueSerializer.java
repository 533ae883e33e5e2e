/*
 * Writes a StringValue as an XML element with just two children, validate and then value. It has
 * no bounds, unlike the numeric value serializers.
 */
package org.zenvenia.cogridcc.ie.axis.serializer;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.encoding.ser.BeanSerializer;
import org.zenvenia.cogridcc.ie.utils.StringValue;
import org.xml.sax.Attributes;

public class StringValueSerializer extends BeanSerializer {
   private static final long serialVersionUID = 1L;

   public StringValueSerializer(Class javaType, QName xmlType) {
      super(javaType, xmlType);
   }

   public void serialize(QName qname, Attributes attributes, Object obj,
           SerializationContext context) throws IOException {
      // The cast below depends on this check. Any other type raises an IOException.
      if (!(obj instanceof StringValue)) {
         throw new IOException(
                 "Can't  serialize a " + obj.getClass().getName() +
                 "  with StringValueSerializer.");
      }
      StringValue imp = (StringValue) obj;
      context.startElement(qname, attributes);
      // Only these two children are written, so a string value never carries min or max elements.
      context.serialize(new QName("", "validate"), null, imp.isValidate());
      context.serialize(new QName("", "value"), null, imp.getValue());
      context.endElement();
   }
}
