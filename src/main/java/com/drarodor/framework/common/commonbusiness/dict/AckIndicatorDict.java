/*
 * Holds one ack-indicator entry (id, name, code) and exposes it through the NameCode
 * getName/getCode pair, like the other entries in this package. When no code is set, the code
 * lookup falls back to the name.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import android.text.TextUtils;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;

import java.io.Serializable;

public class AckIndicatorDict implements NameCode, Serializable {

    private static final long serialVersionUID = 4017207848397486690L;
    private Long id;
    private String ackIndicatorName;
    private String ackIndicatorCode;

    /**
     * When ackIndicatorCode is null or empty, TextUtils.isEmpty makes the name serve as the code.
     * For example, code "" with name "Routine" yields "Routine", while getAckIndicatorCode still
     * returns the raw "".
     */
    @Override
    public String getCode() {
        return TextUtils.isEmpty(ackIndicatorCode) ? ackIndicatorName : ackIndicatorCode;
    }

    @Override
    public String getName() {
        return ackIndicatorName;
    }

    public String getAckIndicatorCode() {
        return ackIndicatorCode;
    }

    public Long getId() {
        return id;
    }

    public String getAckIndicatorName() {
        return ackIndicatorName;
    }

    public void setAckIndicatorCode(String ackIndicatorCode) {
        this.ackIndicatorCode = ackIndicatorCode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setAckIndicatorName(String ackIndicatorName) {
        this.ackIndicatorName = ackIndicatorName;
    }

    public AckIndicatorDict(Long id, String ackIndicatorName, String ackIndicatorCode) {
        this.id = id;
        this.ackIndicatorName = ackIndicatorName;
        this.ackIndicatorCode = ackIndicatorCode;
    }

    public AckIndicatorDict() {

    }

}
