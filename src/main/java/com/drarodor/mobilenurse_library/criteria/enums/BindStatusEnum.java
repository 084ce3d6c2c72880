/*
 * Fixed device binding states, each pairing an int code (0, 1 or 2) with its display name; nothing
 * here maps a code back to a constant, so callers compare getBindStatusCode() themselves.
 */
package com.drarodor.mobilenurse_library.criteria.enums;

/**
 * 设备绑定状态：未绑定、绑定中、已解绑
 */
public enum BindStatusEnum {

    NOT_BOUND(0, "未绑定"),

    BINDING(1, "绑定中"),

    UNBIND(2, "已解绑");

    private int bindStatusCode;

    private String bindStatusName;

    BindStatusEnum(int bindStatusCode, String bindStatusName) {
        this.bindStatusCode = bindStatusCode;
        this.bindStatusName = bindStatusName;
    }

    public int getBindStatusCode() {
        return bindStatusCode;
    }

    public String getBindStatusName() {
        return bindStatusName;
    }
}
