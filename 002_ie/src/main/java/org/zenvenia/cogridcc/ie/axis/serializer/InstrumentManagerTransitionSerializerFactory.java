/*
 * Supplies Axis with an InstrumentManagerTransitionSerializer bound to the Java type and XML type
 * given at construction.
 */
package org.zenvenia.cogridcc.ie.axis.serializer;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.encoding.Serializer;

import org.apache.axis.encoding.ser.BeanSerializerFactory;

public class InstrumentManagerTransitionSerializerFactory extends BeanSerializerFactory {
   public InstrumentManagerTransitionSerializerFactory(Class javaType, QName xmlType) {
      super(javaType, xmlType);
   }

   /**
    * The mechanism type is ignored, and every call returns a newly built serializer.
    */
   public Serializer getSerializerAs(String mechanismType) throws JAXRPCException {
      return new InstrumentManagerTransitionSerializer(javaType, xmlType);
   }
}
