/*
 * Stand-in for the remote IE server, which commands real instruments and is not part of this
 * project. It serves the IEService operations that the client library reaches, over Axis 1.4
 * rpc/encoded, by delegating to one MCETestInstrumentElement.
 */
package org.zenvenia.cogridcc.ie.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.apache.log4j.Logger;
import org.zenvenia.cogridcc.ie.InstrumentManager;
import org.zenvenia.cogridcc.ie.InstrumentManagerAttribute;
import org.zenvenia.cogridcc.ie.InstrumentManagerCommand;
import org.zenvenia.cogridcc.ie.InstrumentManagerCommandParameter;
import org.zenvenia.cogridcc.ie.InstrumentManagerParameter;
import org.zenvenia.cogridcc.ie.InstrumentManagerTransition;
import org.zenvenia.cogridcc.ie.MCETestInstrumentElement;
import org.zenvenia.cogridcc.ie.stub.InstrumentElementException;

/**
 * The IEService of the stand-in server. Axis keeps one instance (scope "application" in
 * server-config.wsdd); the identifier of its instrument element is the system property
 * ie.identifier. Any user may open the one session; every other call must carry its id.
 * Attachments, locks and subscriptions are recorded here for that session.
 */
public class IEServiceStandIn {

    private static Logger log = Logger.getLogger(IEServiceStandIn.class);

    private final MCETestInstrumentElement element;

    private String sessionId;

    private final Set<String> attached = new HashSet<String>();

    private final Set<String> locked = new HashSet<String>();

    /** "manager/attribute" names */
    private final Set<String> subscribed = new HashSet<String>();

    public IEServiceStandIn() throws org.zenvenia.cogridcc.ie.InstrumentElementException {
        element = new MCETestInstrumentElement(System.getProperty("ie.identifier", "MCETest"));
    }

    /** The stub's fault, carrying the element's message */
    private static InstrumentElementException fault(Exception e) {
        return new InstrumentElementException(e.getMessage());
    }

    private void checkSession(String session) throws InstrumentElementException {
        if (sessionId == null || !sessionId.equals(session)) {
            throw new InstrumentElementException("The session '" + session + "' is not open.");
        }
    }

    private InstrumentManager manager(String session, String manager) throws InstrumentElementException {
        checkSession(session);
        return element.getIM(manager);
    }

    private static String[] identifiers(List managers) throws org.zenvenia.cogridcc.ie.InstrumentElementException {
        String[] identifiers = new String[managers.size()];
        for (int i = 0; i < identifiers.length; i++) {
            identifiers[i] = ((InstrumentManager) managers.get(i)).getIdentifier();
        }
        return identifiers;
    }

    public synchronized String openSession(String user, String response) throws InstrumentElementException {
        try {
            element.openSession(user);
        } catch (org.zenvenia.cogridcc.ie.InstrumentElementException e) {
            throw fault(e);
        }
        sessionId = UUID.randomUUID().toString();
        return sessionId;
    }

    public synchronized String openSessionWithCredential(String credential) throws InstrumentElementException {
        return openSession(credential, null);
    }

    public synchronized void closeSession(String session) throws InstrumentElementException {
        checkSession(session);
        try {
            element.closeSession();
        } catch (org.zenvenia.cogridcc.ie.InstrumentElementException e) {
            throw fault(e);
        }
        sessionId = null;
        attached.clear();
        locked.clear();
        subscribed.clear();
    }

    public synchronized String[] getAllTopInstrumentManagers(String session) throws InstrumentElementException {
        checkSession(session);
        try {
            return identifiers(element.getInstrumentManagers());
        } catch (org.zenvenia.cogridcc.ie.InstrumentElementException e) {
            throw fault(e);
        }
    }

    public synchronized String[] getContexts(String session) throws InstrumentElementException {
        checkSession(session);
        try {
            return (String[]) element.getContexts().toArray(new String[0]);
        } catch (org.zenvenia.cogridcc.ie.InstrumentElementException e) {
            throw fault(e);
        }
    }

    public synchronized String[] getContextsInContext(String session, String[] context) throws InstrumentElementException {
        checkSession(session);
        try {
            return element.getContexts(context).toArray(new String[0]);
        } catch (org.zenvenia.cogridcc.ie.InstrumentElementException e) {
            throw fault(e);
        }
    }

    public synchronized String[] getInstrumentManagersInContext(String session, String[] context) throws InstrumentElementException {
        checkSession(session);
        try {
            return identifiers(element.getInstrumentManagersInContext(context));
        } catch (org.zenvenia.cogridcc.ie.InstrumentElementException e) {
            throw fault(e);
        }
    }

    public synchronized String getInfo(String session, String manager) throws InstrumentElementException {
        try {
            return manager(session, manager).getInfo();
        } catch (org.zenvenia.cogridcc.ie.InstrumentElementException e) {
            throw fault(e);
        }
    }

    public synchronized String getState(String session, String manager) throws InstrumentElementException {
        try {
            return manager(session, manager).getState();
        } catch (org.zenvenia.cogridcc.ie.InstrumentElementException e) {
            throw fault(e);
        }
    }

    public synchronized InstrumentManagerAttribute getAttribute(String session, String manager, String name) throws InstrumentElementException {
        try {
            return manager(session, manager).getAttribute(name);
        } catch (org.zenvenia.cogridcc.ie.InstrumentElementException e) {
            throw fault(e);
        }
    }

    public synchronized InstrumentManagerAttribute[] getAttributes(String session, String manager, String[] names) throws InstrumentElementException {
        InstrumentManagerAttribute[] attributes = new InstrumentManagerAttribute[names.length];
        for (int i = 0; i < names.length; i++) {
            attributes[i] = getAttribute(session, manager, names[i]);
        }
        return attributes;
    }

    public synchronized InstrumentManagerParameter getParameter(String session, String manager, String name) throws InstrumentElementException {
        try {
            return manager(session, manager).getParameter(name);
        } catch (org.zenvenia.cogridcc.ie.InstrumentElementException e) {
            throw fault(e);
        }
    }

    public synchronized InstrumentManagerParameter[] getParameters(String session, String manager, String[] names) throws InstrumentElementException {
        InstrumentManagerParameter[] parameters = new InstrumentManagerParameter[names.length];
        for (int i = 0; i < names.length; i++) {
            parameters[i] = getParameter(session, manager, names[i]);
        }
        return parameters;
    }

    public synchronized InstrumentManagerAttribute[] getAllAttributes(String session, String manager) throws InstrumentElementException {
        try {
            return manager(session, manager).getAttributes().toArray(new InstrumentManagerAttribute[0]);
        } catch (org.zenvenia.cogridcc.ie.InstrumentElementException e) {
            throw fault(e);
        }
    }

    public synchronized InstrumentManagerParameter[] getAllParameters(String session, String manager) throws InstrumentElementException {
        try {
            return manager(session, manager).getParameters().toArray(new InstrumentManagerParameter[0]);
        } catch (org.zenvenia.cogridcc.ie.InstrumentElementException e) {
            throw fault(e);
        }
    }

    public synchronized InstrumentManagerCommand[] getCommands(String session, String manager) throws InstrumentElementException {
        try {
            return manager(session, manager).getCommands().toArray(new InstrumentManagerCommand[0]);
        } catch (org.zenvenia.cogridcc.ie.InstrumentElementException e) {
            throw fault(e);
        }
    }

    /**
     * The element's null stays null.
     */
    public synchronized InstrumentManagerTransition[] getTransitions(String session, String manager) throws InstrumentElementException {
        try {
            List<InstrumentManagerTransition> transitions = manager(session, manager).getTransitions();
            return transitions == null ? null : transitions.toArray(new InstrumentManagerTransition[0]);
        } catch (org.zenvenia.cogridcc.ie.InstrumentElementException e) {
            throw fault(e);
        }
    }

    public synchronized void setAttribute(String session, String manager, InstrumentManagerAttribute attribute) throws InstrumentElementException {
        try {
            manager(session, manager).setAttribute(attribute);
        } catch (org.zenvenia.cogridcc.ie.InstrumentElementException e) {
            throw fault(e);
        }
    }

    public synchronized void setAttributes(String session, String manager, InstrumentManagerAttribute[] attributes) throws InstrumentElementException {
        for (InstrumentManagerAttribute attribute : attributes) {
            setAttribute(session, manager, attribute);
        }
    }

    public synchronized void setParameter(String session, String manager, InstrumentManagerParameter parameter) throws InstrumentElementException {
        try {
            manager(session, manager).setParameter(parameter);
        } catch (org.zenvenia.cogridcc.ie.InstrumentElementException e) {
            throw fault(e);
        }
    }

    public synchronized void setParameters(String session, String manager, InstrumentManagerParameter[] parameters) throws InstrumentElementException {
        for (InstrumentManagerParameter parameter : parameters) {
            setParameter(session, manager, parameter);
        }
    }

    /**
     * Logs the command with its parameter values, then hands it to the manager.
     */
    public synchronized void executeCommand(String session, String manager, InstrumentManagerCommand command) throws InstrumentElementException {
        try {
            InstrumentManager im = manager(session, manager);
            List<String> values = new ArrayList<String>();
            if (command.getParameters() != null) {
                for (InstrumentManagerCommandParameter parameter : command.getParameters()) {
                    values.add(parameter.getName() + "=" + parameter.getStringValue());
                }
            }
            log.info("[" + manager + "] executeCommand " + command.getName() + " " + values);
            im.executeCommand(command);
        } catch (org.zenvenia.cogridcc.ie.InstrumentElementException e) {
            throw fault(e);
        }
    }

    public synchronized void attachToIM(String session, String manager) throws InstrumentElementException {
        try {
            manager(session, manager).attach();
        } catch (org.zenvenia.cogridcc.ie.InstrumentElementException e) {
            throw fault(e);
        }
        attached.add(manager);
    }

    public synchronized void detachFromIM(String session, String manager) throws InstrumentElementException {
        try {
            manager(session, manager).detach();
        } catch (org.zenvenia.cogridcc.ie.InstrumentElementException e) {
            throw fault(e);
        }
        attached.remove(manager);
    }

    public synchronized boolean isAttachedToIM(String session, String manager) throws InstrumentElementException {
        checkSession(session);
        return attached.contains(manager);
    }

    public synchronized int lockInstrumentManager(String session, String manager) throws InstrumentElementException {
        try {
            int status = manager(session, manager).lock();
            locked.add(manager);
            return status;
        } catch (org.zenvenia.cogridcc.ie.InstrumentElementException e) {
            throw fault(e);
        }
    }

    public synchronized int unlockInstrumentManager(String session, String manager) throws InstrumentElementException {
        try {
            int status = manager(session, manager).unlock();
            locked.remove(manager);
            return status;
        } catch (org.zenvenia.cogridcc.ie.InstrumentElementException e) {
            throw fault(e);
        }
    }

    public synchronized boolean instrumentManagerLocked(String session, String manager) throws InstrumentElementException {
        checkSession(session);
        return locked.contains(manager);
    }

    public synchronized void subscribeToAttribute(String session, String manager, String attribute) throws InstrumentElementException {
        try {
            manager(session, manager).subscribeAttribute(attribute);
        } catch (org.zenvenia.cogridcc.ie.InstrumentElementException e) {
            throw fault(e);
        }
        subscribed.add(manager + "/" + attribute);
    }

    public synchronized void subscribeToAttributes(String session, String manager, String[] attributes) throws InstrumentElementException {
        for (String attribute : attributes) {
            subscribeToAttribute(session, manager, attribute);
        }
    }

    public synchronized void unsubscribeFromAttribute(String session, String manager, String attribute) throws InstrumentElementException {
        try {
            manager(session, manager).unsubscribeAttribute(attribute);
        } catch (org.zenvenia.cogridcc.ie.InstrumentElementException e) {
            throw fault(e);
        }
        subscribed.remove(manager + "/" + attribute);
    }

    public synchronized void unsubscribeFromAttributes(String session, String manager, String[] attributes) throws InstrumentElementException {
        for (String attribute : attributes) {
            unsubscribeFromAttribute(session, manager, attribute);
        }
    }

    public synchronized boolean isSubscribedToAttribute(String session, String manager, String attribute) throws InstrumentElementException {
        checkSession(session);
        return subscribed.contains(manager + "/" + attribute);
    }
}
