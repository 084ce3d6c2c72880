/*
 * Bundles the query for a signature result's status: login name, signDataId, a millisecond
 * timePoint and user id, none of which is checked.
 */
package com.drarodor.mobilenurse_library.criteria.entity.ca;

import java.io.Serializable;

/**
 * 查询认证结果状态参数。
 */
public class QuerySignResultParam implements Serializable {

    private static final long serialVersionUID = -3861396646875352429L;

    //用户工号
    private String loginName;
    //同一用户对不同流水号签名动作的唯一标识
    private String signDataId;
    //时间戳（毫秒）
    private Long timePoint;
    //用户ID
    private String userId;

    public String getLoginName() {
        return loginName;
    }

    public String getSignDataId() {
        return signDataId;
    }

    public Long getTimePoint() {
        return timePoint;
    }

    public String getUserId() {
        return userId;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setSignDataId(String signDataId) {
        this.signDataId = signDataId;
    }

    /**
     * timePoint is a boxed Long and may be null. A value taken from System.currentTimeMillis()
     * matches the millisecond unit in the field comment; for example, 1000 means one second past
     * the epoch.
     */
    public void setTimePoint(Long timePoint) {
        this.timePoint = timePoint;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
