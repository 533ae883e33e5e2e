/*
 * Supplies Axis with one StringValueSerializer, created once for the Java type and XML type given
 * at construction.
 */
package org.zenvenia.cogridcc.ie.axis.serializer;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.encoding.Serializer;

import org.apache.axis.encoding.ser.BeanSerializerFactory;

public class StringValueSerializerFactory extends BeanSerializerFactory {
   /**
    * This single serializer is built in the constructor and returned on every call, whatever
    * mechanism type is passed.
    */
   private final StringValueSerializer imas;

   public StringValueSerializerFactory(Class javaType, QName xmlType) {
      super(javaType, xmlType);
      imas = new StringValueSerializer(javaType, xmlType);
   }

   public Serializer getSerializerAs(String mechanismType) throws JAXRPCException {
      return imas;
   }
}
