/*
 * Writes an InstrumentManagerTransition as an XML element with the children name, description,
 * lockable, state and parameters, in that order. It follows the same steps as the command
 * serializer: a type check, debug logging of every property, then opening the element, emitting
 * each child, and closing it. The difference is the extra state child and the way parameters are
 * always written. The matching factory builds a new instance for each request.
 */
package org.zenvenia.cogridcc.ie.axis.serializer;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.encoding.ser.BeanSerializer;
import org.apache.log4j.Logger;
import org.zenvenia.cogridcc.ie.InstrumentManagerTransition;
import org.xml.sax.Attributes;

public class InstrumentManagerTransitionSerializer extends BeanSerializer {
   private Logger logger = Logger.getLogger(InstrumentManagerTransitionSerializer.class);

   private static final long serialVersionUID = 1L;

   public InstrumentManagerTransitionSerializer(Class javaType, QName xmlType) {
      super(javaType, xmlType);
   }

   public void serialize(QName qname, Attributes attributes, Object obj,
           SerializationContext context) throws IOException {
      if (logger.isDebugEnabled()) {
         logger.debug("serialize( " + qname + ", " + attributes +
                 ", " + obj + ", " + context + " )");
      }
      // The cast below depends on this check. A mismatched object is reported as an IOException.
      if (!(obj instanceof InstrumentManagerTransition)) {
         throw new IOException(
                 "Can't  serialize a " + obj.getClass().getName() +
                 "  with InstrumentManagerTransitionSerializer.");
      }
      InstrumentManagerTransition transition = (InstrumentManagerTransition) obj;
      if (logger.isDebugEnabled()) {
         logger.debug("command: " + transition);
         logger.debug("\tname: " + transition.getName());
         logger.debug("\tdesc: " + transition.getDescription());
         logger.debug("\tlockable: " + transition.getLockable());
         logger.debug("\tstate: " + transition.getState());
         logger.debug("\tparameters: " + transition.getParameters());
      }
      context.startElement(qname, attributes);
      context.serialize(new QName("", "name"), null, transition.getName());
      context.serialize(new QName("", "description"), null, transition.getDescription());
      // Both branches write a lockable element, so it appears even when the flag is null.
      if (transition.getLockable() != null) {
         context.serialize(new QName("", "lockable"), null, transition.getLockable());
      } else {
         context.serialize(new QName("", "lockable"), null, null);
      }
      // The state is placed between lockable and parameters. Moving this call would change the
      // order of the children in the output.
      context.serialize(new QName("", "state"), null, transition.getState());
      // The parameters are always written with their runtime class, so getParameters must return a
      // non-null value here. The command serializer, by contrast, has a separate null branch.
      context.serialize(
              new QName("", "parameters"),
              null,
              transition.getParameters(),
              new QName(""),
              transition.getParameters().getClass());
      context.endElement();
   }
}
