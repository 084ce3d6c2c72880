/*
 * The most recent airbag pressure record: pressure, an early micro-aspiration field, the nurse and
 * the time point, with plain getters and setters.
 */
package com.drarodor.mobilenurse_library.criteria.entity.device;

/**
 * description： 气囊压力测量最后记录实体
 */

public class MelviToLastTimeBean {

    /**
     * Kept as a raw string, unlike the parsed value in MelviToItem, so it may not be numeric.
     */
    private String airbagPressure;
    /**
     * Also free text; nothing here parses or checks it.
     */
    private String earlyMicroAspirationPatients;
    private String nurseName;
    /**
     * Boxed Long, null when unset; unlike MelviToItem there is no conversion to seconds here, so
     * the value comes back as stored.
     */
    private Long timePoint;

    public String getAirbagPressure() {
        return airbagPressure;
    }

    public String getEarlyMicroAspirationPatients() {
        return earlyMicroAspirationPatients;
    }

    public String getNurseName() {
        return nurseName;
    }

    public Long getTimePoint() {
        return timePoint;
    }

    public void setAirbagPressure(String airbagPressure) {
        this.airbagPressure = airbagPressure;
    }

    public void setEarlyMicroAspirationPatients(String earlyMicroAspirationPatients) {
        this.earlyMicroAspirationPatients = earlyMicroAspirationPatients;
    }

    public void setNurseName(String nurseName) {
        this.nurseName = nurseName;
    }

    public void setTimePoint(Long timePoint) {
        this.timePoint = timePoint;
    }
}
