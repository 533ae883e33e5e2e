package org.zenvenia.cogridcc.ie;

import java.util.List;

/**
 * An instrument manager of an instrument element: its description, parameters, attributes,
 * commands and transitions, and the calls that act on them.
 */
public interface InstrumentManager {

    public String getIdentifier() throws InstrumentElementException;

    public String getInstrumentElementIdentifier() throws InstrumentElementException;

    public String getInfo() throws InstrumentElementException;

    public String getState() throws InstrumentElementException;

    /**
     * @return a list of InstrumentManagerParameter
     */
    public List<InstrumentManagerParameter> getParameters() throws InstrumentElementException;

    /**
     * @return a list of InstrumentManagerAttribute
     */
    public List<InstrumentManagerAttribute> getAttributes() throws InstrumentElementException;

    /**
     * @return a list of InstrumentManagerCommand
     */
    public List<InstrumentManagerCommand> getCommands() throws InstrumentElementException;

    /**
     * @return a list of InstrumentManagerTransition
     */
    public List<InstrumentManagerTransition> getTransitions() throws InstrumentElementException;

    public InstrumentManagerParameter getParameter(String paramName) throws InstrumentElementException;

    public InstrumentManagerAttribute getAttribute(String attrName) throws InstrumentElementException;

    public InstrumentManagerCommand getCommand(String commName) throws InstrumentElementException;

    /**
     * Takes the whole parameter as getParameter returns it, with its value changed in place; the
     * example client sets parameters this way.
     */
    public void setParameter(InstrumentManagerParameter parameter) throws InstrumentElementException;

    /**
     * Same read, change and send pattern as setParameter, for attributes.
     */
    public void setAttribute(InstrumentManagerAttribute attribute) throws InstrumentElementException;

    /**
     * Transitions are executed here too, since InstrumentManagerTransition extends
     * InstrumentManagerCommand.
     */
    public void executeCommand(InstrumentManagerCommand command) throws InstrumentElementException;

    /**
     * Takes the attribute name, not an InstrumentManagerAttribute.
     */
    public void subscribeAttribute(String attribute) throws InstrumentElementException;

    public void unsubscribeAttribute(String attribute) throws InstrumentElementException;

    public void attach() throws InstrumentElementException;

    public void detach() throws InstrumentElementException;

    public int lock() throws InstrumentElementException;

    public int unlock() throws InstrumentElementException;
}
