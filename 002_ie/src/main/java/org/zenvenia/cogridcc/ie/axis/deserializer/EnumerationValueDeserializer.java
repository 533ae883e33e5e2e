/*
 * Deserializes an enumeration struct from a SOAP message under Apache Axis. onStartChild sends
 * each member element (validate, value, values) to a child deserializer, and this object keeps the
 * flag, the selected value and the list of allowed values in its fields. onEndElement combines the
 * three into an EnumerationValue and stores it as this deserializer's value. valueComplete then
 * hands that object to every registered target. Because the parts live in instance fields, one
 * instance serves one parse.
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
import org.zenvenia.cogridcc.ie.utils.EnumerationValue;
import org.zenvenia.cogridcc.ie.utils.Value;
import org.zenvenia.cogridcc.ie.utils.VectorValue;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class EnumerationValueDeserializer extends DeserializerImpl {

	private Logger logger = Logger
			.getLogger(EnumerationValueDeserializer.class);

	private static final String VALIDATE = "validate";

	private static final String VALUE = "value";

	private static final String VALUES = "values";

	// Maps member element names to their XML types
	private Hashtable<String, QName> typesByMemberName = new Hashtable<String, QName>();

	/**
	 * Starts as the empty placeholder made in the constructor and is replaced in onEndElement by
	 * the instance built from the parsed parts.
	 */
	private EnumerationValue enumerationValue;

	/**
	 * Stays false unless the text of a validate member parses as true.
	 */
	private boolean validate = false;

	/**
	 * This field and enumValuesTmp stay null if their member element never appears, and are then
	 * passed as null to the EnumerationValue constructor.
	 */
	private Value selectedValue = null;

	private VectorValue enumValuesTmp;

	public EnumerationValueDeserializer() {

		typesByMemberName.put(VALIDATE, Constants.XSD_STRING);

		typesByMemberName.put(VALUE, new QName(
				"http://dataTypes.ridge.elettra.trieste.it", "Value", "ns4"));
		typesByMemberName.put(VALUES, Constants.SOAP_ARRAY);
		enumerationValue = new EnumerationValue();
		// Publishing the placeholder through the inherited value field gives getValue() a non-null
		// result before the end tag is reached.
		value = enumerationValue;
	}

	public SOAPHandler onStartChild(String namespace, String localName,
			String prefix, Attributes attributes, DeserializationContext context)
			throws SAXException {
		if (logger.isDebugEnabled())
			logger.debug("onStartChild( " + namespace + ", " + localName + ", "
					+ prefix + ", " + attributes + ", " + context + " )");

		if (logger.isDebugEnabled()) {
			for (int i = 0; i < attributes.getLength(); i++) {
				logger.debug("attributes.getLocalName: "
						+ attributes.getLocalName(i));
				logger.debug("attributes.getURI: " + attributes.getURI(i));
				logger.debug("attributes.getType: " + attributes.getType(i));
				logger.debug("attributes.getValue: " + attributes.getValue(i));
				logger.debug("attributes.getQName: " + attributes.getQName(i));
			}

			logger.debug("Current Element:");
			logger.debug("\tname: " + context.getCurElement().getName());
			logger.debug("\tprefix: " + context.getCurElement().getPrefix());
			logger.debug("\ttype: " + context.getCurElement().getType());
			logger
					.debug("\tnodeName: "
							+ context.getCurElement().getNodeName());
			logger.debug("\tChidren:");
		}

		// The map also serves as the list of accepted member names, so any other child element
		// name is rejected here with a SAXException.
		QName typeQName = typesByMemberName.get(localName);
		if (typeQName == null)
			throw new SAXException(
					"Invalid element in EnumerationValue struct - " + localName);

		Deserializer dSer = null;

		if (VALIDATE.equals(localName))
			dSer = context.getDeserializerForType(typeQName);
		else if (VALUE.equals(localName)) {
			// The value member is deserialized by the type declared on the element itself, not by
			// the mapped QName, which here only feeds the error text.
			dSer = context.getDeserializerForType(context.getCurElement()
					.getType());
			if (dSer == null)
				throw new SAXException("No deserializer for a " + typeQName + "???");

			dSer.startElement(context.getCurElement().getType()
					.getNamespaceURI(), context.getCurElement().getType()
					.getLocalPart(), context.getCurElement().getType()
					.getPrefix(), context.getCurElement().getAttributesEx(),
					context);

			// Keeps the object the nested deserializer holds right after startElement; no value
			// target is registered, so this reference is what onEndElement uses.
			selectedValue = (Value) dSer.getValue();
		} else if (VALUES.equals(localName)) {
			logger.debug("getDforType: "
					+ context.getCurElement().getType());
			// The list deserializer is looked up by Java class rather than by XML type, and is
			// started under a fixed namespace with the local name values.
			dSer = context.getDeserializerForClass(VectorValue.class);
			logger.debug("dSer: " + dSer);

			dSer.startElement("http://dataTypes.ridge.elettra.trieste.it",
					"values", "ns4", context.getCurElement().getAttributesEx(),
					context);

			enumValuesTmp = (VectorValue) dSer
					.getValue();
		}

		if (dSer == null)
			throw new SAXException("No deserializer for a " + typeQName + "???");

		// Only the validate branch takes data from this loop; for value and values the loop only
		// logs.
		Iterator<Node> iterator = context.getCurElement().getChildElements();

		while (iterator.hasNext()) {

			Node node = iterator.next();

			if (logger.isDebugEnabled())
				logger.debug("\t\tnode : " + node);

			if (node != null) {

				if (logger.isDebugEnabled()) {
					logger.debug("\t\t\tnodeName : " + node.getNodeName());
					logger.debug("\t\t\tnodeType : " + node.getNodeType());
					logger.debug("\t\t\tvalue : " + node.getValue());
				}

				if (VALIDATE.equals(localName)) {
					logger.debug("validate: " + node.getNodeValue());
					// parseBoolean yields true only for the text true in any letter case, so TRUE
					// gives true while 1, yes or a null node value give false; a later child node
					// overrides an earlier one.
					validate = Boolean.parseBoolean(node
							.getNodeValue());
				} else if (VALUE.equals(localName)) {
					logger.debug("value: " + dSer.getValue());

				} else if (VALUES.equals(localName)) {
					logger.debug("values: " + node.getValue());
				}
			}
		}

		// The returned handler receives the remaining SAX events of the member element.
		return (SOAPHandler) dSer;
	}

	// This handle's only the end of the element value.
	public void onEndElement(String namespace, String localName,
			DeserializationContext context) throws SAXException {
		logger.debug("onEndElement( " + namespace + ", " + localName + ", "
				+ context + " )#########################################");

		logger.debug("selectedValue: " + selectedValue);
		logger.debug("VectorValue: " + enumValuesTmp);

		// Only logs the collected list.
		if (enumValuesTmp != null) {
			logger.debug("\tvalidate: " + enumValuesTmp.isValidate());
			logger.debug("\tvalue: " + enumValuesTmp.getValue());
			if (enumValuesTmp.getValue() != null) {
				for (Value value : enumValuesTmp.getValue())
					logger.debug("\tchildren: " + value);
			}
		}

		try {
			// If the constructor rejects this combination of selected value, list and flag, the
			// parse fails.
			enumerationValue = new EnumerationValue(selectedValue,
					enumValuesTmp, validate);

		} catch (InstrumentElementException e) {
			throw new SAXException(e);
		}

		// setValue replaces the constructor's placeholder, so from here getValue() returns the
		// parsed object.
		setValue(enumerationValue);
	}

	@Override
	public void removeValueTargets() {
		// Empties the existing target list in place instead of calling the base class version.
		if (targets != null) {
			targets.clear();
		}
	}

	public void valueComplete() throws SAXException {
		if (logger.isDebugEnabled())
			logger.debug("valueComplete()");

		// Targets get whatever enumerationValue holds at this point, so this relies on
		// onEndElement having run first; otherwise they receive the empty placeholder.
		for (Object target : targets) {
			((Target) target).set(enumerationValue);
		}

		// Calls the base class removal directly, bypassing the clear-in-place override above.
		super.removeValueTargets();
	}
}
