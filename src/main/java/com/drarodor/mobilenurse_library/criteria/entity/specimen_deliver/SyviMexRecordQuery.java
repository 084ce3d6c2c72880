/*
 * Carries the inputs of a transport record request: a processor id, a start time and a stop time.
 * The times are boxed Longs, so either one can be left null. The class is Serializable with a
 * fixed id, so the whole query can be passed along and read back.
 */
package com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver;

import java.io.Serializable;

public class SyviMexRecordQuery implements Serializable {
    private static final long serialVersionUID = -6767601827596695629L;


    private String processorId;
    private Long startDateTime;
    private Long stopDateTime;

    public String getProcessorId() {
        return processorId;
    }

    public Long getStartDateTime() {
        return startDateTime;
    }

    public Long getStopDateTime() {
        return stopDateTime;
    }

    public void setProcessorId(String processorId) {
        this.processorId = processorId;
    }

    public void setStartDateTime(Long startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setStopDateTime(Long stopDateTime) {
        this.stopDateTime = stopDateTime;
    }
}
