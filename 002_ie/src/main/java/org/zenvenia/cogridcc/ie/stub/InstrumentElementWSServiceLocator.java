/*
 * Builds IEServiceSoapBindingStub proxies for the InstrumentElementWS interface on top of the Axis
 * client Service. The endpoint address and the WSDD port name are held in mutable fields, and each
 * stub is built from their values at the time of the call. So setIEServiceEndpointAddress,
 * setEndpointAddress or setIEServiceWSDDServiceName must be called before getIEService or getPort
 * to take effect. setEndpointAddress accepts only the port whose local name is IEService.
 */
package org.zenvenia.cogridcc.ie.stub;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;

public class InstrumentElementWSServiceLocator extends Service implements InstrumentElementWSService {

    public InstrumentElementWSServiceLocator() {
    }


    public InstrumentElementWSServiceLocator(EngineConfiguration config) {
        super(config);
    }

    public InstrumentElementWSServiceLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for IEService
    private String IEService_address = "http://ie.host.example:8080/miniIE/services/IEService";

    public String getIEServiceAddress() {
        return IEService_address;
    }

    // The WSDD service name defaults to the port name.
    private String IEServiceWSDDServiceName = "IEService";

    public String getIEServiceWSDDServiceName() {
        return IEServiceWSDDServiceName;
    }

    public void setIEServiceWSDDServiceName(String name) {
        IEServiceWSDDServiceName = name;
    }

    public InstrumentElementWS getIEService() throws ServiceException {
       URL endpoint;
        try {
            endpoint = new URL(IEService_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getIEService(endpoint);
    }

    public InstrumentElementWS getIEService(URL portAddress) throws ServiceException {
        try {
            // A failure to build the stub is reported as null, not as an exception, so callers of
            // both getIEService forms must check the result.
            IEServiceSoapBindingStub _stub = new IEServiceSoapBindingStub(portAddress, this);
            _stub.setPortName(getIEServiceWSDDServiceName());
            return _stub;
        } catch (AxisFault fault) {
            return null;
        }
    }

    public void setIEServiceEndpointAddress(String address) {
        IEService_address = address;
    }


    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            // isAssignableFrom is true for InstrumentElementWS and for any type it extends, such
            // as Remote, so getPort(Remote.class) also yields the stub. A null argument throws
            // NullPointerException here.
            if (InstrumentElementWS.class.isAssignableFrom(serviceEndpointInterface)) {
                IEServiceSoapBindingStub _stub = new IEServiceSoapBindingStub(new URL(IEService_address), this);
                _stub.setPortName(getIEServiceWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            // Every failure in the try becomes a ServiceException with the original as its cause,
            // including a bad address, an AxisFault or that NullPointerException.
            throw new ServiceException(t);
        }
        // This line is reached only when the interface is neither InstrumentElementWS nor one of
        // its supertypes.
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so a name with local part IEService takes this path in
        // any namespace. This path ignores serviceEndpointInterface and may return null.
        if ("IEService".equals(inputPortName)) {
            return getIEService();
        }
        else  {
            // For any other name, the interface check in getPort decides. If it passes, the stub's
            // port name is replaced by the full QName given.
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public QName getServiceName() {
        return new QName("http://ridge.elettra.trieste.it", "InstrumentElementWSService");
    }

    private HashSet ports = null;

    public Iterator getPorts() {
        // The set is built on the first call and then reused, and it always holds the single
        // IEService QName.
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("http://ridge.elettra.trieste.it", "IEService"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws ServiceException {
        
// The match is exact and case-sensitive, and a null portName fails it, so a null name is rejected
// too.
if ("IEService".equals(portName)) {
            setIEServiceEndpointAddress(address);
        }
        else { 
            throw new ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(QName portName, String address) throws ServiceException {
        // Only the local part is passed on, and a null QName throws NullPointerException.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
