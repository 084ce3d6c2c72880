/*
 * Carries a single frequency description string through a getter and setter.
 */
package com.drarodor.ysz.ixtevia.bean;

public class FrequencyBean {

    private String freqDesc;

    public String getFreqDesc() {
        return freqDesc;
    }

    public void setFreqDesc(String freqDesc) {
        this.freqDesc = freqDesc;
    }
}
