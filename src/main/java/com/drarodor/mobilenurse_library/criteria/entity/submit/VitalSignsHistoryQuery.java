/*
 * Builds the request for one patient visit's vital-sign history: string identifiers, a time window
 * and an optional item filter. Each end of the window can be set from a Date or from text, and
 * both paths end as epoch milliseconds, through getTime or parseTime. Only the Long is kept and
 * read back.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The vital signs of one patient visit recorded between startDateTime and stopDateTime (millis, as the server
 * reads them), optionally only the items in vitalItemIdList. The times come as a Date or as a date string.
 */
public class VitalSignsHistoryQuery {

    private String patientId;
    private String visitId;
    private String visitNo;
    private String babyNo;
    private String groupCode;
    /**
     * Epoch milliseconds, or null when never set, when set from a null Date, or when set from text
     * that no pattern matched.
     */
    private Long startDateTime;
    private Long stopDateTime;
    private List<VitalItemID> vitalItemIdList;

    /** One vital-sign item asked for: its code, sub-item code (may be null) and name. */
    public static class VitalItemID {
        private String itemCode;
        private String subItemCode;
        private String itemName;

        public VitalItemID(String itemCode, String subItemCode, String itemName) {
            this.itemCode = itemCode;
            this.subItemCode = subItemCode;
            this.itemName = itemName;
        }

        public String getItemCode() {
            return itemCode;
        }

        public String getSubItemCode() {
            return subItemCode;
        }

        public String getItemName() {
            return itemName;
        }
    }

    /**
     * Tries the patterns from longest to shortest and returns the first one that parses; null or
     * empty input gives null without trying any pattern.
     */
    private static Long parseTime(String time) {
        if (time == null || time.isEmpty()) {
            return null;
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                // A fresh formatter per call keeps this static method free of shared
                // SimpleDateFormat state, which isn't thread-safe; it reads in the default time
                // zone, so the millis depend on the device's zone. Text with minutes but no
                // seconds fails the first pattern and is read by the second.
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        // No pattern matched, so the caller's field becomes null instead of an exception being
        // thrown.
        return null;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public String getBabyNo() {
        return babyNo;
    }

    public void setBabyNo(String babyNo) {
        this.babyNo = babyNo;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public Long getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(Date startDateTime) {
        this.startDateTime = startDateTime == null ? null : startDateTime.getTime();
    }

    /**
     * A bare null argument is ambiguous between this and the Date overload and won't compile
     * without a cast.
     */
    public void setStartDateTime(String startDateTime) {
        this.startDateTime = parseTime(startDateTime);
    }

    public Long getStopDateTime() {
        return stopDateTime;
    }

    public void setStopDateTime(Date stopDateTime) {
        this.stopDateTime = stopDateTime == null ? null : stopDateTime.getTime();
    }

    public void setStopDateTime(String stopDateTime) {
        this.stopDateTime = parseTime(stopDateTime);
    }

    public List<VitalItemID> getVitalItemIdList() {
        return vitalItemIdList;
    }

    public void setVitalItemIdList(List<VitalItemID> vitalItemIdList) {
        this.vitalItemIdList = vitalItemIdList;
    }
}
