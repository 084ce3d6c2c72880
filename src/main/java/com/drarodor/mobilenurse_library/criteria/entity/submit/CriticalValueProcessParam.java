/*
 * Records who confirmed a critical value, on top of the id carried by IdParam.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * 危急值处理参数
 */
public class CriticalValueProcessParam extends IdParam {

    private static final long serialVersionUID = -4999532047510452721L;
    private String confirmId; // 确认人id
    private String confirmName; // 确认人名称

    /**
     * This is the only constructor, so every instance must be created with an id, which goes to
     * IdParam.
     */
    public CriticalValueProcessParam(String id) {
        super(id);
    }

    public String getConfirmId() {
        return confirmId;
    }

    public String getConfirmName() {
        return confirmName;
    }

    public void setConfirmId(String confirmId) {
        this.confirmId = confirmId;
    }

    public void setConfirmName(String confirmName) {
        this.confirmName = confirmName;
    }
}
