/*
 * Writes an InstrumentManagerCommand as one XML element through Axis, with a fixed child order of
 * name, description, lockable and parameters instead of the bean serializer's reflected
 * properties. The serializer first rejects any object that is not a command, then logs the
 * command's properties when debug logging is on. It then opens the outer element, hands each child
 * value to the SerializationContext, and closes the element. The matching factory builds a new
 * instance of this serializer for each request.
 */
package org.zenvenia.cogridcc.ie.axis.serializer;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.encoding.ser.BeanSerializer;
import org.apache.log4j.Logger;
import org.zenvenia.cogridcc.ie.InstrumentManagerCommand;
import org.xml.sax.Attributes;

/**
 * Each instance carries its own logger, which only writes at debug level.
 */
public class InstrumentManagerCommandSerializer extends BeanSerializer {
   private Logger logger = Logger.getLogger(InstrumentManagerCommandSerializer.class);

   private static final long serialVersionUID = 1L;

   public InstrumentManagerCommandSerializer(Class javaType, QName xmlType) {
      super(javaType, xmlType);
   }

   public void serialize(QName qname, Attributes attributes, Object obj,
           SerializationContext context) throws IOException {
      if (logger.isDebugEnabled()) {
         logger.debug("serialize( " + qname + ", " + attributes +
                 ", " + obj + ", " + context + " )");
      }
      // The type check is needed because the context hands over a plain Object, and the cast below
      // depends on it.
      if (!(obj instanceof InstrumentManagerCommand)) {
         throw new IOException(
                 "Can't  serialize a " + obj.getClass().getName() +
                 "  with InstrumentManagerCommandSerializer.");
      }
      InstrumentManagerCommand command = (InstrumentManagerCommand) obj;
      if (logger.isDebugEnabled()) {
         logger.debug("command: " + command);
         logger.debug("\tname: " + command.getName());
         logger.debug("\tdesc: " + command.getDescription());
         logger.debug("\tlockable: " + command.getLockable());
         logger.debug("\tparameters: " + command.getParameters());
      }
      // Each child below is nested inside this element until endElement closes it, so the order of
      // these calls is the order of the output.
      context.startElement(qname, attributes);
      context.serialize(new QName("", "name"), null, command.getName());
      context.serialize(new QName("", "description"), null, command.getDescription());
      // Both branches write a lockable element, so the element is present even when the flag is
      // unset and then carries a null value.
      if (command.getLockable() != null) {
         context.serialize(new QName("", "lockable"), null, command.getLockable());
      } else {
         context.serialize(new QName("", "lockable"), null, null);
      }
      // The non-null case passes the runtime class of the parameters so the context can choose a
      // serializer for that concrete collection. The null case uses the three-argument form
      // because getClass cannot be read from null.
      if (command.getParameters() != null) {
         context.serialize(
                 new QName("", "parameters"),
                 null,
                 command.getParameters(),
                 new QName(""),
                 command.getParameters().getClass());
      } else {
         context.serialize(
                 new QName("", "parameters"),
                 null,
                 null);
      }
      // This closes the element opened by startElement above, and the two calls must stay paired.
      context.endElement();
      logger.debug("end");
   }
}
