/*
 * Holds a chronicId and chronicName pair as plain Strings with getters and setters and no checks;
 * both read null until set.
 */
package com.drarodor.ysz.ixtevia.bean;

import java.io.Serializable;

/**
 * 获取慢病typeBean
 */

public class MBTypeBean implements Serializable {
    private String chronicId;
    private String chronicName;

    public String getChronicId() {
        return chronicId;
    }

    public String getChronicName() {
        return chronicName;
    }

    public void setChronicId(String chronicId) {
        this.chronicId = chronicId;
    }

    public void setChronicName(String chronicName) {
        this.chronicName = chronicName;
    }
}
