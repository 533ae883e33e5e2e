/*
 * Supplies Axis with one VectorValueSerializer, created once for the Java type and XML type given
 * at construction.
 */
package org.zenvenia.cogridcc.ie.axis.serializer;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.encoding.Serializer;

import org.apache.axis.encoding.ser.BeanSerializerFactory;

public class VectorValueSerializerFactory extends BeanSerializerFactory {
   /**
    * This single serializer is built in the constructor and shared by every caller of
    * getSerializerAs, whatever the mechanism type.
    */
   private final VectorValueSerializer imas;

   public VectorValueSerializerFactory(Class javaType, QName xmlType) {
      super(javaType, xmlType);
      imas = new VectorValueSerializer(javaType, xmlType);
   }

   public Serializer getSerializerAs(String mechanismType) throws JAXRPCException {
      return imas;
   }
}
