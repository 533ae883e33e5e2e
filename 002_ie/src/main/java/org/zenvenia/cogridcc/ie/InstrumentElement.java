package org.zenvenia.cogridcc.ie;

/**
 * An instrument element: one session at a time, its instrument managers and the contexts that
 * group them. No caller reaches an element through this type, so it names no method.
 */
public interface InstrumentElement {
}
