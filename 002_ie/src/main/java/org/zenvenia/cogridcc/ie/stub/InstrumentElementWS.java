/*
 * Declares the remote operations of an instrument element service as one Remote interface, for a
 * SOAP stub to implement and for callers to use. The operations fall into two groups. The first
 * group throws InstrumentElementException and covers sessions, browsing of contexts and instrument
 * managers, attach and detach, attributes, parameters, transitions, commands, locks and attribute
 * subscriptions. The second group, from getVersion to destroy, throws the GridSite delegation
 * DelegationException and works on delegation IDs and proxies. Every method also declares
 * RemoteException, as the Remote contract requires of remote calls.
 */
package org.zenvenia.cogridcc.ie.stub;

import java.rmi.Remote;

/**
 * Callers get an implementation through InstrumentElementWSService.getIEService or the locator's
 * getPort, both of which return an IEServiceSoapBindingStub.
 */
public interface InstrumentElementWS extends Remote {
    /**
     * Both session openers return a String, and every later operation in the first group takes a
     * String as its first argument, in0.
     */
    public String openSession(java.lang.String user, java.lang.String response) throws java.rmi.RemoteException, InstrumentElementException;
    public String openSessionWithCredential(java.lang.String sessionId) throws java.rmi.RemoteException, InstrumentElementException;
    /**
     * closeSession returns nothing, so a failure is reported only through its exceptions.
     */
    public void closeSession(String in0) throws java.rmi.RemoteException, InstrumentElementException;
    public String[] getAllTopInstrumentManagers(String in0) throws java.rmi.RemoteException, InstrumentElementException;
    public String[] getContexts(String in0) throws java.rmi.RemoteException, InstrumentElementException;
    /**
     * Unlike getContexts, this method and getInstrumentManagersInContext take a String array, in1,
     * as a second argument.
     */
    public String[] getContextsInContext(String in0, String[] in1) throws java.rmi.RemoteException, InstrumentElementException;
    public String[] getInstrumentManagersInContext(String in0, String[] in1) throws java.rmi.RemoteException, InstrumentElementException;
    /**
     * isAttachedToIM, attachToIM and detachFromIM take the same two String arguments, so a caller
     * can test the attachment before changing it.
     */
    public boolean isAttachedToIM(String in0, String in1) throws java.rmi.RemoteException, InstrumentElementException;
    public void attachToIM(String in0, String in1) throws java.rmi.RemoteException, InstrumentElementException;
    public void detachFromIM(String in0, String in1) throws java.rmi.RemoteException, InstrumentElementException;
    public String getState(String in0, String in1) throws java.rmi.RemoteException, InstrumentElementException;
    public String getInfo(String in0, String in1) throws java.rmi.RemoteException, InstrumentElementException;
    /**
     * Each single-item read or write in this block has an array form that takes or returns arrays
     * of the same type: getAttributes, getParameters, setAttributes and setParameters.
     */
    public org.zenvenia.cogridcc.ie.InstrumentManagerAttribute getAttribute(String in0, String in1, String in2) throws java.rmi.RemoteException, InstrumentElementException;
    public org.zenvenia.cogridcc.ie.InstrumentManagerAttribute[] getAttributes(String in0, String in1, String[] in2) throws java.rmi.RemoteException, InstrumentElementException;
    public org.zenvenia.cogridcc.ie.InstrumentManagerParameter getParameter(String in0, String in1, String in2) throws java.rmi.RemoteException, InstrumentElementException;
    public org.zenvenia.cogridcc.ie.InstrumentManagerParameter[] getParameters(String in0, String in1, String[] in2) throws java.rmi.RemoteException, InstrumentElementException;
    public void setAttribute(String in0, String in1, org.zenvenia.cogridcc.ie.InstrumentManagerAttribute in2) throws java.rmi.RemoteException, InstrumentElementException;
    public void setAttributes(String in0, String in1, org.zenvenia.cogridcc.ie.InstrumentManagerAttribute[] in2) throws java.rmi.RemoteException, InstrumentElementException;
    public void setParameter(String in0, String in1, org.zenvenia.cogridcc.ie.InstrumentManagerParameter in2) throws java.rmi.RemoteException, InstrumentElementException;
    public void setParameters(String in0, String in1, org.zenvenia.cogridcc.ie.InstrumentManagerParameter[] in2) throws java.rmi.RemoteException, InstrumentElementException;
    /**
     * The getAll forms take no list of names, only the two Strings, and return the whole array.
     */
    public org.zenvenia.cogridcc.ie.InstrumentManagerAttribute[] getAllAttributes(String in0, String in1) throws java.rmi.RemoteException, InstrumentElementException;
    public org.zenvenia.cogridcc.ie.InstrumentManagerParameter[] getAllParameters(String in0, String in1) throws java.rmi.RemoteException, InstrumentElementException;
    public org.zenvenia.cogridcc.ie.InstrumentManagerTransition[] getTransitions(String in0, String in1) throws java.rmi.RemoteException, InstrumentElementException;
    public org.zenvenia.cogridcc.ie.InstrumentManagerCommand[] getCommands(String in0, String in1) throws java.rmi.RemoteException, InstrumentElementException;
    public void executeCommand(String in0, String in1, org.zenvenia.cogridcc.ie.InstrumentManagerCommand in2) throws java.rmi.RemoteException, InstrumentElementException;
    /**
     * lockInstrumentManager and unlockInstrumentManager return an int, while
     * instrumentManagerLocked reports the lock as a boolean.
     */
    public int lockInstrumentManager(String in0, String in1) throws java.rmi.RemoteException, InstrumentElementException;
    public boolean instrumentManagerLocked(String in0, String in1) throws java.rmi.RemoteException, InstrumentElementException;
    public int unlockInstrumentManager(String in0, String in1) throws java.rmi.RemoteException, InstrumentElementException;
    /**
     * Subscriptions have single and array forms for both subscribe and unsubscribe, and
     * isSubscribedToAttribute queries one attribute.
     */
    public void subscribeToAttribute(String in0, String in1, String in2) throws java.rmi.RemoteException, InstrumentElementException;
    public void subscribeToAttributes(String in0, String in1, String[] in2) throws java.rmi.RemoteException, InstrumentElementException;
    public void unsubscribeFromAttribute(String in0, String in1, String in2) throws java.rmi.RemoteException, InstrumentElementException;
    public void unsubscribeFromAttributes(String in0, String in1, String[] in2) throws java.rmi.RemoteException, InstrumentElementException;
    public boolean isSubscribedToAttribute(String in0, String in1, String in2) throws java.rmi.RemoteException, InstrumentElementException;
    /**
     * From here on, methods throw DelegationException in place of InstrumentElementException.
     * getVersion and getInterfaceVersion take no argument, and the rest take a delegationID.
     */
    public java.lang.String getVersion() throws java.rmi.RemoteException, org.gridsite.www.namespaces.delegation_2.DelegationException;
    public java.lang.String getInterfaceVersion() throws java.rmi.RemoteException, org.gridsite.www.namespaces.delegation_2.DelegationException;
    public java.lang.String getServiceMetadata(java.lang.String delegationID) throws java.rmi.RemoteException, org.gridsite.www.namespaces.delegation_2.DelegationException;
    public java.lang.String getProxyReq(java.lang.String delegationID) throws java.rmi.RemoteException, org.gridsite.www.namespaces.delegation_2.DelegationException;
    /**
     * getNewProxyReq returns a NewProxyReq object, while getProxyReq and renewProxyReq return a
     * plain String.
     */
    public org.gridsite.www.namespaces.delegation_2.NewProxyReq getNewProxyReq(java.lang.String delegationID) throws java.rmi.RemoteException, org.gridsite.www.namespaces.delegation_2.DelegationException;
    public void putProxy(java.lang.String delegationID, java.lang.String proxy) throws java.rmi.RemoteException, org.gridsite.www.namespaces.delegation_2.DelegationException;
    public java.lang.String renewProxyReq(java.lang.String delegationID) throws java.rmi.RemoteException, org.gridsite.www.namespaces.delegation_2.DelegationException;
    /**
     * The termination time comes back as a java.util.Calendar rather than a String.
     */
    public java.util.Calendar getTerminationTime(java.lang.String delegationID) throws java.rmi.RemoteException, org.gridsite.www.namespaces.delegation_2.DelegationException;
    public void destroy(java.lang.String delegationID) throws java.rmi.RemoteException, org.gridsite.www.namespaces.delegation_2.DelegationException;
}
