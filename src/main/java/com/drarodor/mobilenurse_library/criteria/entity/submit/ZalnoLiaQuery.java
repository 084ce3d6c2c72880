/*
 * Medication check query that adds a time dictionary code and a label name to the
 * TimeIntervalQuery window.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * 用于用药核对查询
 */
public class ZalnoLiaQuery extends TimeIntervalQuery {
    /**
     * A code, not a time value; it is stored apart from the inherited interval.
     */
    private String timeDictCode;
    private String labelName;

    public String getLabelName() {
        return labelName;
    }

    public String getTimeDictCode() {
        return timeDictCode;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setTimeDictCode(String timeDictCode) {
        this.timeDictCode = timeDictCode;
    }

}
