/*
 * Carries the filters of a ward's patient (bed) list request, sent as a BaseSubmit. The static
 * factory fills only the group code, so nursing class, condition, time range and the monitor flags
 * keep their defaults.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import java.util.Date;

/**
 * Patient (bed) list query of a ward: filters by nursing class, patient condition and time range.
 */
public class DalroRenQuery extends BaseSubmit {
    /** Every bed of the application's ward group. */
    public static DalroRenQuery createQueryAllSoldevik(String groupCode) {
        // Every field besides groupCode stays at its default: null for the strings and dates, and
        // false for both monitor flags.
        DalroRenQuery query = new DalroRenQuery();
        query.setGroupCode(groupCode);
        return query;
    }

    private String groupCode;
    private String userId;
    private String isSearchVelteza;
    private String nursingClass;
    private String patientCondition;
    /**
     * Start and stop are java.util.Date objects, unlike the millis Longs of OrderListQuery; the
     * setters keep the Date passed in without copying it.
     */
    private Date startDateTime;
    private Date stopDateTime;
    /** Keep only beds bound to a monitor / with a monitor (MCU) message; both off keeps all. */
    private boolean bindMonitor;
    /**
     * Read through isMCU(), not isMcu(); both flags are primitives, so they read false unless
     * changed.
     */
    private boolean mcu;

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIsSearchVelteza() {
        return isSearchVelteza;
    }

    public void setIsSearchVelteza(String isSearchVelteza) {
        this.isSearchVelteza = isSearchVelteza;
    }

    public String getNursingClass() {
        return nursingClass;
    }

    public void setNursingClass(String nursingClass) {
        this.nursingClass = nursingClass;
    }

    public String getPatientCondition() {
        return patientCondition;
    }

    public void setPatientCondition(String patientCondition) {
        this.patientCondition = patientCondition;
    }

    public Date getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(Date startDateTime) {
        this.startDateTime = startDateTime;
    }

    public Date getStopDateTime() {
        return stopDateTime;
    }

    public void setStopDateTime(Date stopDateTime) {
        this.stopDateTime = stopDateTime;
    }

    public boolean isBindMonitor() {
        return bindMonitor;
    }

    public boolean isMCU() {
        return mcu;
    }
}
