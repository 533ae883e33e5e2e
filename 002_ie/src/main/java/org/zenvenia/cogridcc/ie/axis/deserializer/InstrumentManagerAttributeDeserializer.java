/*
 * Deserializes an instrument manager attribute struct under Apache Axis. onStartChild checks each
 * member element against a name-to-type map. It reads the simple members straight from the
 * element's child nodes into fields. For instrumentValue it instead starts a nested deserializer
 * keyed by the element's declared type and registers this object as its target. The nested
 * deserializer returns its finished Value through set, and valueComplete builds the
 * InstrumentManagerAttribute from the collected fields and passes it to the registered targets.
 */
package org.zenvenia.cogridcc.ie.axis.deserializer;

import java.util.Hashtable;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.soap.Node;

import org.apache.axis.Constants;
import org.apache.axis.encoding.DeserializationContext;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.DeserializerImpl;
import org.apache.axis.encoding.Target;
import org.apache.axis.message.SOAPHandler;
import org.apache.log4j.Logger;
import org.zenvenia.cogridcc.ie.InstrumentElementException;
import org.zenvenia.cogridcc.ie.InstrumentManagerAttribute;
import org.zenvenia.cogridcc.ie.utils.Value;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class InstrumentManagerAttributeDeserializer extends DeserializerImpl
		implements Target {

	private Logger logger = Logger
			.getLogger(InstrumentManagerAttributeDeserializer.class);

	private static final String NAME = "name";

	private static final String DESCRIPTION = "description";

	private static final String UNIT = "unit";

	private static final String VALUE = "instrumentValue";

	private static final String ACCESSIBILITY = "accessibility";

	private static final String SUBSCRIBABLE = "subscribable";

	private static final String LOCKABLE = "lockable";

	// Maps member element names to their XML types
	private Hashtable<String, QName> typesByMemberName = new Hashtable<String, QName>();

	private String attributeName;

	private String attributeDescription;

	private String attributeUnit;

	private boolean attributeLockable;

	private boolean attributeSubscribable;

	private int attributeAccessibility;

	private Value attributeValue;

	/**
	 * Built only in valueComplete and handed to targets; it is never stored in the inherited value
	 * field.
	 */
	private InstrumentManagerAttribute attribute;

	public InstrumentManagerAttributeDeserializer() {

		typesByMemberName.put(NAME, Constants.XSD_STRING);

		typesByMemberName.put(DESCRIPTION, Constants.XSD_STRING);

		typesByMemberName.put(UNIT, Constants.XSD_STRING);

		typesByMemberName.put(VALUE, new QName(
				"http://dataTypes.ridge.elettra.trieste.it", "Value", "ns4"));

		typesByMemberName.put(ACCESSIBILITY, Constants.XSD_INT);

		typesByMemberName.put(SUBSCRIBABLE, Constants.XSD_BOOLEAN);

		typesByMemberName.put(LOCKABLE, Constants.XSD_BOOLEAN);

		// This empty instance gives getValue() a non-null result and is never replaced, so callers
		// obtain the parsed attribute only as a registered target.
		value = new InstrumentManagerAttribute();
	}

	public SOAPHandler onStartChild(String namespace, String localName,
			String prefix, Attributes attributes, DeserializationContext context)
			throws SAXException {
		if (logger.isDebugEnabled())
			logger.debug("onStartChild( " + namespace + ", " + localName + ", "
					+ prefix + ", " + attributes + ", " + context + " )");

		QName typeQName = typesByMemberName.get(localName);
		if (typeQName == null)
			throw new SAXException(
					"Invalid element in InstrumentManagerAttributeDeserializer struct - "
							+ localName);

		// Every accepted member needs a deserializer for its mapped type, including
		// instrumentValue, whose handler is swapped out below.
		Deserializer dSer = context.getDeserializerForType(typeQName);
		if (dSer == null)
			throw new SAXException("No deserializer for a " + typeQName + "???");

		Iterator<Node> iterator = context.getCurElement().getChildElements();

		while (iterator.hasNext()) {

			Node node = iterator.next();
			// Each member takes its text from the child node values, so if a member or a node
			// repeats, the last value wins.
			if (node != null) {
				if (NAME.equals(localName)) {
					attributeName = node.getNodeValue();
				} else if (DESCRIPTION.equals(localName)) {
					attributeDescription = node.getNodeValue();
				} else if (UNIT.equals(localName)) {
					attributeUnit = node.getNodeValue();
				} else if (VALUE.equals(localName)) {
					// handled after the loop
				} else if (ACCESSIBILITY.equals(localName)) {
					if (node.getNodeValue() != null)
						attributeAccessibility = Integer
								.parseInt(node.getNodeValue());
				} else if (SUBSCRIBABLE.equals(localName)) {
					if (node.getNodeValue() != null)
						attributeSubscribable = Boolean
								.parseBoolean(node.getNodeValue());
				} else if (LOCKABLE.equals(localName)) {
					if (node.getNodeValue() != null)
						attributeLockable = Boolean
								.parseBoolean(node.getNodeValue());
				}
			}
		}

		if (VALUE.equals(localName)) {
			// Get the scalar Value data type
			dSer = context.getDeserializerForType(context.getCurElement()
					.getType());
			logger.debug("dSer: " + dSer);
			if (dSer == null)
				throw new SAXException("No deserializer for a " + typeQName + "???");

			// Pass in the scalar Value data type namespace and
			// name
			dSer.startElement(context.getCurElement().getType()
					.getNamespaceURI(), context.getCurElement().getType()
					.getLocalPart(), context.getCurElement().getType()
					.getPrefix(), context.getCurElement().getAttributesEx(),
					context);

			// Once registered, set overwrites attributeValue when the nested value completes; the
			// assignment below only covers the time until then.
			dSer.registerValueTarget(this);
			logger.debug("\t\t\tdSer.getValue():" + dSer.getValue());
			attributeValue = (Value) dSer.getValue();
		}

		return (SOAPHandler) dSer;
	}

	public void valueComplete() throws SAXException {
		if (logger.isDebugEnabled())
			logger.debug("valueComplete()");

		try {
			// Fields that never appeared keep their defaults: null strings, 0 for accessibility
			// and false for the flags. If the constructor throws, the parse fails.
			attribute = new InstrumentManagerAttribute(attributeName,
					attributeDescription, attributeUnit, attributeValue,
					attributeAccessibility, attributeSubscribable,
					attributeLockable);

		} catch (InstrumentElementException e) {
			throw new SAXException(e);
		}

		for (Object target : targets)
			((Target) target).set(attribute);

		super.removeValueTargets();
	}

	/**
	 * Called by the nested Value deserializer; the cast throws ClassCastException if it passes
	 * anything that is not a Value.
	 */
	public void set(Object object) {
		attributeValue = (Value) object;
	}
}
