/*
 * Supplies Axis with one ShortValueSerializer, created once for the Java type and XML type given
 * at construction.
 */
package org.zenvenia.cogridcc.ie.axis.serializer;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.encoding.Serializer;

import org.apache.axis.encoding.ser.BeanSerializerFactory;

public class ShortValueSerializerFactory extends BeanSerializerFactory {
   /**
    * This single serializer is built in the constructor and handed out for every mechanism type,
    * so all callers share it.
    */
   private final ShortValueSerializer imas;

   public ShortValueSerializerFactory(Class javaType, QName xmlType) {
      super(javaType, xmlType);
      imas = new ShortValueSerializer(javaType, xmlType);
   }

   public Serializer getSerializerAs(String mechanismType) throws JAXRPCException {
      return imas;
   }
}
