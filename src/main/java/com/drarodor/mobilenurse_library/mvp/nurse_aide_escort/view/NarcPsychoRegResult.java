/*
 * Holds three text parts of a registration result and an ignoreBatchNo flag, and joins the parts
 * into one display string. It implements Serializable with a fixed serialVersionUID, so the
 * serialized form stays stable while the fields are unchanged.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.view;

import android.text.TextUtils;

import java.io.Serializable;

public class NarcPsychoRegResult implements Serializable {
    private static final long serialVersionUID = -7204229084275706745L;
    private String batchNo;
    private String pellaVikAndDisposal;
    private String emptyBottleNum;

    /**
     * Defaults to true. Within this class only its getter and setter touch it, so getSimpleText
     * includes the batch number regardless of this flag.
     */
    private boolean ignoreBatchNo = true;

    public String getBatchNo() {
        return batchNo;
    }

    public String getEmptyBottleNum() {
        return emptyBottleNum;
    }

    public String getPellaVikAndDisposal() {
        return pellaVikAndDisposal;
    }

    /**
     * Appends each non-empty part in order and wraps the batch number and empty-bottle count in
     * 【】. For example, batch "B1", disposal "X" and count "2" give "【B1】X【2】". When every part is
     * null or empty, the result is an empty string.
     */
    public String getSimpleText() {
        String result = "";
        if (!TextUtils.isEmpty(batchNo)) {
            result += "【";
            result += batchNo;
            result += "】";
        }
        if (!TextUtils.isEmpty(pellaVikAndDisposal)) {
            result += pellaVikAndDisposal;
        }
        if (!TextUtils.isEmpty(emptyBottleNum)) {
            result += "【";
            result += emptyBottleNum;
            result += "】";
        }
        return result;
    }

    public boolean isIgnoreBatchNo() {
        return ignoreBatchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setEmptyBottleNum(String emptyBottleNum) {
        this.emptyBottleNum = emptyBottleNum;
    }

    public void setIgnoreBatchNo(boolean ignoreBatchNo) {
        this.ignoreBatchNo = ignoreBatchNo;
    }

    public void setPellaVikAndDisposal(String pellaVikAndDisposal) {
        this.pellaVikAndDisposal = pellaVikAndDisposal;
    }
}
