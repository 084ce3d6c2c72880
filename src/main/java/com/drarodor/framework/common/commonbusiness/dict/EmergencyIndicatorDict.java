/*
 * Holds one emergency-indicator entry (id, name, code) exposed through NameCode. It shares the
 * code-falls-back-to-name rule used by the ack-indicator and execute-result entries.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import android.text.TextUtils;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;

import java.io.Serializable;

public class EmergencyIndicatorDict implements NameCode, Serializable {
    private static final long serialVersionUID = 2363088798331706641L;

    private Long id;
    private String emergencyIndicatorCode;
    private String emergencyIndicatorName;

    /**
     * Argument order is name then code, the reverse of the field declaration order. Swapping them
     * silently stores the code as the name.
     */
    public EmergencyIndicatorDict(Long id, String emergencyIndicatorName, String emergencyIndicatorCode) {
        this.id = id;
        this.emergencyIndicatorName = emergencyIndicatorName;
        this.emergencyIndicatorCode = emergencyIndicatorCode;
    }

    public EmergencyIndicatorDict() {
    }

    @Override
    public String getName() {
        return emergencyIndicatorName;
    }

    /**
     * A null or empty emergencyIndicatorCode makes the name the code. For example, code null with
     * name "Urgent" returns "Urgent", while getEmergencyIndicatorCode still returns null.
     */
    @Override
    public String getCode() {
        return TextUtils.isEmpty(emergencyIndicatorCode) ? emergencyIndicatorName : emergencyIndicatorCode;
    }

    public String getEmergencyIndicatorCode() {
        return emergencyIndicatorCode;
    }

    public String getEmergencyIndicatorName() {
        return emergencyIndicatorName;
    }

    public Long getId() {
        return id;
    }

    public void setEmergencyIndicatorCode(String emergencyIndicatorCode) {
        this.emergencyIndicatorCode = emergencyIndicatorCode;
    }

    public void setEmergencyIndicatorName(String emergencyIndicatorName) {
        this.emergencyIndicatorName = emergencyIndicatorName;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
