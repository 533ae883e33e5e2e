/*
 * Deserializes an instrument manager command parameter struct under Apache Axis. onStartChild
 * rejects unknown member names and copies name, description, unit and the mandatory flag from the
 * element's child nodes into fields. For instrumentValue it starts a nested deserializer with this
 * object as its target. set receives the finished Value, and valueComplete builds the
 * InstrumentManagerCommandParameter and passes it to every registered target.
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
import org.zenvenia.cogridcc.ie.InstrumentManagerCommandParameter;
import org.zenvenia.cogridcc.ie.utils.Value;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class InstrumentManagerCommandParameterDeserializer extends
		DeserializerImpl implements Target {

	private Logger logger = Logger
			.getLogger(InstrumentManagerCommandParameterDeserializer.class);

	private static final String NAME = "name";

	private static final String DESCRIPTION = "description";

	private static final String UNIT = "unit";

	private static final String VALUE = "instrumentValue";

	private static final String MANDATORY = "mandatory";

	// Maps member element names to their XML types
	private Hashtable<String, QName> typesByMemberName = new Hashtable<String, QName>();

	private String commandParamName;

	private String commandParamDesc;

	private String commandParamUnit;

	/**
	 * False unless the text of a mandatory member parses as true, so a missing member means not
	 * mandatory.
	 */
	private boolean mandatory;

	private Value cmdParamValue;

	private InstrumentManagerCommandParameter commandParameter;

	public InstrumentManagerCommandParameterDeserializer() {

		typesByMemberName.put(NAME, Constants.XSD_STRING);

		typesByMemberName.put(DESCRIPTION, Constants.XSD_STRING);

		typesByMemberName.put(UNIT, Constants.XSD_STRING);

		typesByMemberName.put(VALUE, new QName(
				"http://dataTypes.ridge.elettra.trieste.it", "Value", "ns4"));

		typesByMemberName.put(MANDATORY, Constants.XSD_BOOLEAN);

		// getValue() keeps returning this empty instance; the built parameter reaches callers only
		// as targets in valueComplete.
		value = new InstrumentManagerCommandParameter();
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
					"Invalid element in InstrumentCommandParamater struct - "
							+ localName);

		// If instrumentValue has no non-null child node, this mapped-type deserializer is the one
		// returned and cmdParamValue stays null.
		Deserializer dSer = context.getDeserializerForType(typeQName);
		if (dSer == null)
			throw new SAXException("No deserializer for a " + typeQName + "???");

		Iterator<Node> iterator = context.getCurElement().getChildElements();

		while (iterator.hasNext()) {

			Node node = iterator.next();
			if (node != null) {
				if (NAME.equals(localName)) {
					commandParamName = node.getNodeValue();
				} else if (DESCRIPTION.equals(localName)) {
					commandParamDesc = node.getNodeValue();
				} else if (UNIT.equals(localName)) {
					commandParamUnit = node.getNodeValue();
				} else if (VALUE.equals(localName)) {
					// The nested deserializer is started inside the loop, once for each non-null
					// child node, so with two child nodes two are started and only the last one is
					// returned and kept.
					dSer = context.getDeserializerForType(context
							.getCurElement().getType());
					if (dSer == null)
						throw new SAXException("No deserializer for a " + typeQName + "???");

					dSer.startElement(context.getCurElement().getType()
							.getNamespaceURI(), context.getCurElement()
							.getType().getLocalPart(),
							context.getCurElement().getType().getPrefix(),
							context.getCurElement().getAttributesEx(), context);

					// set overwrites cmdParamValue with the finished value when the nested
					// deserializer completes.
					dSer.registerValueTarget(this);
					cmdParamValue = (Value) dSer.getValue();
				} else if (MANDATORY.equals(localName)) {
					if (node.getNodeValue() != null)
						mandatory = Boolean
								.parseBoolean(node.getNodeValue());
				}
			}
		}

		// For the simple members this is the mapped-type deserializer, which receives the rest of
		// the member element's events.
		return (SOAPHandler) dSer;
	}

	public void valueComplete() throws SAXException {
		if (logger.isDebugEnabled())
			logger.debug("valueComplete()");

		try {
			// If the constructor throws, the parse fails.
			commandParameter = new InstrumentManagerCommandParameter(
					commandParamName, commandParamDesc, commandParamUnit,
					cmdParamValue, mandatory);

		} catch (InstrumentElementException e) {
			throw new SAXException(e);
		}

		for (Object target : targets)
			((Target) target).set(commandParameter);

		super.removeValueTargets();
	}

	/**
	 * Target callback from the nested Value deserializer; a non-Value argument makes the cast
	 * throw ClassCastException.
	 */
	public void set(Object object) {
		cmdParamValue = (Value) object;
	}
}
