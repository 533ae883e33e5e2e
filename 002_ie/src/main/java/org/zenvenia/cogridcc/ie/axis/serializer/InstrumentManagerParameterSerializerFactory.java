/*
 * Supplies Axis with one InstrumentManagerParameterSerializer, created once for the Java type and
 * XML type given at construction.
 */
package org.zenvenia.cogridcc.ie.axis.serializer;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.encoding.Serializer;

import org.apache.axis.encoding.ser.BeanSerializerFactory;

public class InstrumentManagerParameterSerializerFactory extends BeanSerializerFactory {
   /**
    * This single instance is built in the constructor and handed out on every call, so all users
    * of this factory share it.
    */
   private final InstrumentManagerParameterSerializer imps;

   public InstrumentManagerParameterSerializerFactory(Class javaType, QName xmlType) {
      super(javaType, xmlType);
      imps = new InstrumentManagerParameterSerializer(javaType, xmlType);
   }

   /**
    * The mechanism type is ignored, and the stored serializer is always returned.
    */
   public Serializer getSerializerAs(String mechanismType) throws JAXRPCException {
      return imps;
   }
}
