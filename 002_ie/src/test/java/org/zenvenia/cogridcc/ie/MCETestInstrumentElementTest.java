/*
 * Checks MCETestInstrumentElement directly, with no web service between. JUnit builds a new
 * instance for each test method, so each test gets a fresh element named ie and its manager of the
 * same name from the constructor. The manager's set-by-name methods lie outside the
 * InstrumentManager interface and are reached through reflection. Refusals are recognised by the
 * start of the exception message.
 */
package org.zenvenia.cogridcc.ie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.Test;

/**
 * The rules of the in-memory test instrument element and of its managers.
 */
public class MCETestInstrumentElementTest {

    private final MCETestInstrumentElement element;

    private final InstrumentManager manager;

    public MCETestInstrumentElementTest() throws InstrumentElementException {
        element = new MCETestInstrumentElement("ie");
        manager = element.getIM("ie");
    }

    /**
     * Calls the manager's set-by-name method (setAttribute or setParameter with an Object value),
     * which its class offers beside the InstrumentManager interface.
     */
    private void setByName(String method, String name, Object value) throws Exception {
        // getMethod finds only a public method whose parameters are exactly String and Object.
        // setAccessible lets the call through even when the manager's class itself is not public.
        Method m = manager.getClass().getMethod(method, String.class, Object.class);
        m.setAccessible(true);
        try {
            m.invoke(manager, name, value);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so callers see the exception the method threw.
            throw (Exception) e.getCause();
        }
    }

    private void assertSetRefused(String method, String name, Object value, String message) throws Exception {
        try {
            setByName(method, name, value);
            fail(method + "(" + name + ", " + value + ") was accepted");
        } catch (InstrumentElementException expected) {
            // Passes the actual message as the assertion text, so a mismatch shows it.
            assertTrue(expected.getMessage(), expected.getMessage().startsWith(message));
        }
    }

    @Test
    public void oneSessionAtATime() throws Exception {
        // No session exists at first. A second open and a second close are both refused.
        assertFalse(element.isSessionAlive());
        element.openSession("one");
        assertTrue(element.isSessionAlive());
        try {
            element.openSession("two");
            fail("a second session was opened");
        } catch (InstrumentElementException expected) {
        }
        element.closeSession();
        assertFalse(element.isSessionAlive());
        try {
            element.closeSession();
            fail("a session was closed twice");
        } catch (InstrumentElementException expected) {
        }
    }

    @Test
    public void setByNameRoutesOnTheValueType() throws Exception {
        // A String is parsed, while Double and Integer values are taken directly.
        setByName("setParameter", "energy", "2.5");
        assertEquals("2.5", manager.getParameter("energy").getStringValue());
        setByName("setParameter", "energy", Double.valueOf(3.5));
        assertEquals("3.5", manager.getParameter("energy").getStringValue());
        setByName("setParameter", "aaa", Integer.valueOf(7));
        assertEquals("7", manager.getParameter("aaa").getStringValue());
        // 70 falls outside the range of aaa, and the earlier 7 is kept.
        assertSetRefused("setParameter", "aaa", Integer.valueOf(70), "The value '70' is out of the range");
        assertEquals("7", manager.getParameter("aaa").getStringValue());

        setByName("setAttribute", "color", "Red");
        assertEquals("Red", manager.getAttribute("color").getStringValue());
        // An Integer for color raises no error, and color still reads Red.
        setByName("setAttribute", "color", Integer.valueOf(1));
        assertEquals("Red", manager.getAttribute("color").getStringValue());
        // A Double for the string attribute Horbit is refused.
        assertSetRefused("setAttribute", "Horbit", Double.valueOf(1.0), "Not a valid attrValue obj");
    }

    @Test
    public void unknownNamesAreRefused() throws Exception {
        try {
            manager.getAttribute("nope");
            fail();
        } catch (InstrumentElementException expected) {
            assertEquals("The attribure 'nope' do not exist.", expected.getMessage());
        }
        try {
            manager.getParameter("nope");
            fail();
        } catch (InstrumentElementException expected) {
        }
        try {
            manager.getCommand("nope");
            fail();
        } catch (InstrumentElementException expected) {
        }
        // Unknown names are refused on set as well as on get.
        assertSetRefused("setAttribute", "nope", "1", "The attribute 'nope'is not recognized.");
        assertSetRefused("setParameter", "nope", "1", "The parameter 'nope'is not recognized.");
    }

    @Test
    public void managersNameTheirElement() throws Exception {
        assertEquals("ie", manager.getInstrumentElementIdentifier());
        // A manager listed for ie2 reports ie2 as its own identifier but ie as its element.
        InstrumentManager second = (InstrumentManager) element.getInstrumentManagers("ie2").get(0);
        assertEquals("ie2", second.getIdentifier());
        assertEquals("ie", second.getInstrumentElementIdentifier());
    }
}
