package org.zenvenia.cogridcc.ie;

import java.util.List;

/**
 * An instrument element: one session at a time, its instrument managers and the contexts that
 * group them.
 */
public interface InstrumentElement {

    public void openSession(String user) throws InstrumentElementException;

    public void closeSession() throws InstrumentElementException;

    public boolean isSessionAlive();

    public String getIdentifier() throws InstrumentElementException;

    /**
     * @return the top instrument managers
     */
    public List getInstrumentManagers() throws InstrumentElementException;

    public List getInstrumentManagers(String instrumentManagerIdentifier) throws InstrumentElementException;

    public List getContexts() throws InstrumentElementException;

    public List getContexts(String contextName) throws InstrumentElementException;

    public List<String> getContexts(String[] contextName) throws InstrumentElementException;

    public List getInstrumentManagersInContext(String contextName) throws InstrumentElementException;

    public List<InstrumentManager> getInstrumentManagersInContext(String[] contextName) throws InstrumentElementException;

    public InstrumentManager getIM(String instrumentElementIdentifier, String instrumentManagerIdentifier, boolean initialized);

    public InstrumentManager getIM(String instrumentElementIdentifier, String instrumentManagerIdentifier);

    public InstrumentManager getIM(String instrumentManagerIdentifier);

    public InstrumentManager getIM(String instrumentManagerIdentifier, boolean initialized);
}
