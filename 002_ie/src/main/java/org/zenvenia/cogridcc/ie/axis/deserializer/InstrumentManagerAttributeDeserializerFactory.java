/*
 * Axis deserializer factory for InstrumentManagerAttributeDeserializer. The constructor ignores
 * its type arguments, getDeserializerAs returns a new stateful instance on each call whatever the
 * mechanism, and the supported mechanism list is built on first request with one entry.
 */
package org.zenvenia.cogridcc.ie.axis.deserializer;

import java.util.Iterator;
import java.util.Vector;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.DeserializerFactory;

public class InstrumentManagerAttributeDeserializerFactory implements
		DeserializerFactory {

	private Vector<String> mechanisms = null;

	public InstrumentManagerAttributeDeserializerFactory(Class javaType,
			QName xmlType) {
	}

	public Deserializer getDeserializerAs(String mechanism) {
		return new InstrumentManagerAttributeDeserializer();
	}

	public Iterator getSupportedMechanismTypes() {
		if (mechanisms == null) {
			mechanisms = new Vector<String>();
			mechanisms.add("Axis SAX Mechanism");
		}
		return mechanisms.iterator();
	}
}
