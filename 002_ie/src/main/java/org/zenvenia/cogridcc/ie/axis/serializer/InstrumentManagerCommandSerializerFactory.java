/*
 * Supplies Axis with an InstrumentManagerCommandSerializer bound to the Java type and XML type
 * given at construction.
 */
package org.zenvenia.cogridcc.ie.axis.serializer;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.encoding.Serializer;

import org.apache.axis.encoding.ser.BeanSerializerFactory;

public class InstrumentManagerCommandSerializerFactory extends BeanSerializerFactory {
   public InstrumentManagerCommandSerializerFactory(Class javaType, QName xmlType) {
      super(javaType, xmlType);
   }

   /**
    * The mechanism type is ignored, and each call builds a fresh serializer from the inherited
    * javaType and xmlType fields.
    */
   public Serializer getSerializerAs(String mechanismType) throws JAXRPCException {
      return new InstrumentManagerCommandSerializer(javaType, xmlType);
   }
}
