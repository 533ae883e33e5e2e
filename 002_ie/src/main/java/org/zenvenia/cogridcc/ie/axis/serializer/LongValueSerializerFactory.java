/*
 * Supplies Axis with one LongValueSerializer, created once for the Java type and XML type given at
 * construction.
 */
package org.zenvenia.cogridcc.ie.axis.serializer;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.encoding.Serializer;

import org.apache.axis.encoding.ser.BeanSerializerFactory;

public class LongValueSerializerFactory extends BeanSerializerFactory {
   /**
    * This single serializer is built in the constructor and returned on every call, so all callers
    * share one instance.
    */
   private final LongValueSerializer imas;

   public LongValueSerializerFactory(Class javaType, QName xmlType) {
      super(javaType, xmlType);
      imas = new LongValueSerializer(javaType, xmlType);
   }

   public Serializer getSerializerAs(String mechanismType) throws JAXRPCException {
      return imas;
   }
}
