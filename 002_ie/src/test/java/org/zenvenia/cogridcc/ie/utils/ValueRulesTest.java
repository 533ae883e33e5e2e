/*
 * Exercises the validation rules of the Value types and of InstrumentManagerAttribute through
 * their public setters and constructors, where every refusal must surface as
 * InstrumentElementException. The helper assertRefused records the string form before each
 * rejected text and compares it afterwards, so every refusal also proves the old value survived;
 * assertInclusive builds on it to probe both ends of a range. The tests cover numeric ranges and
 * parsing, calendar bounds, enumeration choices, vector size, attribute access and the messages of
 * one serializer and one deserializer.
 */
package org.zenvenia.cogridcc.ie.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.Calendar;
import java.util.Vector;

import javax.xml.namespace.QName;

import org.junit.Test;
import org.xml.sax.SAXException;
import org.zenvenia.cogridcc.ie.InstrumentElementException;
import org.zenvenia.cogridcc.ie.InstrumentManagerAttribute;
import org.zenvenia.cogridcc.ie.axis.deserializer.InstrumentManagerParameterDeserializer;
import org.zenvenia.cogridcc.ie.axis.serializer.BooleanValueSerializer;

/**
 * The checks that the values, and the attributes holding them, make on what they are given.
 */
public class ValueRulesTest {

    /** Sets the text on the value and fails unless it is refused, leaving the old text. */
    private static void assertRefused(Value value, String text) throws InstrumentElementException {
        // The string form is captured first because a refused text must leave the value unchanged;
        // comparing strings lets this work for any Value type.
        String before = value.getStringValue();
        try {
            value.setStringValue(text);
            // fail throws AssertionError, which the catch below does not swallow, so an accepted
            // text ends the test here.
            fail("'" + text + "' was accepted by " + value.getType());
        } catch (InstrumentElementException expected) {
        }
        assertEquals(before, value.getStringValue());
    }

    /** Both bounds are accepted, whatever lies beyond them is refused. */
    private static void assertInclusive(Value value, String min, String max, String below, String above) throws InstrumentElementException {
        // Each bound is set and read back before the refusals, so the value under test then holds
        // max; for IntegerValue 0..10 it holds "10", and both "-1" and "11" must leave "10".
        value.setStringValue(min);
        assertEquals(min, value.getStringValue());
        value.setStringValue(max);
        assertEquals(max, value.getStringValue());
        assertRefused(value, below);
        assertRefused(value, above);
    }

    @Test
    public void numericRangesAreInclusive() throws Exception {
        assertInclusive(new DoubleValue(1.0, 0.5, 2.5), "0.5", "2.5", "0.49", "2.51");
        assertInclusive(new FloatValue(1.0f, 0.5f, 2.5f), "0.5", "2.5", "0.49", "2.51");
        // The fourth argument turns validation on; the unchecked case further down passes false.
        assertInclusive(new IntegerValue(5, 0, 10, true), "0", "10", "-1", "11");
        assertInclusive(new LongValue(5L, 0L, 10L), "0", "10", "-1", "11");
        assertInclusive(new ShortValue((short) 5, (short) 0, (short) 10), "0", "10", "-1", "11");
        // Constructors check the range too: 3.0 lies above the maximum 2.5.
        try {
            new DoubleValue(3.0, 0.5, 2.5);
            fail("a constructor accepted an out-of-range value");
        } catch (InstrumentElementException expected) {
        }
        // without validation the bounds are kept but not enforced
        IntegerValue unchecked = new IntegerValue(5, 0, 10, false);
        // 50 is above the maximum 10 yet is stored, because this value was built without
        // validation.
        unchecked.setValue(50);
        assertEquals(50, unchecked.getValue().intValue());
        // a null bound is no bound
        Value[] open = { new DoubleValue(1.0, 0.5, null), new FloatValue(1.0f, 0.5f, null),
                new LongValue(5L, 0L, null), new ShortValue((short) 5, (short) 0, null) };
        // Each value has a minimum but a null maximum, so "1000" is taken and "-1", below the
        // minimum, is refused while "1000" stays.
        for (Value value : open) {
            value.setStringValue("1000");
            assertRefused(value, "-1");
        }
    }

    @Test
    public void numericStringForms() throws Exception {
        Value[] values = { new DoubleValue(1.5), new FloatValue(1.5f), new IntegerValue(3),
                new LongValue(3L), new ShortValue((short) 3) };
        for (Value value : values) {
            // Every numeric type takes the text "NULL" and gives it back unchanged.
            value.setStringValue("NULL");
            assertEquals("NULL", value.getStringValue());
            value.setStringValue("7");
            // startsWith allows a floating form such as "7.0" as well as "7".
            assertTrue(value.getStringValue().startsWith("7"));
            assertRefused(value, "seven");
        }
        // IntegerValue refuses a fractional text, and ShortValue refuses 40000 because it exceeds
        // the short maximum of 32767.
        assertRefused(new IntegerValue(3), "1.5");
        assertRefused(new ShortValue((short) 3), "40000");
    }

    @Test
    public void calendarRangeIsExclusive() throws Exception {
        Calendar min = Calendar.getInstance();
        Calendar max = (Calendar) min.clone();
        // The range is min to min plus two hours, with the value one hour inside it.
        max.add(Calendar.HOUR, 2);
        Calendar inside = (Calendar) min.clone();
        inside.add(Calendar.HOUR, 1);
        CalendarValue value = new CalendarValue(inside, min, max);
        assertSame(inside, value.getValue());
        // Unlike the numeric types, both bounds themselves are refused, so the calendar range is
        // exclusive.
        for (Calendar bound : new Calendar[] { min, max }) {
            try {
                value.setValue(bound);
                fail("a bound was accepted");
            } catch (InstrumentElementException expected) {
            }
        }
        assertSame(inside, value.getValue());
        // the string form is read back
        CalendarValue copy = new CalendarValue();
        copy.setStringValue(value.getStringValue());
        // Compared in whole seconds, so a string form that keeps only seconds still matches.
        assertEquals(inside.getTimeInMillis() / 1000, copy.getValue().getTimeInMillis() / 1000);
        // a refused text leaves the date read from an earlier text as it was
        value.setStringValue(value.getStringValue());
        Calendar after = (Calendar) max.clone();
        after.add(Calendar.HOUR, 1);
        // after is three hours past min, outside the range; its text comes from a CalendarValue
        // with no bounds, which accepts it.
        assertRefused(value, new CalendarValue(after).getStringValue());
    }

    @Test
    public void enumerationAdmitsOnlyItsChoices() throws Exception {
        StringValue red = new StringValue("Red");
        Vector<Value> colors = new Vector<Value>();
        colors.add(red);
        colors.add(new StringValue("Blue"));
        EnumerationValue value = new EnumerationValue(red, new VectorValue(colors));

        assertTrue(value.isAdmissible(new StringValue("Blue")));
        // isAdmissible takes either a Value or a plain String.
        assertFalse(value.isAdmissible("Green"));
        value.setStringValue("Blue");
        assertEquals("Blue", value.getStringValue());
        try {
            value.setValue(new StringValue("Green"));
            fail("a value outside the choices was accepted");
        } catch (InstrumentElementException expected) {
        }
        assertRefused(value, "Green");
        assertFalse(value.equals(new EnumerationValue()));

        // a value of another type with the text of a choice takes that choice
        Vector<Value> numbers = new Vector<Value>();
        IntegerValue three = new IntegerValue(3);
        numbers.add(three);
        EnumerationValue number = new EnumerationValue(three, new VectorValue(numbers));
        // The StringValue "3" matches the IntegerValue choice by its text, and assertSame shows
        // the stored value is the choice object itself, not the StringValue passed in.
        number.setValue(new StringValue("3"));
        assertSame(three, number.getValue());

        // without validation anything is taken
        EnumerationValue free = new EnumerationValue(new StringValue("Green"), new VectorValue(colors), false);
        assertEquals("Green", free.getStringValue());
    }

    @Test
    public void vectorKeepsToItsMaximumSize() throws Exception {
        Vector<Value> two = new Vector<Value>();
        two.add(new StringValue("a"));
        two.add(new StringValue("b"));
        Vector<Value> three = new Vector<Value>(two);
        three.add(new StringValue("c"));

        // Maximum size 2 with validation on, so the three-element vector must be refused.
        VectorValue limited = new VectorValue(two, 2, true);
        try {
            limited.setValue(three);
            fail("a vector above its maximum size was accepted");
        } catch (InstrumentElementException expected) {
        }
        assertSame(two, limited.getValue());
        // Each element is written as a tab, its text and a newline, followed by one closing tab;
        // an empty vector gives only that tab.
        assertEquals("\ta\n\tb\n\t", limited.getStringValue());
        assertEquals("\t", new VectorValue().getStringValue());
        // the plain constructor turns validation off
        VectorValue free = new VectorValue(two);
        // Lowering the maximum to 1 still lets three elements in, since this vector does not
        // validate.
        free.setMaxSize(1);
        free.setValue(three);
        assertSame(three, free.getValue());
    }

    @Test
    public void attributeAccessibility() throws Exception {
        // READ lets the value be read but refuses a write.
        InstrumentManagerAttribute readOnly = new InstrumentManagerAttribute("door", "", "",
                new StringValue("Opened"), InstrumentManagerAttribute.READ);
        assertEquals("Opened", readOnly.getStringValue());
        try {
            readOnly.setValue(new StringValue("Closed"));
            fail("a read-only attribute was written");
        } catch (InstrumentElementException expected) {
        }
        InstrumentManagerAttribute writeOnly = new InstrumentManagerAttribute("key", "", "",
                new StringValue("secret"), InstrumentManagerAttribute.WRITE);
        // WRITE allows this write but refuses getValue.
        writeOnly.setValue(new StringValue("other"));
        try {
            writeOnly.getValue();
            fail("a write-only attribute was read");
        } catch (InstrumentElementException expected) {
        }
        // 7 is replaced by DEFAULT, under which the attribute can be read again, showing the
        // earlier write of "other" took effect.
        writeOnly.setAccessibility(7);
        assertEquals(InstrumentManagerAttribute.DEFAULT, writeOnly.getAccessibility());
        assertEquals("other", writeOnly.getStringValue());
    }

    @Test
    public void serializersNameThemselvesWhenRefusingAType() throws Exception {
        QName type = new QName("http://dataTypes.ridge.elettra.trieste.it", "BooleanValue");
        try {
            // The null arguments are never reached: the serializer refuses the StringValue with an
            // IOException first, and its message must end with the serializer's own class name.
            new BooleanValueSerializer(BooleanValue.class, type).serialize(type, null, new StringValue("x"), null);
            fail("a StringValue was serialized as a BooleanValue");
        } catch (IOException expected) {
            assertTrue(expected.getMessage().endsWith("with BooleanValueSerializer."));
        }
        try {
            // "title" is not a field the parameter deserializer knows, so it throws a SAXException
            // naming the struct and the element.
            new InstrumentManagerParameterDeserializer().onStartChild("", "title", "", null, null);
            fail("an unknown element was taken into a parameter");
        } catch (SAXException expected) {
            assertEquals("Invalid element in InstrumentManagerParameter struct - title", expected.getMessage());
        }
    }
}
