/*
 * Implements InstrumentElementWS by forwarding each call to another InstrumentElementWS and
 * writing its wall-clock duration in milliseconds to a log4j logger, with each line tagged by the
 * endpoint address read from the stub at construction. Every forwarding method follows one
 * pattern: write the shared start field, call the binding, write finish, then log finish - start.
 * In cycle mode it instead stores each duration in the shared cycleArray and passes the array to
 * media for a one-line average, min and max summary. Methods wrapped in try blocks log a failed
 * call at ERROR and rethrow it unchanged; the lock, subscription, transition and locked-query
 * methods have no such block, so their failures reach the caller with nothing logged. Session
 * opening and closing, attach and detach declare a local cycle that hides the field, so they
 * always make exactly one request.
 */
package org.zenvenia.cogridcc.ie;

import java.rmi.RemoteException;
import java.util.Calendar;

import org.apache.log4j.Logger;
import org.zenvenia.cogridcc.ie.stub.IEServiceSoapBindingStub;
import org.zenvenia.cogridcc.ie.stub.InstrumentElementException;
import org.zenvenia.cogridcc.ie.stub.InstrumentElementWS;
import org.gridsite.www.namespaces.delegation_2.DelegationException;
import org.gridsite.www.namespaces.delegation_2.NewProxyReq;

/**
 * Wraps an Instrument Element binding and logs how long each remote call takes.
 * When built with a positive iterator, calls are repeated that many times and
 * average, min and max durations are logged.
 */
public class InstrumentElementWSQoS implements InstrumentElementWS {

    /**
     * With this constructor iterator stays 0, cycle stays false and cycleArray is never allocated,
     * so every method below makes one request per call. The binding must really be an
     * IEServiceSoapBindingStub, because the cast on the next statement throws ClassCastException
     * otherwise, before any log line is written.
     */
    public InstrumentElementWSQoS(InstrumentElementWS binding) {
        this.binding = binding;

        // ENDPOINT_ADDRESS_PROPERTY is the standard JAX-RPC stub property holding the address the
        // stub sends requests to. It is read once here and prefixes every timing and summary line,
        // so lines from several wrapped elements in one log can be told apart.
        ieId = (String) ((IEServiceSoapBindingStub) binding)._getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY);

        log.info("[" + ieId + "]\t> > > > > > > > > > START MONITORING PERFORMANCE < < < < < < < < < <");
    }


    /**
     * The iterator argument chooses the mode. For example, iterator 5 sets cycle to true and
     * allocates a five-slot cycleArray, so each cycled method sends five identical requests per
     * call. Iterator 0 or a negative value leaves cycle false and cycleArray null, which behaves
     * exactly like the one-argument constructor.
     */
    public InstrumentElementWSQoS(InstrumentElementWS binding, int iterator) {
        this.binding = binding;
        // The same cast as in the other constructor applies, so a binding of any other class fails
        // here with ClassCastException.
        ieId = (String) ((IEServiceSoapBindingStub) binding)
                ._getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY);

        // The value is stored even when it is zero or negative. The cycled loops read it only
        // inside branches that need cycle to be true, and cycle is true only when this value is
        // positive.
        this.iterator = iterator;
        if (iterator > 0) {
            this.cycle = true;
            // One buffer serves every method on this instance. Each cycled call writes all
            // iterator slots before media reads them, so a summary never mixes durations left over
            // from an earlier method.
            this.cycleArray = new long[iterator];
            log.info("[" + ieId
                    + "]\t> > > > > > > START MONITORING PERFORMANCE (cycle) < < < < < < <");
        } else {
            log.info("[" + ieId
                    + "]\t> > > > > > > START MONITORING PERFORMANCE < < < < < < <");
        }
    }

    /**
     * The reply string from the binding is returned as received. The empty string assigned below
     * is always replaced before the return, because both branches assign res at least once when
     * iterator is positive, or else an exception leaves the method.
     */
    public String getState(String sessionID, String instrumentManagerID) throws RemoteException, InstrumentElementException {

        // A failed remote call is logged and rethrown to the caller.
        String res = new String();

        try {
            if (this.cycle) {
                // Only the result of the last iteration is returned. If an iteration throws, the
                // loop stops, no summary line is logged, and the exception reaches the caller.
                for (int i = 0; i < this.iterator; i++) {
                    // start and finish are instance fields that every timed method rewrites around
                    // its own request. The timing uses System.currentTimeMillis, so a reply faster
                    // than the clock's resolution is logged as 0.
                    start = System.currentTimeMillis();
                    res = binding.getState(sessionID, instrumentManagerID);
                    finish = System.currentTimeMillis();
                    // Slot i holds the duration of request i. For example, with iterator 3 and
                    // durations 12, 15 and 9 ms, media yields average 12, min 9 and max 15.
                    cycleArray[i] = (finish - start);
                }

                // This branch runs only when cycle is true, and the constructor sets cycle only
                // for a positive iterator, so cycleArray has at least one entry and the read of
                // values[0] inside media cannot go out of bounds.
                long v[] = this.media(cycleArray);
                // A summary line looks like "[endpoint]\t[manager]\t\t cycle: 3 \taverage: 12
                // \tmin: 9 \tmax: 15", written once after all iterations and never per request.
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t cycle: " + this.iterator +
                        " \taverage: " + v[0] + " \tmin: " + v[1] + " \tmax: " + v[2]);
            } else {
                start = System.currentTimeMillis();
                res = binding.getState(sessionID, instrumentManagerID);
                finish = System.currentTimeMillis();
                // A single-call line carries the bare elapsed number with no unit, for example
                // "[endpoint]\t[manager]\t\t 42" for a 42 ms request.
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t " + (finish - start));
            }

        } catch (InstrumentElementException e) {
            // Exceptions are logged and rethrown, so the caller learns of the failure.
            log.error(e);
            // throw e rethrows the same object, so the caller receives the original exception and
            // its stack trace; it is logged here once per failure. Other exception types, such as
            // runtime exceptions from the stub, are not caught and pass through unlogged.
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            throw e;
        }

        return res;
    }

    /**
     * The requested names array goes to the binding untouched on every iteration. In cycle mode
     * res keeps only the array from the final request, and the durations of the earlier requests
     * show up only in the summary.
     */
    public InstrumentManagerAttribute[] getAttributes(String sessionID, String instrumentManagerID,
                                                      String[] instrumentManagerAttributeRequested)
            throws RemoteException, InstrumentElementException
    {

        // A failed call is logged and rethrown. The binding itself may still return null on
        // success.
        InstrumentManagerAttribute[] res =  new InstrumentManagerAttribute[0];

        try {
            if (this.cycle) {
                for (int i = 0; i < this.iterator; i++) {
                    start = System.currentTimeMillis();
                    // Each iteration replaces res with the newest reply, so if the remote state
                    // changes between iterations, the caller sees the state as of the final
                    // request.
                    res = binding.getAttributes(sessionID, instrumentManagerID, instrumentManagerAttributeRequested);
                    finish = System.currentTimeMillis();
                    cycleArray[i] = (finish - start);
                }

                long v[] = this.media(cycleArray);
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t cycle: " + this.iterator +
                        " \taverage: " + v[0] + " \tmin: " + v[1] + " \tmax: " + v[2]);
            } else {
                start = System.currentTimeMillis();
                res = binding.getAttributes(sessionID, instrumentManagerID, instrumentManagerAttributeRequested);
                finish = System.currentTimeMillis();
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t " + (finish - start));
            }

        } catch (InstrumentElementException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            throw e;
        }

        // The zero-length array from the declaration is always overwritten before this return,
        // either by the binding's reply or by an exception leaving the method.
        return res;
    }

    /**
     * This method follows the same flow as getState, but forwards to getInfo. The log line names
     * the manager ID but not the session ID.
     */
    public String getInfo(String sessionID, String instrumentManagerID) throws RemoteException, InstrumentElementException {

        // A failed remote call is logged and rethrown.
        String res = new String();

        try {
            if (this.cycle) {
                for (int i = 0; i < this.iterator; i++) {
                    start = System.currentTimeMillis();
                    // Only the final reply is kept; information strings from earlier iterations
                    // are discarded.
                    res = binding.getInfo(sessionID, instrumentManagerID);
                    finish = System.currentTimeMillis();
                    cycleArray[i] = (finish - start);
                }

                long v[] = this.media(cycleArray);
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t cycle: " + this.iterator +
                        " \taverage: " + v[0] + " \tmin: " + v[1] + " \tmax: " + v[2]);
            } else {

                start = System.currentTimeMillis();
                res = binding.getInfo(sessionID, instrumentManagerID);
                finish = System.currentTimeMillis();
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t " + (finish - start));
            }

        } catch (InstrumentElementException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            throw e;
        }

        return res;
    }

    /**
     * In cycle mode the same attribute name is queried iterator times, and the attribute object
     * from the final reply is returned.
     */
    public InstrumentManagerAttribute getAttribute(String sessionID, String instrumentManagerID,
                                                   String attributeName)
            throws RemoteException, InstrumentElementException
    {

        // A failed call is logged and rethrown, never answered with this empty attribute.
        InstrumentManagerAttribute res = new InstrumentManagerAttribute();

        try {
            if (this.cycle) {
                for (int i = 0; i < this.iterator; i++) {
                    start = System.currentTimeMillis();
                    res = binding.getAttribute(sessionID, instrumentManagerID, attributeName);
                    finish = System.currentTimeMillis();
                    cycleArray[i] = (finish - start);
                }

                long v[] = this.media(cycleArray);
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t cycle: " + this.iterator +
                        " \taverage: " + v[0] + " \tmin: " + v[1] + " \tmax: " + v[2]);
            } else {
                start = System.currentTimeMillis();
                res = binding.getAttribute(sessionID, instrumentManagerID, attributeName);
                finish = System.currentTimeMillis();
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t " + (finish - start));
            }

        } catch (InstrumentElementException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            throw e;
        }

        return res;
    }

    /**
     * Nothing is returned, so in cycle mode the only result of the repetition is that the same
     * write reaches the remote side iterator times, plus one summary line. The attribute object is
     * passed by reference to every iteration.
     */
    public void setAttribute(String sessionID, String instrumentManagerID,
                             InstrumentManagerAttribute instrumentManagerAttributeRequested)
            throws RemoteException, InstrumentElementException
    {
        try {
            if (this.cycle) {
                for (int i = 0; i < this.iterator; i++) {
                    start = System.currentTimeMillis();
                    // The binding receives the identical attribute object each time. If the
                    // binding were to change it, later iterations would send the changed object.
                    binding.setAttribute(sessionID, instrumentManagerID, instrumentManagerAttributeRequested);
                    finish = System.currentTimeMillis();
                    cycleArray[i] = (finish - start);
                }

                long v[] = this.media(cycleArray);
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t cycle: " + this.iterator +
                        " \taverage: " + v[0] + " \tmin: " + v[1] + " \tmax: " + v[2]);
            } else {
                start = System.currentTimeMillis();
                binding.setAttribute(sessionID, instrumentManagerID, instrumentManagerAttributeRequested);
                finish = System.currentTimeMillis();
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t " + (finish - start));
            }

        } catch (InstrumentElementException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            throw e;
        }

    }

    /**
     * The parameter array is written to the manager iterator times in cycle mode and once
     * otherwise. A failure part way through the loop leaves the earlier writes applied and skips
     * the summary.
     */
    public void setParameters(String sessionID, String instrumentManagerID,
                              InstrumentManagerParameter[] parameter)
            throws RemoteException, InstrumentElementException
    {

        try {
            if (this.cycle) {
                for (int i = 0; i < this.iterator; i++) {
                    start = System.currentTimeMillis();
                    binding.setParameters(sessionID, instrumentManagerID, parameter);
                    finish = System.currentTimeMillis();
                    cycleArray[i] = (finish - start);
                }

                long v[] = this.media(cycleArray);
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t cycle: " + this.iterator +
                        " \taverage: " + v[0] + " \tmin: " + v[1] + " \tmax: " + v[2]);
            } else {
                start = System.currentTimeMillis();
                binding.setParameters(sessionID, instrumentManagerID, parameter);
                finish = System.currentTimeMillis();
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t " + (finish - start));
            }

        } catch (InstrumentElementException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            throw e;
        }

    }

    /**
     * This is the array form of setAttribute. It has the same repeat-and-summarize flow and the
     * same partial effect when an iteration throws.
     */
    public void setAttributes(String sessionID, String instrumentManagerID,
                              InstrumentManagerAttribute[] instrumentManagerAttributeRequested)
            throws RemoteException, InstrumentElementException
    {
        try {
            if (this.cycle) {
                for (int i = 0; i < this.iterator; i++) {
                    start = System.currentTimeMillis();
                    binding.setAttributes(sessionID, instrumentManagerID, instrumentManagerAttributeRequested);
                    finish = System.currentTimeMillis();
                    cycleArray[i] = (finish - start);
                }

                long v[] = this.media(cycleArray);
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t cycle: " + this.iterator +
                        " \taverage: " + v[0] + " \tmin: " + v[1] + " \tmax: " + v[2]);
            } else {
                start = System.currentTimeMillis();
                binding.setAttributes(sessionID, instrumentManagerID, instrumentManagerAttributeRequested);
                finish = System.currentTimeMillis();
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t " + (finish - start));
            }

        } catch (InstrumentElementException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            throw e;
        }

    }

    /**
     * The requested parameter names are forwarded as given. The zero-length array from the
     * declaration is always replaced before the return, because the binding's reply or an
     * exception always takes its place.
     */
    public InstrumentManagerParameter[] getParameters(String sessionID, String instrumentManagerID,
                                                      String[] parametersNames)
            throws RemoteException, InstrumentElementException
    {

        // A failed call is logged and rethrown.
        InstrumentManagerParameter[] res = new InstrumentManagerParameter[0];

        try {
            if (this.cycle) {
                for (int i = 0; i < this.iterator; i++) {
                    start = System.currentTimeMillis();
                    res = binding.getParameters(sessionID, instrumentManagerID, parametersNames);
                    finish = System.currentTimeMillis();
                    cycleArray[i] = (finish - start);
                }

                long v[] = this.media(cycleArray);
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t cycle: " + this.iterator +
                        " \taverage: " + v[0] + " \tmin: " + v[1] + " \tmax: " + v[2]);
            } else {
                start = System.currentTimeMillis();
                res = binding.getParameters(sessionID, instrumentManagerID, parametersNames);
                finish = System.currentTimeMillis();
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t " + (finish - start));
            }

        } catch (InstrumentElementException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            throw e;
        }

        return res;
    }

    /**
     * This is the single-name counterpart of getParameters. In cycle mode the same name is read
     * iterator times and only the final reply is returned.
     */
    public InstrumentManagerParameter getParameter(String sessionID, String instrumentManagerID,
                                                   String parameterName)
            throws RemoteException, InstrumentElementException
    {

        // A failed call is logged and rethrown, never answered with this empty parameter.
        InstrumentManagerParameter res = new InstrumentManagerParameter();

        try {
            if (this.cycle) {
                for (int i = 0; i < this.iterator; i++) {
                    start = System.currentTimeMillis();
                    res = binding.getParameter(sessionID, instrumentManagerID, parameterName);
                    finish = System.currentTimeMillis();
                    cycleArray[i] = (finish - start);
                }

                long v[] = this.media(cycleArray);
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t cycle: " + this.iterator +
                        " \taverage: " + v[0] + " \tmin: " + v[1] + " \tmax: " + v[2]);
            } else {
                start = System.currentTimeMillis();
                res = binding.getParameter(sessionID, instrumentManagerID, parameterName);
                finish = System.currentTimeMillis();
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t " + (finish - start));
            }

        } catch (InstrumentElementException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            throw e;
        }

        return res;
    }

    /**
     * In cycle mode the same parameter object is written iterator times, and the summary line is
     * logged only if every write succeeds.
     */
    public void setParameter(String sessionID, String instrumentManagerID,
                             InstrumentManagerParameter parameter)
            throws RemoteException, InstrumentElementException
    {

        try {
            if (this.cycle) {
                for (int i = 0; i < this.iterator; i++) {
                    start = System.currentTimeMillis();
                    binding.setParameter(sessionID, instrumentManagerID, parameter);
                    finish = System.currentTimeMillis();
                    cycleArray[i] = (finish - start);
                }

                long v[] = this.media(cycleArray);
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t cycle: " + this.iterator +
                        " \taverage: " + v[0] + " \tmin: " + v[1] + " \tmax: " + v[2]);
            } else {
                start = System.currentTimeMillis();
                binding.setParameter(sessionID, instrumentManagerID, parameter);
                finish = System.currentTimeMillis();
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t " + (finish - start));
            }

        } catch (InstrumentElementException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            throw e;
        }

    }

    /**
     * Only the manager ID limits the request, since no names are passed. In cycle mode the full
     * attribute set is fetched iterator times and only the final array is returned.
     */
    public InstrumentManagerAttribute[] getAllAttributes(String sessionID, String instrumentManagerID) throws RemoteException, InstrumentElementException {

        // A failed call is logged and rethrown.
        InstrumentManagerAttribute[] res = new InstrumentManagerAttribute[0];

        try {
            if (this.cycle) {
                for (int i = 0; i < this.iterator; i++) {
                    start = System.currentTimeMillis();
                    res = binding.getAllAttributes(sessionID, instrumentManagerID);
                    finish = System.currentTimeMillis();
                    cycleArray[i] = (finish - start);
                }

                long v[] = this.media(cycleArray);
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t cycle: " + this.iterator +
                        " \taverage: " + v[0] + " \tmin: " + v[1] + " \tmax: " + v[2]);
            } else {
                start = System.currentTimeMillis();
                res = binding.getAllAttributes(sessionID, instrumentManagerID);
                finish = System.currentTimeMillis();
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t " + (finish - start));
            }

        } catch (InstrumentElementException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            throw e;
        }

        return res;
    }

    /**
     * The command list from the final request is returned. In single-call mode there is exactly
     * one request and one timing line.
     */
    public InstrumentManagerCommand[] getCommands(String sessionID, String instrumentManagerID) throws RemoteException, InstrumentElementException {

        // A failed call is logged and rethrown.
        InstrumentManagerCommand[] res = new InstrumentManagerCommand[0];

        try {
            if (this.cycle) {
                for (int i = 0; i < this.iterator; i++) {
                    start = System.currentTimeMillis();
                    res = binding.getCommands(sessionID, instrumentManagerID);
                    finish = System.currentTimeMillis();
                    cycleArray[i] = (finish - start);
                }

                long v[] = this.media(cycleArray);
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t cycle: " + this.iterator +
                        " \taverage: " + v[0] + " \tmin: " + v[1] + " \tmax: " + v[2]);
            } else {
                start = System.currentTimeMillis();
                res = binding.getCommands(sessionID, instrumentManagerID);
                finish = System.currentTimeMillis();
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t " + (finish - start));
            }


        } catch (InstrumentElementException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            throw e;
        }

        return res;
    }

    /**
     * Only the session ID is forwarded, so the request is not tied to any instrument manager.
     */
    public String[] getContexts(String sessionID) throws RemoteException, InstrumentElementException {
        // A failed call is logged and rethrown. The log line carries no instrument manager ID
        // because this call has none.
        String[] res = new String[0];
        try {
            if (this.cycle) {
                for (int i = 0; i < this.iterator; i++) {
                    start = System.currentTimeMillis();
                    res = binding.getContexts(sessionID);
                    finish = System.currentTimeMillis();
                    cycleArray[i] = (finish - start);
                }

                long v[] = this.media(cycleArray);
                // Because there is no manager field, this summary has one fewer bracketed column
                // than the per-manager summaries, which keeps the two kinds of line apart in the
                // log.
                log.info("[" + ieId + "]\t\t cycle: " + this.iterator +
                        " \taverage: " + v[0] + " \tmin: " + v[1] + " \tmax: " + v[2]);
            } else {
                start = System.currentTimeMillis();
                res = binding.getContexts(sessionID);
                finish = System.currentTimeMillis();
                log.info("[" + ieId + "]\t\t " + (finish - start));
            }

        } catch (InstrumentElementException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            throw e;
        }

        return res;
    }

    /**
     * The parameter counterpart of getAllAttributes. The final reply is returned, and the initial
     * empty array is always replaced before the return.
     */
    public InstrumentManagerParameter[] getAllParameters(String sessionID, String instrumentManagerID) throws RemoteException, InstrumentElementException {

        // A failed call is logged and rethrown.
        InstrumentManagerParameter[] res = new InstrumentManagerParameter[0];


        try {
            if (this.cycle) {
                for (int i = 0; i < this.iterator; i++) {
                    start = System.currentTimeMillis();
                    res = binding.getAllParameters(sessionID, instrumentManagerID);
                    finish = System.currentTimeMillis();
                    cycleArray[i] = (finish - start);
                }

                long v[] = this.media(cycleArray);
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t cycle: " + this.iterator +
                        " \taverage: " + v[0] + " \tmin: " + v[1] + " \tmax: " + v[2]);
            } else {
                start = System.currentTimeMillis();
                res = binding.getAllParameters(sessionID, instrumentManagerID);
                finish = System.currentTimeMillis();
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t " + (finish - start));
            }

        } catch (InstrumentElementException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            throw e;
        }

        return res;
    }

    /**
     * The local cycle below hides the field, so even an instance built with a positive iterator
     * takes the else branch here and opens exactly one session per call. Neither userID nor
     * password appears in any log line; only the endpoint and the elapsed time do.
     */
    public String openSession(String userID, String password) throws RemoteException, InstrumentElementException {

        // session calls are timed once, never repeated
        boolean cycle = false;
        // A failure to open is logged and rethrown, so no empty session ID is handed out.
        String res = new String();

        try {
            if (cycle) {
                for (int i = 0; i < this.iterator; i++) {
                    start = System.currentTimeMillis();
                    res = binding.openSession(userID, password);
                    finish = System.currentTimeMillis();
                    cycleArray[i] = (finish - start);
                }

                long v[] = this.media(cycleArray);
                log.info("[" + ieId + "]\t\t cycle: " + this.iterator +
                        " \taverage: " + v[0] + " \tmin: " + v[1] + " \tmax: " + v[2]);
            } else {
                start = System.currentTimeMillis();
                // The session ID returned by the binding is handed back unchanged, and later calls
                // on this wrapper pass it back in as sessionID.
                res = binding.openSession(userID, password);
                finish = System.currentTimeMillis();
                log.info("[" + ieId + "]\t\t " + (finish - start));
            }

        } catch (InstrumentElementException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            throw e;
        }

        return res;
    }


    /**
     * The credential string is forwarded once and never logged. The local cycle declared on the
     * next line forces a single request, as in openSession.
     */
    public String openSessionWithCredential(String credential) throws RemoteException, InstrumentElementException {

        // This local hides the field, so the looped branch below is not taken for this method.
        boolean cycle = false;
        // A failure to open is logged and rethrown.
        String res = new String();

        try {
            if (cycle) {
                for (int i = 0; i < this.iterator; i++) {
                    start = System.currentTimeMillis();
                    res = binding.openSessionWithCredential(credential);
                    finish = System.currentTimeMillis();
                    cycleArray[i] = (finish - start);
                }

                long v[] = this.media(cycleArray);
                log.info("[" + ieId + "]\t\t cycle: " + this.iterator +
                        " \taverage: " + v[0] + " \tmin: " + v[1] + " \tmax: " + v[2]);
            } else {
                start = System.currentTimeMillis();
                res = binding.openSessionWithCredential(credential);
                finish = System.currentTimeMillis();
                log.info("[" + ieId + "]\t\t " + (finish - start));
            }

        } catch (InstrumentElementException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            throw e;
        }

        return res;
    }


    /**
     * The local cycle forces one close request per call. If closing fails, the error is logged and
     * rethrown, so the caller can tell a failed close from a successful one.
     */
    public void closeSession(String sessionID) throws RemoteException, InstrumentElementException {
        boolean cycle = false;

        try {
            if (cycle) {
                for (int i = 0; i < this.iterator; i++) {
                    start = System.currentTimeMillis();
                    binding.closeSession(sessionID);
                    finish = System.currentTimeMillis();
                    cycleArray[i] = (finish - start);
                }

                long v[] = this.media(cycleArray);
                log.info("[" + ieId + "]\t\t cycle: " + this.iterator +
                        " \taverage: " + v[0] + " \tmin: " + v[1] + " \tmax: " + v[2]);

            } else {
                start = System.currentTimeMillis();
                binding.closeSession(sessionID);
                finish = System.currentTimeMillis();
                log.info("[" + ieId + "]\t\t " + (finish - start));
            }

        } catch (InstrumentElementException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            throw e;
        }

    }

    /**
     * This request takes only a session ID, so the log lines carry no manager field. In cycle mode
     * the list from the final request is returned.
     */
    public String[] getAllTopInstrumentManagers(String sessionID) throws RemoteException, InstrumentElementException {

        // A failed call is logged and rethrown.
        String[] res = new String[0];
        try {
            if (this.cycle) {
                for (int i = 0; i < this.iterator; i++) {
                    start = System.currentTimeMillis();
                    res = binding.getAllTopInstrumentManagers(sessionID);
                    finish = System.currentTimeMillis();
                    cycleArray[i] = (finish - start);
                }

                long v[] = this.media(cycleArray);
                log.info("[" + ieId + "]\t\t cycle: " + this.iterator +
                        " \taverage: " + v[0] + " \tmin: " + v[1] + " \tmax: " + v[2]);
            } else {
                start = System.currentTimeMillis();
                res = binding.getAllTopInstrumentManagers(sessionID);
                finish = System.currentTimeMillis();
                log.info("[" + ieId + "]\t\t " + (finish - start));
            }

        } catch (InstrumentElementException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            throw e;
        }

        return res;
    }

    /**
     * The context array selects which managers are listed. It is forwarded as given on every
     * iteration, and the final reply is returned.
     */
    public String[] getInstrumentManagersInContext(String sessionID, String[] context) throws RemoteException, InstrumentElementException {

        // A failed call is logged and rethrown.
        String[] res = new String[0];

        try {
            if (this.cycle) {
                for (int i = 0; i < this.iterator; i++) {
                    start = System.currentTimeMillis();
                    res = binding.getInstrumentManagersInContext(sessionID, context);
                    finish = System.currentTimeMillis();
                    cycleArray[i] = (finish - start);
                }

                long v[] = this.media(cycleArray);
                log.info("[" + ieId + "]\t\t cycle: " + this.iterator +
                        " \taverage: " + v[0] + " \tmin: " + v[1] + " \tmax: " + v[2]);
            } else {
                start = System.currentTimeMillis();
                res = binding.getInstrumentManagersInContext(sessionID, context);
                finish = System.currentTimeMillis();
                log.info("[" + ieId + "]\t\t " + (finish - start-0));
            }
        } catch (InstrumentElementException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            throw e;
        }

        return res;
    }


    /**
     * The same flow as getInstrumentManagersInContext, but the reply lists the contexts found
     * under the given context path rather than managers.
     */
    public String[] getContextsInContext(String sessionID, String[] context) throws RemoteException, InstrumentElementException {

        // A failed call is logged and rethrown.
        String[] res = new String[0];
        try {
            if (this.cycle) {
                for (int i = 0; i < this.iterator; i++) {
                    start = System.currentTimeMillis();
                    res = binding.getContextsInContext(sessionID, context);
                    finish = System.currentTimeMillis();
                    cycleArray[i] = (finish - start);
                }

                long v[] = this.media(cycleArray);
                log.info("[" + ieId + "]\t\t cycle: " + this.iterator +
                        " \taverage: " + v[0] + " \tmin: " + v[1] + " \tmax: " + v[2]);
            } else {
                start = System.currentTimeMillis();
                res = binding.getContextsInContext(sessionID, context);
                finish = System.currentTimeMillis();
                log.info("[" + ieId + "]\t\t " + (finish - start));
            }

        } catch (InstrumentElementException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            throw e;
        }

        return res;
    }

    /**
     * In cycle mode the command is executed iterator times on the manager, not just timed iterator
     * times. Any change the command makes on the instrument is therefore repeated.
     */
    public void executeCommand(String sessionID, String instrumentManagerID,
                               InstrumentManagerCommand command)
            throws RemoteException, InstrumentElementException
    {
        try {
            if (this.cycle) {

                for (int i = 0; i < this.iterator; i++) {
                    start = System.currentTimeMillis();
                    binding.executeCommand(sessionID, instrumentManagerID, command);
                    finish = System.currentTimeMillis();
                    cycleArray[i] = (finish - start);
                }

                long v[] = this.media(cycleArray);
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t cycle: " + this.iterator +
                        " \taverage: " + v[0] + " \tmin: " + v[1] + " \tmax: " + v[2]);
            } else {
                start = System.currentTimeMillis();
                binding.executeCommand(sessionID, instrumentManagerID, command);
                finish = System.currentTimeMillis();
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t " + (finish - start));
            }

        } catch (InstrumentElementException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            throw e;
        }

    }

    /**
     * Asks the binding whether the manager is locked, timing the call once.
     */
    public boolean instrumentManagerLocked(String sessionID, String instrumentManagerID)
            throws RemoteException, InstrumentElementException
    {

        // There is no try block here, so an exception from the binding reaches the caller
        // directly, with no ERROR line and no timing line. The lock, subscription and transition
        // methods below share this behavior.
        start = System.currentTimeMillis();
        boolean res = binding.instrumentManagerLocked(sessionID, instrumentManagerID);
        finish = System.currentTimeMillis();
        // This method always makes one request, even in cycle mode, because it never reads the
        // cycle field.
        log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t " + (finish - start));

        return res;
    }

    /**
     * A failed attach is logged and rethrown to the caller.
     */
    public void attachToIM(String sessionID, String instrumentManagerID)
            throws RemoteException, InstrumentElementException
    {
        // The local cycle hides the field, so attaching makes exactly one request, whatever the
        // constructor set.
        boolean cycle = false;

        try {
            if (cycle) {
                for (int i = 0; i < this.iterator; i++) {
                    start = System.currentTimeMillis();
                    binding.attachToIM(sessionID, instrumentManagerID);
                    finish = System.currentTimeMillis();
                    cycleArray[i] = (finish - start);
                }

                long v[] = this.media(cycleArray);
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t cycle: " + this.iterator +
                        " \taverage: " + v[0] + " \tmin: " + v[1] + " \tmax: " + v[2]);
            } else {
                start = System.currentTimeMillis();
                binding.attachToIM(sessionID, instrumentManagerID);
                finish = System.currentTimeMillis();
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t " + (finish - start));
            }

        } catch (InstrumentElementException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            throw e;
        }


    }

    /**
     * This method and the other delegation-interface methods below answer here without touching
     * the binding. The getters return null, while putProxy and destroy do nothing; none of them is
     * timed or logged.
     */
    public String getServiceMetadata(String key) throws RemoteException, DelegationException {
        return null;
    }

    public String getVersion() throws RemoteException, DelegationException {
        return null;
    }

    public String getInterfaceVersion() throws RemoteException, DelegationException {
        return null;
    }

    public void putProxy(String delegationID, String proxy) throws RemoteException, DelegationException {
    }

    public NewProxyReq getNewProxyReq(String delegationID) throws RemoteException, DelegationException {
        return null;
    }

    public String renewProxyReq(String delegationID) throws RemoteException, DelegationException {
        return null;
    }

    public Calendar getTerminationTime(String delegationID) throws RemoteException, DelegationException {
        return null;
    }

    public String getProxyReq(String delegationID) throws RemoteException, DelegationException {
        return null;
    }

    public void destroy(String delegationID) throws RemoteException, DelegationException {

    }

    /**
     * A failed detach is logged and rethrown to the caller.
     */
    public void detachFromIM(String sessionID, String instrumentManagerID)
            throws RemoteException, InstrumentElementException
    {
        // The local cycle hides the field, so detaching makes exactly one request. The unreachable
        // summary format below also lacks the space before "cycle:" that the other summaries have.
        boolean cycle = false;

        try {
            if (cycle) {
                for (int i = 0; i < this.iterator; i++) {
                    start = System.currentTimeMillis();
                    binding.detachFromIM(sessionID, instrumentManagerID);
                    finish = System.currentTimeMillis();
                    cycleArray[i] = (finish - start);
                }

                long v[] = this.media(cycleArray);
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\tcycle: " + this.iterator +
                        " \taverage: " + v[0] + " \tmin: " + v[1] + " \tmax: " + v[2]);
            } else {
                start = System.currentTimeMillis();
                binding.detachFromIM(sessionID, instrumentManagerID);
                finish = System.currentTimeMillis();
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t " + (finish - start));
            }

        } catch (InstrumentElementException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            throw e;
        }

    }

    /**
     * This is a query, so repeating it in cycle mode changes nothing on the remote side. The
     * answer from the final request is returned.
     */
    public boolean isAttachedToIM(String sessionID, String instrumentManagerID)
            throws RemoteException, InstrumentElementException
    {

        // False is returned only when the manager is not attached; a failed call is logged and
        // rethrown.
        boolean res = false;

        try {
            if (this.cycle) {
                for (int i = 0; i < this.iterator; i++) {
                    start = System.currentTimeMillis();
                    res = binding.isAttachedToIM(sessionID, instrumentManagerID);
                    finish = System.currentTimeMillis();
                    cycleArray[i] = (finish - start);
                }

                long v[] = this.media(cycleArray);
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t cycle: " + this.iterator +
                        " \taverage: " + v[0] + " \tmin: " + v[1] + " \tmax: " + v[2]);
            } else {
                start = System.currentTimeMillis();
                res = binding.isAttachedToIM(sessionID, instrumentManagerID);
                finish = System.currentTimeMillis();
                log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t " + (finish - start));
            }

        } catch (InstrumentElementException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            throw e;
        }

        return res;
    }

    /**
     * Locks the manager through the binding, timing the call once, and returns its answer.
     */
    public int lockInstrumentManager(String sessionID, String instrumentManagerID)
            throws RemoteException, InstrumentElementException
    {

        // The binding's integer result is passed back untouched, and this wrapper gives it no
        // meaning of its own. Exactly one lock request is made per call, even in cycle mode.
        start = System.currentTimeMillis();
        int res = binding.lockInstrumentManager(sessionID, instrumentManagerID);
        finish = System.currentTimeMillis();
        log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t " + (finish - start));

        return res;
    }

    /**
     * Unlocks the manager through the binding, timing the call once, and returns its answer.
     */
    public int unlockInstrumentManager(String sessionID, String instrumentManagerID)
            throws RemoteException, InstrumentElementException
    {

        start = System.currentTimeMillis();
        // This mirrors lockInstrumentManager: one request, its integer result returned as is, and
        // any failure passed on without logging.
        int res = binding.unlockInstrumentManager(sessionID, instrumentManagerID);
        finish = System.currentTimeMillis();
        log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t " + (finish - start));

        return res;
    }

    /**
     * Subscribes to the attribute through the binding, timing the call once.
     */
    public void subscribeToAttribute(String sessionID, String instrumentManagerID,
                                     String attributeName)
            throws RemoteException, InstrumentElementException
    {

        start = System.currentTimeMillis();
        // The attribute name is forwarded as given. Only the elapsed time is logged, not the name,
        // so lines for different attributes on the same manager look alike.
        binding.subscribeToAttribute(sessionID, instrumentManagerID, attributeName);
        finish = System.currentTimeMillis();
        log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t " + (finish - start));
    }

    /**
     * Unsubscribes from the attribute through the binding, timing the call once.
     */
    public void unsubscribeFromAttribute(String sessionID, String instrumentManagerID,
                                         String attributeName)
            throws RemoteException, InstrumentElementException
    {

        start = System.currentTimeMillis();
        // This mirrors subscribeToAttribute: one request per call, with any failure reaching the
        // caller without an ERROR line.
        binding.unsubscribeFromAttribute(sessionID, instrumentManagerID, attributeName);
        finish = System.currentTimeMillis();
        log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t " + (finish - start));
    }

    /**
     * Asks the binding whether the attribute is subscribed, timing the call once.
     */
    public boolean isSubscribedToAttribute(String sessionID, String instrumentManagerID,
                                           String attributeName)
            throws RemoteException, InstrumentElementException
    {

        start = System.currentTimeMillis();
        // The boolean from the binding is returned unchanged, from a single request.
        boolean res = binding.isSubscribedToAttribute(sessionID, instrumentManagerID, attributeName);
        finish = System.currentTimeMillis();
        log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t " + (finish - start));

        return res;
    }

    /**
     * Subscribes to the attributes through the binding, timing the call once.
     */
    public void subscribeToAttributes(String sessionID, String instrumentManagerID,
                                      String[] attributesNames)
            throws RemoteException, InstrumentElementException
    {

        start = System.currentTimeMillis();
        // The whole names array goes in one request, so the one timing line covers all the names
        // together.
        binding.subscribeToAttributes(sessionID, instrumentManagerID, attributesNames);
        finish = System.currentTimeMillis();
        log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t " + (finish - start));
    }

    /**
     * Unsubscribes from the attributes through the binding, timing the call once.
     */
    public void unsubscribeFromAttributes(String sessionID, String instrumentManagerID,
                                          String[] attributesNames)
            throws RemoteException, InstrumentElementException
    {

        start = System.currentTimeMillis();
        // This is the array counterpart of unsubscribeFromAttribute, made as one request with one
        // timing line.
        binding.unsubscribeFromAttributes(sessionID, instrumentManagerID, attributesNames);
        finish = System.currentTimeMillis();
        log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t " + (finish - start));
    }

    /**
     * Returns the binding's transitions, timing the call once; a null answer stays null.
     */
    public InstrumentManagerTransition[] getTransitions(String sessionID,
                                                        String instrumentManagerID)
            throws RemoteException, InstrumentElementException
    {

        start = System.currentTimeMillis();
        // The transitions array from the binding is returned as received, from a single request.
        InstrumentManagerTransition[] res = binding.getTransitions(sessionID, instrumentManagerID);
        finish = System.currentTimeMillis();
        log.info("[" + ieId + "]\t[" + instrumentManagerID + "]\t\t " + (finish - start));

        return res;
    }

    /**
     * Returns average, min and max of the given durations.
     */
    private long[] media(long[] values) {

        // The results are placed at index 0 for the average, 1 for the minimum and 2 for the
        // maximum. Every caller reads them as v[0], v[1] and v[2].
        long[] res = new long[3];
        // min is seeded from the first sample, so it starts from a real duration. This read needs
        // values to hold at least one element.
        long min = values[0];
        // max starts at 0, which works for durations that are zero or more. If every sample is 0,
        // the maximum logged is 0.
        long max = 0;
        long sum = 0;

        // One pass gathers the sum, the minimum and the maximum together, with no sorting and no
        // copy of the array.
        for (int i = 0; i < values.length; i++) {
            //media
            sum = sum + values[i];

            //min
            min = (values[i] < min) ? values[i] : min;

            //max
            max = (values[i] > max) ? values[i] : max;
        }

        // This is integer division, so the average is truncated toward zero. For example, samples
        // 4 and 5 give 9 / 2 = 4, not 4.5, and samples 12, 15 and 9 give 36 / 3 = 12.
        res[0] = sum / values.length;
        res[1] = min;
        res[2] = max;

        return res;
    }

    /**
     * This is the service that every timed method forwards to. It is set once in the constructor
     * and never replaced.
     */
    private InstrumentElementWS binding;
    /**
     * This is the number of requests each cycled method sends per call. It has an effect only when
     * it is positive, because only then is cycle true.
     */
    private int iterator;
    /**
     * This flag is true only when the constructor received a positive iterator. Most methods read
     * it, but openSession, openSessionWithCredential, closeSession, attachToIM and detachFromIM
     * hide it behind a local that is false.
     */
    private boolean cycle = false;
    /**
     * The array stays null unless cycle is true. When allocated, it holds exactly iterator
     * durations and is overwritten by each cycled call before media reads it.
     */
    private long[] cycleArray;

    /**
     * These two package-private fields are shared by every timed method on the instance. Each
     * method writes start before its request and finish after it, then reads finish - start for a
     * log line or a cycleArray slot.
     */
    long start;
    long finish;

    /**
     * This holds the endpoint address read from the stub at construction. It is the first
     * bracketed field of every timing and summary line.
     */
    private String ieId;

    /**
     * One static logger serves all instances. Timings go out at INFO and failures at ERROR, so
     * raising the level above INFO hides the timings and still shows the errors.
     */
    static Logger log = Logger.getLogger(InstrumentElementWSQoS.class.getName());
}
