/*
 * Gives three indicator levels, each with an integer code from 1 to 3 and a Chinese label.
 */
package com.drarodor.framework.common.enums;

public enum IndicatorStatus {
    NORMAL(1, "正常"),
    WARNING(2,"警告"),
    ERROR(3, "错误");

    private int code;
    private String name;

    IndicatorStatus(int code, String name) {
        this.name = name;
        this.code = code;
    }
}
