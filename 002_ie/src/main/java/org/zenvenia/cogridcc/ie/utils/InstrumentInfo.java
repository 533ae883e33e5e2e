package org.zenvenia.cogridcc.ie.utils;

import org.zenvenia.cogridcc.ie.InstrumentManager;

/**
 * Bundles an InstrumentManager with a context string and an index. All three are fixed at
 * construction.
 */
public class InstrumentInfo {

    private InstrumentManager im;
    private String ctx;
    private int index;

    /**
     * Create a new InstrumentInfo
     * @param im the parent InstrumentManager
     * @param ctx the context of the item to be indexed
     * @param index the index value
     */
    public InstrumentInfo(InstrumentManager im, String ctx, int index) {
        this.im = im;
        this.ctx=ctx;
        this.index=index;
    }

    /**
     * @return the parent InstrumentManager
     */
    public InstrumentManager getIM() {
        return im;
    }

    /**
     * return the context of the indexed item
     */
    public String getContext() {
        return ctx;
    }

    /**
     * return the index value
     */
    public int getIndex() {
    	return index;
    }
}
