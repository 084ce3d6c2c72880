/*
 * One history entry of airbag pressure measurements: the items recorded together, the nurse who
 * recorded them, and the record time.
 */
package com.drarodor.mobilenurse_library.criteria.entity.device;

import java.io.Serializable;
import java.util.List;

/**
 * description： 气囊压力测量值历史记录
 */
public class MelviToHistoryBean implements Serializable{

    private static final long serialVersionUID = -4856820259464133521L;

    /**
     * May be null until set, so callers iterating it should check first.
     */
    private List<MelviToItem> mnAirbagPMPOJOList;
    private String nurseName;
    /**
     * Boxed Long; null when no time was set, and unboxing it then throws NullPointerException.
     */
    private Long recordTime;

    public List<MelviToItem> getMnAirbagPMPOJOList() {
        return mnAirbagPMPOJOList;
    }

    public String getNurseName() {
        return nurseName;
    }

    public Long getRecordTime() {
        return recordTime;
    }

    public void setMnAirbagPMPOJOList(List<MelviToItem> mnAirbagPMPOJOList) {
        this.mnAirbagPMPOJOList = mnAirbagPMPOJOList;
    }

    public void setNurseName(String nurseName) {
        this.nurseName = nurseName;
    }

    public void setRecordTime(Long recordTime) {
        this.recordTime = recordTime;
    }
}
