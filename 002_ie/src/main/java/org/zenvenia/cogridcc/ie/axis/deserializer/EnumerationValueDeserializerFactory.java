/*
 * Supplies Axis with EnumerationValueDeserializer instances: the type pair goes to the bean
 * factory base, and getDeserializerAs ignores the mechanism and returns a fresh, stateful
 * deserializer on each call.
 */
package org.zenvenia.cogridcc.ie.axis.deserializer;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.encoding.Deserializer;

import org.apache.axis.encoding.ser.BeanDeserializerFactory;

public class EnumerationValueDeserializerFactory extends
		BeanDeserializerFactory {

	public EnumerationValueDeserializerFactory(Class javaType, QName xmlType) {
		super(javaType, xmlType);
	}

	public Deserializer getDeserializerAs(String mechanism)
			throws JAXRPCException {
		return new EnumerationValueDeserializer();
	}
}
