/*
 * Supplies Axis with one IntegerValueSerializer, created once for the Java type and XML type given
 * at construction.
 */
package org.zenvenia.cogridcc.ie.axis.serializer;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.encoding.Serializer;

import org.apache.axis.encoding.ser.BeanSerializerFactory;

public class IntegerValueSerializerFactory extends BeanSerializerFactory {
   /**
    * This single serializer is built in the constructor and shared by every caller of
    * getSerializerAs, whatever mechanism type is asked for.
    */
   private final IntegerValueSerializer imas;

   public IntegerValueSerializerFactory(Class javaType, QName xmlType) {
      super(javaType, xmlType);
      imas = new IntegerValueSerializer(javaType, xmlType);
   }

   public Serializer getSerializerAs(String mechanismType) throws JAXRPCException {
      return imas;
   }
}
