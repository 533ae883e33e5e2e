/*
 * Writes a VectorValue as an XML element containing validate, maxSize, and a value element that
 * wraps one item child per contained Value. For example, a vector of three values produces a value
 * element with three item children.
 */
package org.zenvenia.cogridcc.ie.axis.serializer;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.encoding.ser.BeanSerializer;
import org.zenvenia.cogridcc.ie.utils.Value;
import org.zenvenia.cogridcc.ie.utils.VectorValue;
import org.xml.sax.Attributes;

public class VectorValueSerializer extends BeanSerializer {
   private static final long serialVersionUID = 1L;

   public VectorValueSerializer(Class javaType, QName xmlType) {
      super(javaType, xmlType);
   }

   public void serialize(QName qname, Attributes attributes, Object obj,
           SerializationContext context) throws IOException {
      if (!(obj instanceof VectorValue)) {
         throw new IOException(
                 "Can't  serialize a " + obj.getClass().getName() +
                 "  with VectorValueSerializer.");
      }
      VectorValue imp = (VectorValue) obj;
      context.startElement(qname, attributes);
      context.serialize(new QName("", "validate"), null, imp.isValidate());
      // Whether maxSize is set is decided by the hasMaxSize flag. When it is false, a maxSize
      // element with a null value is written.
      if (imp.hasMaxSize()) {
         context.serialize(new QName("", "maxSize"), null, imp.getMaxSize());
      } else {
         context.serialize(new QName("", "maxSize"), null, null);
      }
      // This wrapper element groups the items, and it is closed by the first of the two endElement
      // calls below. An empty list gives an empty value element.
      context.startElement(new QName("", "value"), null);
      for (Value value: imp.getValue()) {
         // Each item is written with its own runtime class, so a vector holding different Value
         // types can have each one handled by its own serializer.
         context.serialize(new QName("", "item"), null, value, new QName(""), value.getClass());
      }
      context.endElement();
      // This second endElement closes the outer element opened at the start of the method.
      context.endElement();
   }
}
