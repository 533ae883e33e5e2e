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
import org.zenvenia.cogridcc.ie.InstrumentManagerParameter;
import org.zenvenia.cogridcc.ie.utils.Value;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * A custom deserializer for the InstrumentManagerParameter class
 */
public class InstrumentManagerParameterDeserializer extends DeserializerImpl
        implements Target {
    
    /** The Logger */
    private Logger logger = Logger.getLogger(
            InstrumentManagerParameterDeserializer.class);

    // Constants used to deserialize InstrumentManagerParameter     
    /** NAME */
    private static final String NAME = "name";
    /** DESCRIPTION */
    private static final String DESCRIPTION = "description";
    /** UNIT */
    private static final String UNIT = "unit";
    /** VALUE */
    private static final String VALUE = "instrumentValue";
    /** LOCKABLE */
    private static final String LOCKABLE = "lockable";
    
    /** Constructs a new InstrumentManagerParameterDeserializer */
    public InstrumentManagerParameterDeserializer () {
        // Maps each expected child element name to the XML type whose deserializer handles it;
        // onStartChild rejects any child name not in this table.
        typesByMemberName.put(NAME,
                Constants.XSD_STRING);
        typesByMemberName.put(DESCRIPTION,
                Constants.XSD_STRING);
        typesByMemberName.put(UNIT,
                Constants.XSD_STRING);
        // The instrument value is a complex type, so its deserializer is looked up by this
        // namespaced type rather than an XSD primitive.
        typesByMemberName.put(VALUE,
                new QName("http://dataTypes.ridge.elettra.trieste.it",
                                      "Value", "ns4"));
        typesByMemberName.put(LOCKABLE,
                Constants.XSD_BOOLEAN);

        // A placeholder instance is set as the value from the start; valueComplete later hands
        // targets a separately built parameter.
        value = new InstrumentManagerParameter();
    }
    
    /** Stores the local types */
    private Hashtable<String, QName> typesByMemberName =
        new Hashtable<String, QName>();

    /**
     * These fields collect child element contents as they arrive and are only combined into a
     * parameter in valueComplete, so children may come in any order.
     */
    private String parameterName;
    private String parameterDescription;
    private String parameterUnit;
    private Value parameterValue;
    private InstrumentManagerParameter parameter;
    /**
     * Stays false unless a lockable child with a non-null node value is seen.
     */
    private boolean parameterLockable;
    /**
     * This is the callback method that SAXParser calls when there's a
     * child element to be deserialized in our XML.
     * 
     * @param namespace Namespace. 
     * @param localName Local name of the xml element. 
     * @param prefix Prefix of the xml element.
     * @param attributes Attributes for this element
     * @param context The deserialization context.
     * @return The deserialized object that will be received through a
     *                subsequent call to set().
     */
    public SOAPHandler onStartChild(String namespace, String localName,
            String prefix, Attributes attributes, DeserializationContext context)
            throws SAXException {
        if (logger.isDebugEnabled())
            logger.debug("onStartChild( " 
                    + namespace + ", " + localName + ", " + prefix + ", "
                    + attributes + ", " + context + " )");
        // The local name alone selects the type; the namespace of the child element is not
        // checked.
        QName typeQName = typesByMemberName.get(localName);
        if (typeQName == null) {
            throw new SAXException(
                    "Invalid element in InstrumentManagerParameter struct - " + localName);
        }

        // This lookup only validates the mapped type; for the instrument value the deserializer is
        // replaced below by one for the element's declared type.
        Deserializer dSer = context.getDeserializerForType(typeQName);
        if (dSer == null) {
            throw new SAXException("No deserializer for a " 
                    + typeQName + "???");
        }
        
        // We have to call startElement in order for the DeserializerContext
        // to pick up the attributes.  Ideally, this would be done 
        // automatically, but since we are going to handle this by ourselves,
        // we have to do it here.

        Iterator<Node> iterator = context.getCurElement().getChildElements();
        // Text content is read straight from the current element's child nodes, so for simple
        // members the returned deserializer's own result is not what gets stored.
        while (iterator.hasNext()) {
            Node node = iterator.next();
            if (node != null) {
                if (NAME.equals(localName)) {
                    parameterName = node.getNodeValue();
                } else if (DESCRIPTION.equals(localName)) {
                    parameterDescription = node.getNodeValue();
                } else if (UNIT.equals(localName)) {
                    parameterUnit = node.getNodeValue();
                } else if (VALUE.equals(localName)) {
                    // The concrete value subtype comes from the element's declared type, so a
                    // derived value type is deserialized with its own deserializer rather than the
                    // generic one mapped above.
                    dSer = context.getDeserializerForType(context.getCurElement().getType());
                    if (dSer == null) {
                        throw new SAXException("No deserializer for a " + typeQName + "???");
                    }
                    dSer.startElement(context.getCurElement().getType().getNamespaceURI(), 
                                    context.getCurElement().getType().getLocalPart(), 
                                    context.getCurElement().getType().getPrefix(),
                                    context.getCurElement().getAttributesEx(),
                                    context);
                    // Registering this object as target makes the finished value arrive through
                    // set(), which overwrites the possibly incomplete value read on the next line.
                    dSer.registerValueTarget(this);
                    parameterValue = (Value) dSer.getValue();
                } else if (LOCKABLE.equals(localName)) {
                    if(node.getNodeValue() != null) {
                        // Boolean.parseBoolean yields true only for "true" ignoring case; any
                        // other text gives false.
                        parameterLockable = Boolean.parseBoolean(node.getNodeValue());
                    }
                }
            }
        }
        // Axis continues parsing the child with this handler, so it must also be a SOAPHandler.
        return (SOAPHandler) dSer;
    }

    /**
     * Override Base valueComplete and implement specific logic
     * to create a member for the object we've built.
     * 
     * @throws SAXException
     */
    public void valueComplete() throws SAXException {
        if(logger.isDebugEnabled())
            logger.debug("valueComplete()");
        try {
            // The parameter is built only once all children are complete; if construction fails,
            // the parse fails.
            parameter = new InstrumentManagerParameter(parameterName, 
                                                       parameterDescription,
                                                       parameterUnit, 
                                                       parameterValue,
                                                       parameterLockable); 
        } catch (InstrumentElementException e) {
            throw new SAXException(e);
        }
        Iterator i = targets.iterator();
        // For each of our targets, give them the instance we've built
        while (i.hasNext()) ((Target)i.next()).set(parameter);
        // Targets are cleared after delivery so a reused deserializer does not pass the value on
        // twice.
        super.removeValueTargets();
    }

    /**
     * Receives the finished instrument value from the nested deserializer registered in
     * onStartChild.
     */
    public void set(Object object) {
        parameterValue = (Value)object;
    }
    
}
