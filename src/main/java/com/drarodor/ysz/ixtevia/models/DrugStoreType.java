package com.drarodor.ysz.ixtevia.models;

/**
 * Where the drugs of a prescription come from: the western or the Chinese-herb store, or a past
 * prescription taken over. The type is the order type the drug services send and expect.
 */
public enum DrugStoreType {
    WESTEARN_STORE("1"), CHINA_STORE("2"), VISIT_HISTORY("3");

    private final String type;

    DrugStoreType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
