package org.zenvenia.cogridcc.ie;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.zenvenia.cogridcc.ie.utils.ConnectionInfo;
import org.zenvenia.cogridcc.ie.utils.Value;

/**
 * InstrumentManager interface implementation
 */
public class InstrumentManagerItem implements InstrumentManager {

    /**
     * This holds the remote binding that every call below goes through. It is never null-checked,
     * so a null connection fails on the first remote call.
     */
    private ConnectionInfo wsConnection;

    /**
     * Every remote call passes the session identifier first and the manager identifier second.
     */
    private String sessionIdentifier;

    private String identifier;

    /**
     * Empty unless the four-argument constructor supplies the instrument element identifier.
     */
    private String ieIdentifier = "";



    /**
     * Create an instance of the InstrumentManagerItem class. This instance will be a proxy to an instrument manager
     * using a Web Service connection.
     * @param identifier the identifier of the instrument manager
     * @param wsConnection The informations to use for the connection
     * @param sessionIdentifier the session identifier in the instrument element
     * @throws InstrumentElementException
     */
    public InstrumentManagerItem(String identifier, ConnectionInfo wsConnection, String sessionIdentifier) throws InstrumentElementException {
        // The instrument element identifier stays empty with this constructor.
        this.identifier = identifier;
        this.wsConnection = wsConnection;
        this.sessionIdentifier = sessionIdentifier;
    }


    /**
     * Create an instance of the InstrumentManagerItem class. This instance will be a proxy to an instrument manager
     * using a Web Service connection.
     * @param identifier the identifier of the instrument manager
     * @param wsConnection The informations to use for the connection
     * @param sessionIdentifier the session identifier in the instrument element
     * @param ieIdentifier the identifier of the instrument element
     * @throws InstrumentElementException
     */
    public InstrumentManagerItem(String ieIdentifier, String identifier, ConnectionInfo wsConnection, String sessionIdentifier) throws InstrumentElementException {
        this.ieIdentifier = ieIdentifier;
        this.identifier = identifier;
        this.wsConnection = wsConnection;
        this.sessionIdentifier = sessionIdentifier;
    }


    /**
     * Returns the identifier of this instrument manager
     * @return the identifier of this instrument manager
     * @throws InstrumentElementException
     */
    public String getIdentifier() throws InstrumentElementException {
        return this.identifier;
    }


    public String getInstrumentElementIdentifier() throws InstrumentElementException {
        return ieIdentifier;
    }


    /**
     * Returns informations about the instrument manager
     * @return informations about the instrument manager
     * @throws InstrumentElementException
     */
    public String getInfo() throws InstrumentElementException {
        String res = null;
        try {
            // Stub exceptions are wrapped as local InstrumentElementException. Transport failures
            // keep only the message text here, while the other methods pass the cause along.
            res = wsConnection.binding.getInfo(sessionIdentifier, identifier);
        } catch (org.zenvenia.cogridcc.ie.stub.InstrumentElementException e) {
            throw new InstrumentElementException(e);
        } catch (RemoteException e) {
            throw new InstrumentElementException("Problem on WS connection. " + e.getMessage());
        }
        return res;
    }


    /**
     * Returns a list of the parameters of this instrument manager
     * @return a list of InstrumentManagerParameter
     * @throws InstrumentElementException
     */
    public List getParameters() throws InstrumentElementException {
        List res = new ArrayList();
        try {
            InstrumentManagerParameter[] parameters = wsConnection.binding.getAllParameters(sessionIdentifier, identifier);
            // A null array from the service gives an empty list, not an exception.
            if (parameters != null) {
                for (InstrumentManagerParameter param : parameters) {
                    res.add(param);
                }
            }
        } catch (org.zenvenia.cogridcc.ie.stub.InstrumentElementException e) {
            throw new InstrumentElementException(e);
        } catch (RemoteException e) {
            // The RemoteException is kept as the cause, so its stack trace reaches the caller.
            throw new InstrumentElementException(e.toString(), e);
        }
        return res;
    }


    /**
     * Return a list of the attributes of this instrument manager
     * @return a list of InstrumentManagerAttribute
     * @throws InstrumentElementException
     */
    public List getAttributes() throws InstrumentElementException {
        List res = new ArrayList();
        try {
            InstrumentManagerAttribute[] attributes = wsConnection.binding.getAllAttributes(sessionIdentifier, identifier);
            // A null array from the service gives an empty list. A fresh list is built on each
            // call, so it reflects the remote state at that moment.
            if (attributes != null) {
                for (InstrumentManagerAttribute attr : attributes) {
                    res.add(attr);
                }
            }
        } catch (org.zenvenia.cogridcc.ie.stub.InstrumentElementException e) {
            throw new InstrumentElementException(e);
        } catch (RemoteException e) {
            throw new InstrumentElementException(e.toString(), e);
        }
        return res;
    }


    /**
     * Returns a list of the commands of this instrument manager
     * @return a list of InstrumentManagerCommand
     * @throws InstrumentElementException
     */
    public List getCommands() throws InstrumentElementException {
        List res = new ArrayList();
        try {
            InstrumentManagerCommand[] commands = wsConnection.binding.getCommands(sessionIdentifier, identifier);
            // A null array from the service gives an empty list.
            if (commands != null) {
                for (InstrumentManagerCommand cmd : commands) {
                    res.add(cmd);
                }
            }
        } catch (org.zenvenia.cogridcc.ie.stub.InstrumentElementException e) {
            throw new InstrumentElementException(e);
        } catch (RemoteException e) {
            throw new InstrumentElementException(e.toString(), e);
        }
        return res;
    }


    /**
     * Returns a list of the transitions associated with the instrument manager
     * @return a list of InstrumentManagerTransition
     * @throws InstrumentElementException
     */
    public List getTransitions() throws InstrumentElementException {
        List res = new ArrayList();
        try {
            InstrumentManagerTransition[] transitions = wsConnection.binding.getTransitions(sessionIdentifier, identifier);
            // A null array from the service gives an empty list.
            if (transitions != null) {
                for (InstrumentManagerTransition transition : transitions) {
                    res.add(transition);
                }
            }
        } catch (org.zenvenia.cogridcc.ie.stub.InstrumentElementException e) {
            throw new InstrumentElementException(e);
        } catch (RemoteException e) {
            throw new InstrumentElementException(e.toString(), e);
        }
        return res;
    }


    /**
     * Returns the state of the instrument manager
     * @return the state of the instrument manager
     * @throws InstrumentElementException
     */
    public String getState() throws InstrumentElementException {
        try {
            return wsConnection.binding.getState(sessionIdentifier, identifier);
        } catch (org.zenvenia.cogridcc.ie.stub.InstrumentElementException e) {
            throw new InstrumentElementException(e);
        } catch (RemoteException e) {
            throw new InstrumentElementException(e.toString(), e);
        }
    }


    /**
     * Set the value of a parameter on the instrument manager
     * @param parameter the parameter to set
     * @throws InstrumentElementException
     */
    public void setParameter(InstrumentManagerParameter parameter) throws InstrumentElementException {
        try {
            wsConnection.binding.setParameter(sessionIdentifier, identifier, parameter);
        } catch (org.zenvenia.cogridcc.ie.stub.InstrumentElementException e) {
            throw new InstrumentElementException(e);
        } catch (RemoteException e) {
            throw new InstrumentElementException(e.toString(), e);
        }
    }


    /**
     * Set the value of an attribute on the instrument manager
     * @param attribute the attribute to set
     * @throws InstrumentElementException
     */
    public void setAttribute(InstrumentManagerAttribute attribute) throws InstrumentElementException {
        try {
            wsConnection.binding.setAttribute(sessionIdentifier, identifier, attribute);
        } catch (org.zenvenia.cogridcc.ie.stub.InstrumentElementException e) {
            throw new InstrumentElementException(e);
        } catch (RemoteException e) {
            throw new InstrumentElementException(e.toString(), e);
        }
    }


    /**
     * Subscribes to the change of an attribute of an instrument manager
     * @param attribute the name of the attribute
     * @throws InstrumentElementException
     */
    public void subscribeAttribute(String attribute) throws InstrumentElementException {
        try {
            wsConnection.binding.subscribeToAttribute(sessionIdentifier, identifier, attribute);
        } catch (org.zenvenia.cogridcc.ie.stub.InstrumentElementException e) {
            throw new InstrumentElementException(e);
        } catch (RemoteException e) {
            throw new InstrumentElementException(e.toString(), e);
        }
    }


    /**
     * Unsubscribes to the changes of an attribute of an instrument manager
     * @param attribute the name of the attribute
     * @throws InstrumentElementException
     */
    public void unsubscribeAttribute(String attribute) throws InstrumentElementException {
        try {
            wsConnection.binding.unsubscribeFromAttribute(sessionIdentifier, identifier, attribute);
        } catch (org.zenvenia.cogridcc.ie.stub.InstrumentElementException e) {
            throw new InstrumentElementException(e);
        } catch (RemoteException e) {
            throw new InstrumentElementException(e.toString(), e);
        }
    }


    /**
     * Find out if we are subscribed to a given attribute
     * @param attributeName the name of the attribute
     * @return true if we are subscribed to this attribute
     * @throws InstrumentElementException
     */
    public boolean isSubscribedToAttribute(String attributeName) throws InstrumentElementException {
        try {
            return wsConnection.binding.isSubscribedToAttribute(sessionIdentifier, identifier, attributeName);
        } catch (org.zenvenia.cogridcc.ie.stub.InstrumentElementException e) {
            throw new InstrumentElementException(e);
        } catch (RemoteException e) {
            throw new InstrumentElementException(e.toString(), e);
        }
    }


    /**
     * Execute a command on the instrument manager
     * @param command the command to execute
     * @throws InstrumentElementException
     */
    public void executeCommand(InstrumentManagerCommand command) throws InstrumentElementException {
        try {
            wsConnection.binding.executeCommand(sessionIdentifier, identifier, command);
        } catch (org.zenvenia.cogridcc.ie.stub.InstrumentElementException e) {
            throw new InstrumentElementException(e);
        } catch (RemoteException e) {
            throw new InstrumentElementException(e.toString(), e);
        }
    }


    /**
     * Execute a transition on the instrument manager
     * @param transition the transition to be performed
     * @throws InstrumentElementException
     */
    public void executeTransition(InstrumentManagerTransition transition) throws InstrumentElementException {
        try {
            // A transition is sent through the same executeCommand remote operation as a command.
            wsConnection.binding.executeCommand(sessionIdentifier, identifier, transition);
        } catch (org.zenvenia.cogridcc.ie.stub.InstrumentElementException e) {
            throw new InstrumentElementException(e);
        } catch (RemoteException e) {
            throw new InstrumentElementException(e.toString(), e);
        }
    }


    /**
     * Execute a command on the instrument manager
     * @param commName the name of the command to execute
     * @param paramList a list of the command parameters
     * @throws InstrumentElementException always, since this is not implemented
     */
    public void executeCommand(String commName, List paramList) throws InstrumentElementException {
        //not implemented
        throw new InstrumentElementException("executeCommand NOT jet implemented");
    }


    /**
     * Set an attribute of the instrument manager
     * @param attrName the name of the attribute
     * @param attrValue the new value of the attribute
     * @throws InstrumentElementException
     */
    public void setAttribute(String attrName, Value attrValue) throws InstrumentElementException {
        // A new attribute starts at READWRITE, so the setValue below passes. Description and unit
        // stay null in what is sent.
        InstrumentManagerAttribute attribute = new InstrumentManagerAttribute();
        // The name is set first because a refused write would report it.
        attribute.setName(attrName);
        attribute.setValue(attrValue);
        try {
            wsConnection.binding.setAttribute(sessionIdentifier, identifier, attribute);
        } catch (org.zenvenia.cogridcc.ie.stub.InstrumentElementException e) {
            throw new InstrumentElementException(e);
        } catch (RemoteException e) {
            throw new InstrumentElementException(e.toString(), e);
        }
    }


    /**
     * Set a parameter of the instrument manager
     * @param paramName the name of the parameter
     * @param paramValue the new value of the parameters
     * @throws InstrumentElementException
     */
    public void setParameter(String paramName, Value paramValue) throws InstrumentElementException {
        // Only the name and value are filled in. Description, unit and lockable keep their
        // defaults.
        InstrumentManagerParameter parameter = new InstrumentManagerParameter();
        parameter.setName(paramName);
        parameter.setValue(paramValue);
        try {
            wsConnection.binding.setParameter(sessionIdentifier, identifier, parameter);
        } catch (org.zenvenia.cogridcc.ie.stub.InstrumentElementException e) {
            throw new InstrumentElementException(e);
        } catch (RemoteException e) {
            throw new InstrumentElementException(e.toString(), e);
        }
    }


    /**
     * Subscribes to the changes of a set of attribute of the instrument manager
     * @param attributesNames the list of names of the attributes
     * @throws InstrumentElementException
     */
    public void subscribeAttributes(String[] attributesNames) throws InstrumentElementException {
        // The names go in one remote call. Per-name handling happens on the service side.
        try {
            wsConnection.binding.subscribeToAttributes(sessionIdentifier, identifier, attributesNames);
        } catch (org.zenvenia.cogridcc.ie.stub.InstrumentElementException e) {
            throw new InstrumentElementException(e);
        } catch (RemoteException e) {
            throw new InstrumentElementException(e.toString(), e);
        }
    }


    /**
     * Unsubscribes from the changes of a set of attribute of the instrument manager
     * @param attributesNames the list of name of the attributes
     * @throws InstrumentElementException
     */
    public void unsubscribeAttributes(String[] attributesNames) throws InstrumentElementException {
        try {
            wsConnection.binding.unsubscribeFromAttributes(sessionIdentifier, identifier, attributesNames);
        } catch (org.zenvenia.cogridcc.ie.stub.InstrumentElementException e) {
            throw new InstrumentElementException(e);
        } catch (RemoteException e) {
            throw new InstrumentElementException(e.toString(), e);
        }
    }


    /**
     * Get an attribute of the instrument manager
     * @param attrName the name of the attribute
     * @return the attribute
     * @throws InstrumentElementException
     */
    public InstrumentManagerAttribute getAttribute(String attrName) throws InstrumentElementException {
        try {
            // The result comes straight from the service. Its accessibility decides whether
            // getValue on it works.
            return wsConnection.binding.getAttribute(sessionIdentifier, identifier, attrName);
        } catch (org.zenvenia.cogridcc.ie.stub.InstrumentElementException e) {
            throw new InstrumentElementException(e);
        } catch (RemoteException e) {
            throw new InstrumentElementException(e.toString(), e);
        }
    }


    /**
     * Get a parameter of the instrument manager
     * @param paramName the name of the parameter
     * @return the parameter
     * @throws InstrumentElementException
     */
    public InstrumentManagerParameter getParameter(String paramName) throws InstrumentElementException {
        try {
            return wsConnection.binding.getParameter(sessionIdentifier, identifier, paramName);
        } catch (org.zenvenia.cogridcc.ie.stub.InstrumentElementException e) {
            throw new InstrumentElementException(e);
        } catch (RemoteException e) {
            throw new InstrumentElementException(e.toString(), e);
        }
    }


    /**
     * Attaches the instrument mnager to the current consumer
     * @throws InstrumentElementException
     */
    public void attach() throws InstrumentElementException {
        try {
            wsConnection.binding.attachToIM(sessionIdentifier, identifier);
        } catch (org.zenvenia.cogridcc.ie.stub.InstrumentElementException e) {
            throw new InstrumentElementException(e);
        } catch (RemoteException e) {
            throw new InstrumentElementException(e.toString(), e);
        }
    }


    /**
     * Deatches the instrument manager from the current consumer
     * @throws InstrumentElementException
     */
    public void detach() throws InstrumentElementException {
        try {
            wsConnection.binding.detachFromIM(sessionIdentifier, identifier);
        } catch (org.zenvenia.cogridcc.ie.stub.InstrumentElementException e) {
            throw new InstrumentElementException(e);
        } catch (RemoteException e) {
            throw new InstrumentElementException(e.toString(), e);
        }
    }


    /**
     * Check if the instrument mnager is still attached to the current consumer
     * @return true if the consumer is still attached
     * @throws InstrumentElementException
     */
    public boolean isAttached() throws InstrumentElementException {
        // This is only returned when the remote call succeeds. Any failure throws instead.
        boolean res = false;
        try {
            res = wsConnection.binding.isAttachedToIM(sessionIdentifier, identifier);
        } catch (org.zenvenia.cogridcc.ie.stub.InstrumentElementException e) {
            throw new InstrumentElementException(e);
        } catch (RemoteException e) {
            throw new InstrumentElementException(e.toString(), e);
        }
        return res;
    }


    /**
     * Get a command of the instrument
     *@param commName the name of the command to find out
     * @return the command, or null if no command has that name
     * @throws InstrumentElementException
     */
    public InstrumentManagerCommand getCommand(String commName) throws InstrumentElementException {
        try {
            // The list is fetched fresh and scanned in order, and the first match by name is
            // returned. The comparison calls equals on the command's name, so a command without a
            // name throws from getName. A null commName matches nothing and returns null.
            for (InstrumentManagerCommand command : wsConnection.binding.getCommands(sessionIdentifier, identifier)) {
                if (command.getName().equals(commName)) {
                    return command;
                }
            }
        } catch (org.zenvenia.cogridcc.ie.stub.InstrumentElementException e) {
            throw new InstrumentElementException(e);
        } catch (RemoteException e) {
            throw new InstrumentElementException(e.toString(), e);
        }
        return null;
    }


    public boolean isLocked() throws InstrumentElementException {
        try {
            // This is the locked state as reported by the service for this session and manager.
            return wsConnection.binding.instrumentManagerLocked(sessionIdentifier,
                    identifier);
        } catch (org.zenvenia.cogridcc.ie.stub.InstrumentElementException e) {
            throw new InstrumentElementException(e);
        } catch (RemoteException e) {
            throw new InstrumentElementException(e.toString(), e);
        }
    }


    public int lock() throws InstrumentElementException {
        try {
            // The integer result of the service is returned unchanged, with no meaning given to it
            // here.
            return wsConnection.binding.lockInstrumentManager(sessionIdentifier, identifier);
        } catch (org.zenvenia.cogridcc.ie.stub.InstrumentElementException e) {
            throw new InstrumentElementException(e);
        } catch (RemoteException e) {
            throw new InstrumentElementException(e.toString(), e);
        }
    }


    public int unlock() throws InstrumentElementException {
        try {
            return wsConnection.binding.unlockInstrumentManager(sessionIdentifier, identifier);
        } catch (org.zenvenia.cogridcc.ie.stub.InstrumentElementException e) {
            throw new InstrumentElementException(e);
        } catch (RemoteException e) {
            throw new InstrumentElementException(e.toString(), e);
        }
    }


    /**
     * Execute a transition of the intrument manager
     * @param transitionName the name of the transition
     * @throws InstrumentElementException if no transition is found
     */
    public void executeTransition(String transitionName) throws InstrumentElementException {
        try {
            // The transitions are fetched on each call. As in getTransitions, a null array counts as
            // no transitions.
            InstrumentManagerTransition[] transitions = wsConnection.binding.getTransitions(sessionIdentifier, identifier);

            for (int i = 0; transitions != null && i < transitions.length; i++) {
                // Only the first transition whose name equals the given one is executed, and the
                // method returns right after.
                if (transitions[i].getName().equals(transitionName)) {
                    wsConnection.binding.executeCommand(sessionIdentifier, identifier, transitions[i]);
                    return;
                }
            }

            // This is thrown inside the try, but its type is the local exception, so the stub
            // catch clauses do not wrap it again.
            throw new InstrumentElementException("The transition identified by '" + transitionName + "' does not exist for the instrument manager identified by: '" + identifier + "'");
        } catch (org.zenvenia.cogridcc.ie.stub.InstrumentElementException e) {
            throw new InstrumentElementException(e);
        } catch (RemoteException e) {
            throw new InstrumentElementException(e.toString(), e);
        }
    }
}
