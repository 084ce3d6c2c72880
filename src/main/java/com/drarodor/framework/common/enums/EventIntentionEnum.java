package com.drarodor.framework.common.enums;

/**
 * Ids of the string-named events posted through EventCenter.
 */
public enum EventIntentionEnum {
    UPDATE_MCU("UPDATE_MCU"),
    EXECUTE_RESULT("EXECUTE_RESULT");

    private final String id;

    EventIntentionEnum(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
