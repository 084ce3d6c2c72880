/*
 * Query parameters for a paged record request: PageEntity supplies the paging fields, and this
 * class adds a nursing group, a start and stop time, and a user id.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import com.drarodor.mobilenurse_library.criteria.entity.common.PageEntity;

public class SolriFenRecordParam extends PageEntity {

    /**
     * 病区护理组代码
     */
    protected String groupCode;

    /**
     * 请求数据起始日期时间
     */
    protected Long startDateTime;

    /**
     * 请求数据终止日期时间
     */
    protected Long stopDateTime;
    /**
     * Unlike the three protected fields above, userId is private, so subclasses reach it only
     * through its getter and setter.
     */
    private String userId;

    public String getGroupCode() {
        return groupCode;
    }

    public Long getStartDateTime() {
        return startDateTime;
    }

    public Long getStopDateTime() {
        return stopDateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setStartDateTime(Long startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setStopDateTime(Long stopDateTime) {
        this.stopDateTime = stopDateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
