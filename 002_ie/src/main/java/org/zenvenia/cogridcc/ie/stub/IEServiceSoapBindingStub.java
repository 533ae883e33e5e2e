/*
 * Client side of the IE SOAP port. Every public method passes its arguments to invoke, and the
 * order of the arguments is the order of the operation's parameters. invoke obtains a Call from
 * createCall, names the operation in NAMESPACE, sends the arguments and converts the answer to the
 * expected Java class. createCall points each Call at the cached endpoint with RPC style and
 * SOAP-encoded use. The type table is registered on the stub's first call. Session and instrument
 * manager ids travel as plain strings; the delegation operations take the same path with a
 * delegation id.
 */
package org.zenvenia.cogridcc.ie.stub;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.utils.JavaUtils;
import org.zenvenia.cogridcc.ie.InstrumentManagerAttribute;
import org.zenvenia.cogridcc.ie.InstrumentManagerCommand;
import org.zenvenia.cogridcc.ie.InstrumentManagerCommandParameter;
import org.zenvenia.cogridcc.ie.InstrumentManagerParameter;
import org.zenvenia.cogridcc.ie.InstrumentManagerTransition;
import org.zenvenia.cogridcc.ie.axis.deserializer.EnumerationValueDeserializerFactory;
import org.zenvenia.cogridcc.ie.axis.deserializer.InstrumentManagerAttributeDeserializerFactory;
import org.zenvenia.cogridcc.ie.axis.deserializer.InstrumentManagerCommandParameterDeserializerFactory;
import org.zenvenia.cogridcc.ie.axis.deserializer.InstrumentManagerParameterDeserializerFactory;
import org.zenvenia.cogridcc.ie.axis.serializer.BooleanValueSerializerFactory;
import org.zenvenia.cogridcc.ie.axis.serializer.CalendarValueSerializerFactory;
import org.zenvenia.cogridcc.ie.axis.serializer.DoubleValueSerializerFactory;
import org.zenvenia.cogridcc.ie.axis.serializer.EnumerationValueSerializerFactory;
import org.zenvenia.cogridcc.ie.axis.serializer.FloatValueSerializerFactory;
import org.zenvenia.cogridcc.ie.axis.serializer.InstrumentManagerAttributeSerializerFactory;
import org.zenvenia.cogridcc.ie.axis.serializer.InstrumentManagerCommandParameterSerializerFactory;
import org.zenvenia.cogridcc.ie.axis.serializer.InstrumentManagerCommandSerializerFactory;
import org.zenvenia.cogridcc.ie.axis.serializer.InstrumentManagerParameterSerializerFactory;
import org.zenvenia.cogridcc.ie.axis.serializer.InstrumentManagerTransitionSerializerFactory;
import org.zenvenia.cogridcc.ie.axis.serializer.IntegerValueSerializerFactory;
import org.zenvenia.cogridcc.ie.axis.serializer.LongValueSerializerFactory;
import org.zenvenia.cogridcc.ie.axis.serializer.ShortValueSerializerFactory;
import org.zenvenia.cogridcc.ie.axis.serializer.StringValueSerializerFactory;
import org.zenvenia.cogridcc.ie.axis.serializer.VectorValueSerializerFactory;
import org.zenvenia.cogridcc.ie.utils.BinaryStringValue;
import org.zenvenia.cogridcc.ie.utils.BooleanValue;
import org.zenvenia.cogridcc.ie.utils.CalendarValue;
import org.zenvenia.cogridcc.ie.utils.DoubleValue;
import org.zenvenia.cogridcc.ie.utils.EnumerationValue;
import org.zenvenia.cogridcc.ie.utils.FloatValue;
import org.zenvenia.cogridcc.ie.utils.IntegerValue;
import org.zenvenia.cogridcc.ie.utils.LongValue;
import org.zenvenia.cogridcc.ie.utils.ShortValue;
import org.zenvenia.cogridcc.ie.utils.StringValue;
import org.zenvenia.cogridcc.ie.utils.Value;
import org.zenvenia.cogridcc.ie.utils.VectorValue;
import org.gridsite.www.namespaces.delegation_2.DelegationException;
import org.gridsite.www.namespaces.delegation_2.NewProxyReq;

/**
 * Client stub of the IEService port: every method is one rpc/encoded call of the operation with
 * the same name. The value and instrument manager types travel with the project's own serializers
 * and deserializers.
 */
public class IEServiceSoapBindingStub extends Stub implements InstrumentElementWS {

    /** Namespace of the operations and of the instrument manager types */
    public static final String NAMESPACE = "http://ridge.elettra.trieste.it";

    /** Namespace of the value types */
    public static final String DATA_TYPES_NAMESPACE = "http://dataTypes.ridge.elettra.trieste.it";

    /**
     * Serves both as the fault's element name and its xml type when added to each call, and as the
     * xml type of the exception row in the table below.
     */
    private static final QName FAULT_QNAME = new QName(NAMESPACE, "InstrumentElementException");

    /**
     * One row per mapped type: java class, xml type, serializer factory, deserializer factory.
     */
    private static final Object[][] TYPE_MAPPINGS = {
        {Value.class, new QName(DATA_TYPES_NAMESPACE, "Value"), BeanSerializerFactory.class, BeanDeserializerFactory.class},
        {BooleanValue.class, new QName(DATA_TYPES_NAMESPACE, "BooleanValue"), BooleanValueSerializerFactory.class, BeanDeserializerFactory.class},
        {CalendarValue.class, new QName(DATA_TYPES_NAMESPACE, "CalendarValue"), CalendarValueSerializerFactory.class, BeanDeserializerFactory.class},
        {DoubleValue.class, new QName(DATA_TYPES_NAMESPACE, "DoubleValue"), DoubleValueSerializerFactory.class, BeanDeserializerFactory.class},
        {EnumerationValue.class, new QName(DATA_TYPES_NAMESPACE, "EnumerationValue"), EnumerationValueSerializerFactory.class, EnumerationValueDeserializerFactory.class},
        {FloatValue.class, new QName(DATA_TYPES_NAMESPACE, "FloatValue"), FloatValueSerializerFactory.class, BeanDeserializerFactory.class},
        {IntegerValue.class, new QName(DATA_TYPES_NAMESPACE, "IntegerValue"), IntegerValueSerializerFactory.class, BeanDeserializerFactory.class},
        {LongValue.class, new QName(DATA_TYPES_NAMESPACE, "LongValue"), LongValueSerializerFactory.class, BeanDeserializerFactory.class},
        {ShortValue.class, new QName(DATA_TYPES_NAMESPACE, "ShortValue"), ShortValueSerializerFactory.class, BeanDeserializerFactory.class},
        {StringValue.class, new QName(DATA_TYPES_NAMESPACE, "StringValue"), StringValueSerializerFactory.class, BeanDeserializerFactory.class},
        {BinaryStringValue.class, new QName(DATA_TYPES_NAMESPACE, "BinaryStringValue"), StringValueSerializerFactory.class, BeanDeserializerFactory.class},
        {VectorValue.class, new QName(DATA_TYPES_NAMESPACE, "VectorValue"), VectorValueSerializerFactory.class, BeanDeserializerFactory.class},
        {InstrumentManagerAttribute.class, new QName(NAMESPACE, "InstrumentManagerAttribute"), InstrumentManagerAttributeSerializerFactory.class, InstrumentManagerAttributeDeserializerFactory.class},
        {InstrumentManagerParameter.class, new QName(NAMESPACE, "InstrumentManagerParameter"), InstrumentManagerParameterSerializerFactory.class, InstrumentManagerParameterDeserializerFactory.class},
        {InstrumentManagerCommandParameter.class, new QName(NAMESPACE, "InstrumentManagerCommandParameter"), InstrumentManagerCommandParameterSerializerFactory.class, InstrumentManagerCommandParameterDeserializerFactory.class},
        {InstrumentManagerCommand.class, new QName(NAMESPACE, "InstrumentManagerCommand"), InstrumentManagerCommandSerializerFactory.class, BeanDeserializerFactory.class},
        {InstrumentManagerTransition.class, new QName(NAMESPACE, "InstrumentManagerTransition"), InstrumentManagerTransitionSerializerFactory.class, BeanDeserializerFactory.class},
        {InstrumentElementException.class, FAULT_QNAME, BeanSerializerFactory.class, BeanDeserializerFactory.class},
    };

    /**
     * Only stores the service and endpoint on the Axis Stub fields; no call is made here.
     * createCall reads cachedEndpoint on every call.
     */
    public IEServiceSoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        super.service = service;
        super.cachedEndpoint = endpointURL;
    }

    /**
     * Builds a call to the cached endpoint, rpc/encoded, with the type mappings registered on
     * the first call.
     */
    protected Call createCall() throws RemoteException {
        try {
            // A new Call is created for every operation, so settings on one call do not carry over
            // to the next.
            Call _call = super._createCall();
            // Without a cached endpoint the call's target address is left unset.
            if (super.cachedEndpoint != null) {
                _call.setTargetEndpointAddress(super.cachedEndpoint);
            }
            // The port name is applied only when the base class holds one; this class never sets
            // it.
            if (super.cachedPortName != null) {
                _call.setPortName(super.cachedPortName);
            }
            // Encoding, style and use are set on every call, unlike the type mappings.
            _call.setEncodingStyle(org.apache.axis.Constants.URI_SOAP11_ENC);
            _call.setOperationStyle(org.apache.axis.constants.Style.RPC);
            _call.setOperationUse(org.apache.axis.constants.Use.ENCODED);
            // the project's deserializers read each value inline, so no multi-ref encoding
            _call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
            // Holding the stub's monitor makes the first-call check and the registration one step,
            // so only one thread registers the table.
            synchronized (this) {
                // firstCall() from the Axis Stub reports the first call to the stub; later calls
                // skip registration.
                if (firstCall()) {
                    for (Object[] mapping : TYPE_MAPPINGS) {
                        // Each row gives the Java class, xml type, serializer factory and
                        // deserializer factory, in that order. With force set to false, an
                        // existing mapping for the same pair is kept.
                        _call.registerTypeMapping((Class) mapping[0], (QName) mapping[1], (Class) mapping[2], (Class) mapping[3], false);
                    }
                }
            }
            // The fault mapping is added to each call separately because it belongs to that Call,
            // not to the shared registry.
            _call.addFault(FAULT_QNAME, InstrumentElementException.class, FAULT_QNAME, true);
            return _call;
        } catch (Throwable _t) {
            // Any failure while building the call is wrapped in an AxisFault, which is a
            // RemoteException, so callers see one exception type.
            throw new AxisFault("Failure trying to get the Call object", _t);
        }
    }

    /**
     * Makes one call of the named operation and converts its answer to the given class. A
     * declared fault of the service is thrown as itself, InstrumentElementException included.
     */
    private Object invoke(String operation, Class returnClass, Object... args) throws RemoteException {
        // The varargs form never spreads a String[] into separate parameters here, because every
        // array argument follows at least one string id.
        Call _call = createCall();
        _call.setOperationName(new QName(NAMESPACE, operation));
        try {
            Object _resp = _call.invoke(args);
            // A RemoteException returned as the answer is thrown inside the try. If it is an
            // AxisFault, it also passes through the detail check below.
            if (_resp instanceof RemoteException) {
                throw (RemoteException) _resp;
            }
            // Void operations pass a null class and get null back. JavaUtils.convert reshapes the
            // raw answer, for example an Object[] into a String[], before the caller casts it.
            return returnClass == null ? null : JavaUtils.convert(_resp, returnClass);
        } catch (AxisFault axisFaultException) {
            // Only a fault detail that is a RemoteException is unwrapped and thrown; any other
            // fault leaves as the AxisFault itself.
            if (axisFaultException.detail instanceof RemoteException) {
                throw (RemoteException) axisFaultException.detail;
            }
            throw axisFaultException;
        }
    }

    public String openSession(String user, String response) throws RemoteException, InstrumentElementException {
        // The returned string is the session id that the example passes as the first argument of
        // later calls.
        return (String) invoke("openSession", String.class, user, response);
    }

    public String openSessionWithCredential(String sessionId) throws RemoteException, InstrumentElementException {
        return (String) invoke("openSessionWithCredential", String.class, sessionId);
    }

    public void closeSession(String in0) throws RemoteException, InstrumentElementException {
        // No result is read; failures surface only as exceptions from invoke.
        invoke("closeSession", null, in0);
    }

    public String[] getAllTopInstrumentManagers(String in0) throws RemoteException, InstrumentElementException {
        // Returns the top-level manager ids for the session; the example uses the first of them.
        return (String[]) invoke("getAllTopInstrumentManagers", String[].class, in0);
    }

    public String[] getContexts(String in0) throws RemoteException, InstrumentElementException {
        return (String[]) invoke("getContexts", String[].class, in0);
    }

    public String[] getContextsInContext(String in0, String[] in1) throws RemoteException, InstrumentElementException {
        // The second argument is a path of context names, sent as one array parameter.
        return (String[]) invoke("getContextsInContext", String[].class, in0, in1);
    }

    public String[] getInstrumentManagersInContext(String in0, String[] in1) throws RemoteException, InstrumentElementException {
        return (String[]) invoke("getInstrumentManagersInContext", String[].class, in0, in1);
    }

    public boolean isAttachedToIM(String in0, String in1) throws RemoteException, InstrumentElementException {
        // The Boolean answer is unboxed, so the operation must return a value.
        return ((Boolean) invoke("isAttachedToIM", Boolean.class, in0, in1)).booleanValue();
    }

    public void attachToIM(String in0, String in1) throws RemoteException, InstrumentElementException {
        invoke("attachToIM", null, in0, in1);
    }

    public void detachFromIM(String in0, String in1) throws RemoteException, InstrumentElementException {
        invoke("detachFromIM", null, in0, in1);
    }

    public String getState(String in0, String in1) throws RemoteException, InstrumentElementException {
        return (String) invoke("getState", String.class, in0, in1);
    }

    public String getInfo(String in0, String in1) throws RemoteException, InstrumentElementException {
        return (String) invoke("getInfo", String.class, in0, in1);
    }

    public InstrumentManagerAttribute getAttribute(String in0, String in1, String in2) throws RemoteException, InstrumentElementException {
        // The third argument names one attribute; the answer is deserialized with the project's
        // attribute deserializer from the table.
        return (InstrumentManagerAttribute) invoke("getAttribute", InstrumentManagerAttribute.class, in0, in1, in2);
    }

    public InstrumentManagerAttribute[] getAttributes(String in0, String in1, String[] in2) throws RemoteException, InstrumentElementException {
        // Only the attributes named in the array are requested; getAllAttributes takes no name
        // list.
        return (InstrumentManagerAttribute[]) invoke("getAttributes", InstrumentManagerAttribute[].class, in0, in1, in2);
    }

    public InstrumentManagerParameter getParameter(String in0, String in1, String in2) throws RemoteException, InstrumentElementException {
        return (InstrumentManagerParameter) invoke("getParameter", InstrumentManagerParameter.class, in0, in1, in2);
    }

    public InstrumentManagerParameter[] getParameters(String in0, String in1, String[] in2) throws RemoteException, InstrumentElementException {
        return (InstrumentManagerParameter[]) invoke("getParameters", InstrumentManagerParameter[].class, in0, in1, in2);
    }

    public void setAttribute(String in0, String in1, InstrumentManagerAttribute in2) throws RemoteException, InstrumentElementException {
        // The attribute goes out through its own serializer, value included, so the caller changes
        // the value before calling.
        invoke("setAttribute", null, in0, in1, in2);
    }

    public void setAttributes(String in0, String in1, InstrumentManagerAttribute[] in2) throws RemoteException, InstrumentElementException {
        invoke("setAttributes", null, in0, in1, in2);
    }

    public void setParameter(String in0, String in1, InstrumentManagerParameter in2) throws RemoteException, InstrumentElementException {
        // Parameters follow the same path as attributes, using the parameter serializer.
        invoke("setParameter", null, in0, in1, in2);
    }

    public void setParameters(String in0, String in1, InstrumentManagerParameter[] in2) throws RemoteException, InstrumentElementException {
        invoke("setParameters", null, in0, in1, in2);
    }

    public InstrumentManagerAttribute[] getAllAttributes(String in0, String in1) throws RemoteException, InstrumentElementException {
        return (InstrumentManagerAttribute[]) invoke("getAllAttributes", InstrumentManagerAttribute[].class, in0, in1);
    }

    public InstrumentManagerParameter[] getAllParameters(String in0, String in1) throws RemoteException, InstrumentElementException {
        return (InstrumentManagerParameter[]) invoke("getAllParameters", InstrumentManagerParameter[].class, in0, in1);
    }

    public InstrumentManagerTransition[] getTransitions(String in0, String in1) throws RemoteException, InstrumentElementException {
        // Transitions come back as their own type, a command subclass with a state, through the
        // transition row of the table.
        return (InstrumentManagerTransition[]) invoke("getTransitions", InstrumentManagerTransition[].class, in0, in1);
    }

    public InstrumentManagerCommand[] getCommands(String in0, String in1) throws RemoteException, InstrumentElementException {
        return (InstrumentManagerCommand[]) invoke("getCommands", InstrumentManagerCommand[].class, in0, in1);
    }

    public void executeCommand(String in0, String in1, InstrumentManagerCommand in2) throws RemoteException, InstrumentElementException {
        // A transition can be passed here as well, since it is a command; its own serializer from
        // the table then applies.
        invoke("executeCommand", null, in0, in1, in2);
    }

    public int lockInstrumentManager(String in0, String in1) throws RemoteException, InstrumentElementException {
        // The lock operation returns an Integer that is unboxed to int.
        return ((Integer) invoke("lockInstrumentManager", Integer.class, in0, in1)).intValue();
    }

    public boolean instrumentManagerLocked(String in0, String in1) throws RemoteException, InstrumentElementException {
        return ((Boolean) invoke("instrumentManagerLocked", Boolean.class, in0, in1)).booleanValue();
    }

    public int unlockInstrumentManager(String in0, String in1) throws RemoteException, InstrumentElementException {
        return ((Integer) invoke("unlockInstrumentManager", Integer.class, in0, in1)).intValue();
    }

    public void subscribeToAttribute(String in0, String in1, String in2) throws RemoteException, InstrumentElementException {
        // Subscriptions name attributes by string, one at a time here or as an array in the plural
        // operation.
        invoke("subscribeToAttribute", null, in0, in1, in2);
    }

    public void subscribeToAttributes(String in0, String in1, String[] in2) throws RemoteException, InstrumentElementException {
        invoke("subscribeToAttributes", null, in0, in1, in2);
    }

    public void unsubscribeFromAttribute(String in0, String in1, String in2) throws RemoteException, InstrumentElementException {
        invoke("unsubscribeFromAttribute", null, in0, in1, in2);
    }

    public void unsubscribeFromAttributes(String in0, String in1, String[] in2) throws RemoteException, InstrumentElementException {
        invoke("unsubscribeFromAttributes", null, in0, in1, in2);
    }

    public boolean isSubscribedToAttribute(String in0, String in1, String in2) throws RemoteException, InstrumentElementException {
        // Returns the subscription state for one attribute name as an unboxed Boolean.
        return ((Boolean) invoke("isSubscribedToAttribute", Boolean.class, in0, in1, in2)).booleanValue();
    }

    public String getVersion() throws RemoteException, DelegationException {
        // Takes no arguments, so the call carries an empty parameter list.
        return (String) invoke("getVersion", String.class);
    }

    public String getInterfaceVersion() throws RemoteException, DelegationException {
        return (String) invoke("getInterfaceVersion", String.class);
    }

    public String getServiceMetadata(String delegationID) throws RemoteException, DelegationException {
        // The delegation operations use the same operation namespace and the same fault unwrapping
        // as the instrument element operations.
        return (String) invoke("getServiceMetadata", String.class, delegationID);
    }

    public String getProxyReq(String delegationID) throws RemoteException, DelegationException {
        return (String) invoke("getProxyReq", String.class, delegationID);
    }

    public NewProxyReq getNewProxyReq(String delegationID) throws RemoteException, DelegationException {
        // The answer is converted to NewProxyReq; no row in the table maps that type, so its
        // deserialization depends on mappings the call gets elsewhere.
        return (NewProxyReq) invoke("getNewProxyReq", NewProxyReq.class, delegationID);
    }

    public void putProxy(String delegationID, String proxy) throws RemoteException, DelegationException {
        // The proxy string is sent together with the delegation id; no result is read.
        invoke("putProxy", null, delegationID, proxy);
    }

    public String renewProxyReq(String delegationID) throws RemoteException, DelegationException {
        return (String) invoke("renewProxyReq", String.class, delegationID);
    }

    public java.util.Calendar getTerminationTime(String delegationID) throws RemoteException, DelegationException {
        // The answer is converted to a Calendar.
        return (java.util.Calendar) invoke("getTerminationTime", java.util.Calendar.class, delegationID);
    }

    public void destroy(String delegationID) throws RemoteException, DelegationException {
        // Void call with only the delegation id.
        invoke("destroy", null, delegationID);
    }
}
