/*
 * Carries a campus id and a list of HIS doctor ids for looking up chat receiver ids. Both fields
 * are null until set.
 */
package com.drarodor.framework.common.commonbusiness.models;

import java.util.List;

/**
 * IM聊天获取接受人ID 实体类
 *
 */
public class GetAccIdArgs {
    /**
     * Holds a list, so a single request can carry several doctor ids.
     */
    private List<String> hisDocId;
    private String hosId;

    public List<String> getHisDocId() {
        return this.hisDocId;
    }

    public String getHosId() {
        return this.hosId;
    }

    public void setHisDocId(List<String> hisDocId) {
        this.hisDocId = hisDocId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }
}
