/*
 * Writes an InstrumentManagerParameter as an XML element with the children name, description,
 * unit, instrumentValue and lockable, in that order. It rejects any other type, then opens the
 * element, emits each child inside a try block, and closes the element.
 */
package org.zenvenia.cogridcc.ie.axis.serializer;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.encoding.ser.BeanSerializer;
import org.zenvenia.cogridcc.ie.InstrumentElementException;
import org.zenvenia.cogridcc.ie.InstrumentManagerParameter;
import org.xml.sax.Attributes;

public class InstrumentManagerParameterSerializer extends BeanSerializer {
   private static final long serialVersionUID = 1L;

   public InstrumentManagerParameterSerializer(Class javaType, QName xmlType) {
      super(javaType, xmlType);
   }

   public void serialize(QName qname, Attributes attributes, Object obj,
           SerializationContext context) throws IOException {
      // The cast below depends on this check. Any other type is reported as an IOException, which
      // is the only checked exception that serialize declares.
      if (!(obj instanceof InstrumentManagerParameter)) {
         throw new IOException(
                 "Can't  serialize a " + obj.getClass().getName() +
                 "  with InstrumentManagerParamaterSerializer.");
      }
      InstrumentManagerParameter imp = (InstrumentManagerParameter) obj;
      context.startElement(qname, attributes);
      try {
         context.serialize(new QName("", "name"), null, imp.getName());
         context.serialize(new QName("", "description"), null, imp.getDescription());
         context.serialize(new QName("", "unit"), null, imp.getUnit());
         // The value is written with its runtime class, so the context can pick a serializer for
         // the concrete value type, such as one of the value serializers in this package.
         context.serialize(
                 new QName("", "instrumentValue"),
                 null,
                 imp.getValue(),
                 new QName(""),
                 imp.getValue().getClass());
         context.serialize(new QName("", "lockable"), null, imp.isLockable());
      } catch (InstrumentElementException iee) {
         throw new IOException(
                 "Can't  serialize a " + obj.getClass().getName() +
                 "  with InstrumentManagerParamaterSerializer." +
                 " Details: " + iee);
      }
      context.endElement();
   }
}
