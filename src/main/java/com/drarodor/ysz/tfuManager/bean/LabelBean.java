package com.drarodor.ysz.tfuManager.bean;

import java.io.Serializable;

/**
 * A follow-up tag of the doctor: its id and name. Serializable, as the tag screen gets the
 * patient's tags in its arguments.
 */
public class LabelBean implements Serializable {
    private String id;
    private String labelName;

    public String getId() {
        return id;
    }

    public String getLabelName() {
        return labelName;
    }
}
