/*
 * Response data for the antibiotic card: handled and unhandled counts, plus MDT counts. The MDT
 * counts start at -1 rather than 0, and AntibioticFunctionCard takes -1 to mean a count is absent
 * and leaves that tile out.
 */
package com.drarodor.ysz.home.bean;

public class AntibioticBaseinfoBean {
    private int handledCount;
    private int unhandledCount;
    private int unhandledMDTCount = -1;
    private int handledMDTCount = -1;

    public int getHandledCount() {
        return handledCount;
    }

    public int getHandledMDTCount() {
        return handledMDTCount;
    }

    public int getUnhandledCount() {
        return unhandledCount;
    }

    public int getUnhandledMDTCount() {
        return unhandledMDTCount;
    }

    public void setHandledCount(int handledCount) {
        this.handledCount = handledCount;
    }

    public void setHandledMDTCount(int handledMDTCount) {
        this.handledMDTCount = handledMDTCount;
    }

    public void setUnhandledCount(int unhandledCount) {
        this.unhandledCount = unhandledCount;
    }

    public void setUnhandledMDTCount(int unhandledMDTCount) {
        this.unhandledMDTCount = unhandledMDTCount;
    }
}
