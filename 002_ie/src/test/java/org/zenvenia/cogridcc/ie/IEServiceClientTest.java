/*
 * Runs the client library against an IE service hosted in this JVM, from the deployment in
 * server-config.wsdd, on a free loopback port. Before each test a session is opened through the
 * generated locator and stub and handed, with the stub, to an InstrumentManagerItem for the
 * MCETest element. Tests then call the service either raw through the stub or through the manager
 * item, sometimes with InstrumentElementWSQoS in between. The service refuses a second open
 * session, so the session of each test must be closed in closeSession before the next openSession
 * runs. A test that closes the session itself sets the field to null.
 */
package org.zenvenia.cogridcc.ie;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.axis.configuration.FileProvider;
import org.apache.axis.transport.http.SimpleAxisServer;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.zenvenia.cogridcc.ie.server.IEServiceStandIn;
import org.zenvenia.cogridcc.ie.stub.InstrumentElementWS;
import org.zenvenia.cogridcc.ie.stub.InstrumentElementWSServiceLocator;
import org.zenvenia.cogridcc.ie.utils.CalendarValue;
import org.zenvenia.cogridcc.ie.utils.ConnectionInfo;
import org.zenvenia.cogridcc.ie.utils.DoubleValue;
import org.zenvenia.cogridcc.ie.utils.EnumerationValue;
import org.zenvenia.cogridcc.ie.utils.IntegerValue;
import org.zenvenia.cogridcc.ie.utils.StringValue;
import org.zenvenia.cogridcc.ie.utils.Value;

/**
 * The client library against the stand-in IE server, started in this JVM: locator, stub, QoS
 * wrapper and InstrumentManagerItem, as a client program joins them.
 */
public class IEServiceClientTest {

    /**
     * Used as both the element and the manager identifier, and it appears inside the expected log
     * lines.
     */
    private static final String IE = "MCETest";

    /**
     * Static because it is started once in startStandIn and stopped once in stopStandIn for all
     * tests.
     */
    private static SimpleAxisServer server;

    private static String url;

    private InstrumentElementWS stub;

    /**
     * Null means there is no open session left for closeSession to close.
     */
    private String session;

    private InstrumentManagerItem manager;

    /** Collects the messages logged by one class */
    private static class Recorder extends AppenderSkeleton {
        /**
         * Kept in logging order; tests read entries by index only after the appender is removed.
         */
        final List<String> messages = new ArrayList<String>();

        protected void append(LoggingEvent event) {
            messages.add(event.getRenderedMessage());
        }

        public void close() {
        }

        /**
         * No layout is needed because append keeps the rendered message text as it is.
         */
        public boolean requiresLayout() {
            return false;
        }
    }

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = new SimpleAxisServer();
        // The relative path is resolved against the working directory, so the tests expect to run
        // from a directory that has stubs as a sibling.
        server.setMyConfig(new FileProvider("../stubs/ie-server/server-config.wsdd"));
        // Port 0 lets the system pick any free port, bound to loopback only; the chosen port is
        // read back for the URL.
        ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        server.setServerSocket(socket);
        server.start(true);
        url = "http://localhost:" + socket.getLocalPort() + "/axis/services/IEService";
    }

    @AfterClass
    public static void stopStandIn() {
        server.stop();
    }

    @Before
    public void openSession() throws Exception {
        InstrumentElementWSServiceLocator locator = new InstrumentElementWSServiceLocator();
        // Points the locator at this server's port rather than its default address.
        locator.setIEServiceEndpointAddress(url);
        stub = locator.getIEService();
        // Opens a fresh session for each test; it would fail if the previous test had left one
        // open.
        session = stub.openSession("tester", "");
        // Takes the element and manager identifiers, both MCETest here, plus a connection over the
        // raw stub and the session.
        manager = new InstrumentManagerItem(IE, IE, new ConnectionInfo(stub), session);
    }

    @After
    public void closeSession() throws Exception {
        // Skipped when the test has already closed the session, so it is not closed twice.
        if (session != null) {
            stub.closeSession(session);
        }
    }

    @Test
    public void sessionOpensOnceAndCloses() throws Exception {
        // While a session is open, a second open is refused with the server's text in message1.
        try {
            stub.openSession("other", "");
            fail("a second session was opened");
        } catch (org.zenvenia.cogridcc.ie.stub.InstrumentElementException expected) {
            assertEquals("The Session is already opened.", expected.getMessage1());
        }
        // Closing the session and then nulling the field keeps closeSession from closing it again.
        // The old id is kept to check that a closed session is no longer served.
        stub.closeSession(session);
        String closed = session;
        session = null;
        try {
            stub.getContexts(closed);
            fail("a closed session was served");
        } catch (org.zenvenia.cogridcc.ie.stub.InstrumentElementException expected) {
        }
        // The new session, opened by credential, is left for closeSession.
        session = stub.openSessionWithCredential("credential");
    }

    @Test
    public void managersAndContextsAreListed() throws Exception {
        // Contexts form a path from the root: Root holds User Working Area, which holds MCETest. A
        // context is named by its full path as an array.
        assertArrayEquals(new String[] { IE }, stub.getAllTopInstrumentManagers(session));
        assertArrayEquals(new String[] { "Root" }, stub.getContexts(session));
        assertArrayEquals(new String[] { "User Working Area" },
                stub.getContextsInContext(session, new String[] { "Root" }));
        assertArrayEquals(new String[] { IE },
                stub.getInstrumentManagersInContext(session, new String[] { "Root", "User Working Area" }));
    }

    @Test
    public void attributesParametersAndCommandsAreRead() throws Exception {
        // This element reports the info DUMMY, no state and no transitions.
        assertEquals("DUMMY", manager.getInfo());
        assertNull(manager.getState());
        assertTrue(manager.getTransitions().isEmpty());

        List attributes = manager.getAttributes();
        assertEquals(9, attributes.size());
        InstrumentManagerAttribute vorbit = manager.getAttribute("Vorbit");
        assertEquals("The Vertical orbit of the beam", vorbit.getDescription());
        // Vorbit is read as one comma-separated string of 100 values.
        assertEquals(100, vorbit.getStringValue().split(",").length);
        InstrumentManagerAttribute door = manager.getAttribute("door");
        // door is readable but not writable.
        assertTrue(door.isReadable());
        assertFalse(door.isWritable());
        EnumerationValue color = (EnumerationValue) manager.getAttribute("color").getValue();
        assertEquals(3, color.getValues().getValue().size());
        // The current value and Yellow both lie among the 3 admissible colours.
        assertTrue(color.isAdmissible(color.getValue()));
        assertTrue(color.isAdmissible("Yellow"));

        List parameters = manager.getParameters();
        assertEquals(4, parameters.size());
        // Exact class equality, so a subclass of InstrumentManagerParameter would fail.
        for (Object parameter : parameters) {
            assertEquals(InstrumentManagerParameter.class, parameter.getClass());
        }
        DoubleValue energy = (DoubleValue) manager.getParameter("energy").getValue();
        // A delta of 0 demands the exact bounds 0.001 and 42.1.
        assertEquals(0.001, energy.getMin(), 0);
        assertEquals(42.1, energy.getMax(), 0);

        InstrumentManagerCommand operate = manager.getCommand("OPERATE");
        assertEquals(2, operate.getParameters().length);
        assertTrue(operate.getParameters()[0].isMandatory());
        // The default values of OPERATE's two parameters are 17 and -13, and only the first is
        // checked as mandatory.
        assertEquals(17, ((IntegerValue) operate.getParameters()[0].getValue()).getValue().intValue());
        assertEquals(-13, ((IntegerValue) operate.getParameters()[1].getValue()).getValue().intValue());
        // A command with no parameters gives null, not an empty array.
        assertNull(manager.getCommand("Ping").getParameters());
        assertEquals(9, manager.getCommands().size());
    }

    @Test
    public void parameterIsSetAndReadBack() throws Exception {
        InstrumentManagerParameter energy = manager.getParameter("energy");
        ((DoubleValue) energy.getValue()).setValue(1.5);
        manager.setParameter(energy);
        assertEquals("1.5", manager.getParameter("energy").getStringValue());

        // the range travels with the value and refuses what lies outside it
        DoubleValue read = (DoubleValue) manager.getParameter("energy").getValue();
        try {
            // 42.2 lies just above the maximum of 42.1, so the client-side value refuses it and
            // keeps 1.5.
            read.setValue(42.2);
            fail("an out-of-range energy was accepted");
        } catch (InstrumentElementException expected) {
        }
        assertEquals(1.5, read.getValue(), 0);
    }

    @Test
    public void everyValueTypeCrossesBothWays() throws Exception {
        // Each attribute is written back unchanged and read again. Type, text and accessibility
        // must survive the trip for every value type the element holds.
        for (Object o : manager.getAttributes()) {
            InstrumentManagerAttribute attribute = (InstrumentManagerAttribute) o;
            manager.setAttribute(attribute);
            InstrumentManagerAttribute back = manager.getAttribute(attribute.getName());
            assertEquals(attribute.getType(), back.getType());
            assertEquals(attribute.getStringValue(), back.getStringValue());
            assertEquals(attribute.getAccessibility(), back.getAccessibility());
        }

        InstrumentManagerAttribute color = manager.getAttribute("color");
        ((EnumerationValue) color.getValue()).setStringValue("Red");
        manager.setAttribute(color);
        EnumerationValue red = (EnumerationValue) manager.getAttribute("color").getValue();
        assertEquals("Red", red.getStringValue());
        assertEquals(3, red.getValues().getValue().size());
        red.setStringValue("White");
        // Restores White through the set-by-name form that takes a Value.
        manager.setAttribute("color", red);

        Calendar time = Calendar.getInstance();
        // A time three days back is written; comparing in milliseconds requires the exact instant
        // to survive the trip.
        time.add(Calendar.DAY_OF_YEAR, -3);
        manager.setAttribute("Calendar", new CalendarValue(time));
        CalendarValue calendar = (CalendarValue) manager.getAttribute("Calendar").getValue();
        assertEquals(time.getTimeInMillis(), calendar.getValue().getTimeInMillis());

        manager.setAttribute("Horbit", new StringValue("1.0,2.0"));
        assertEquals("1.0,2.0", manager.getAttribute("Horbit").getStringValue());
        // Parameters can also be set by name with a Value, and the IntegerValue 7 reads back as
        // the text 7.
        manager.setParameter("aaa", new IntegerValue(7, 0, 10, true));
        assertEquals("7", manager.getParameter("aaa").getStringValue());
    }

    @Test
    public void commandIsExecutedWithItsParameters() throws Exception {
        Recorder recorder = new Recorder();
        // Listens on the server class's logger to see what the server received. The appender is
        // removed in finally so later tests are unaffected even if the call fails.
        Logger.getLogger(IEServiceStandIn.class).addAppender(recorder);
        try {
            manager.executeCommand(manager.getCommand("UpdateScale"));
        } finally {
            Logger.getLogger(IEServiceStandIn.class).removeAppender(recorder);
        }
        // The server logs the element, the command and its parameters with their values 170 and 7.
        assertEquals("[" + IE + "] executeCommand UpdateScale"
                + " [Max Output Energy Level=170, Min Output Energy Level=7]", recorder.messages.get(0));
    }

    @Test
    public void attachLockAndSubscribe() throws Exception {
        // Rebuilt over the QoS wrapper on the same session, which closeSession still closes
        // through the raw stub.
        manager = new InstrumentManagerItem(IE, IE, new ConnectionInfo(new InstrumentElementWSQoS(stub)), session);
        manager.attach();
        assertTrue(manager.isAttached());
        manager.detach();
        assertFalse(manager.isAttached());

        // lock returns 0 here.
        assertEquals(0, manager.lock());
        assertTrue(manager.isLocked());
        manager.unlock();
        assertFalse(manager.isLocked());

        // Unsubscribing one of two subscribed attributes must leave the other subscribed.
        manager.subscribeAttributes(new String[] { "Q", "W" });
        assertTrue(manager.isSubscribedToAttribute("W"));
        manager.unsubscribeAttribute("W");
        assertFalse(manager.isSubscribedToAttribute("W"));
        assertTrue(manager.isSubscribedToAttribute("Q"));

        try {
            // The element has no transitions, so TURNON is refused, and the message quotes the
            // name.
            manager.executeTransition("TURNON");
            fail("an unknown transition was executed");
        } catch (InstrumentElementException expected) {
            assertTrue(expected.getMessage().contains("'TURNON'"));
        }
    }

    @Test
    public void elementErrorsReachTheCaller() throws Exception {
        try {
            manager.getAttribute("nope");
            fail("an unknown attribute was served");
        } catch (InstrumentElementException expected) {
            // The client exception keeps the stub's fault as its cause, and the server's text is
            // carried in message1.
            assertTrue(expected.getCause() instanceof org.zenvenia.cogridcc.ie.stub.InstrumentElementException);
            assertEquals("The attribure 'nope' do not exist.",
                    ((org.zenvenia.cogridcc.ie.stub.InstrumentElementException) expected.getCause()).getMessage1());
        }
        try {
            // The stub fault extends AxisFault, a RemoteException, so it must be caught first.
            // That order tells an element error apart from any other remote failure.
            stub.getVersion();
            fail("a delegation operation was served");
        } catch (org.zenvenia.cogridcc.ie.stub.InstrumentElementException unexpected) {
            fail("a delegation failure came as an element error");
        } catch (java.rmi.RemoteException expected) {
        }
    }

    /** One call through the client library */
    private interface Call {
        void run() throws Exception;
    }

    @Test
    public void qosHandsFailuresOn() throws Exception {
        InstrumentManagerCommand operate = manager.getCommand("OPERATE");
        InstrumentManagerParameter energy = manager.getParameter("energy");
        // The session id closed was never opened, so each call fails on the server. The QoS
        // wrapper must pass that failure on, wrapped, and not return normally.
        InstrumentManagerItem closed = new InstrumentManagerItem(IE,
                new ConnectionInfo(new InstrumentElementWSQoS(stub)), "closed");
        Call[] calls = { closed::attach, () -> closed.executeCommand(operate), () -> closed.setParameter(energy) };
        for (Call call : calls) {
            try {
                call.run();
                fail("a failed call came back as a success");
            } catch (InstrumentElementException expected) {
                assertTrue(expected.getCause() instanceof org.zenvenia.cogridcc.ie.stub.InstrumentElementException);
            }
        }
    }

    @Test
    public void qosRepeatsAndTimesEachCallInCycleMode() throws Exception {
        Recorder recorder = new Recorder();
        Logger.getLogger(InstrumentElementWSQoS.class.getName()).addAppender(recorder);
        try {
            // With the extra argument 3, the wrapper logs in cycle mode, and the log checked below
            // shows cycle: 3.
            InstrumentElementWSQoS qos = new InstrumentElementWSQoS(stub, 3);
            assertEquals("DUMMY", qos.getInfo(session, IE));
            InstrumentManagerItem timed = new InstrumentManagerItem(IE, new ConnectionInfo(qos), session);
            assertEquals(4, timed.getParameters().size());
        } finally {
            Logger.getLogger(InstrumentElementWSQoS.class.getName()).removeAppender(recorder);
        }
        // The first message is the start line naming the URL. Later lines start with the URL and
        // element in brackets, and exactly three messages must be logged.
        assertTrue(recorder.messages.get(0).contains(url));
        assertTrue(recorder.messages.get(0).contains("START MONITORING PERFORMANCE (cycle)"));
        assertTrue(recorder.messages.get(1).startsWith("[" + url + "]\t[" + IE + "]\t\t cycle: 3 \taverage: "));
        assertEquals(3, recorder.messages.size());
    }
}
