package com.drarodor.mobilenurse_library.criteria.enums;

/**
 * Order classes by the code the server sends in orderClass (1 medication, 4 lab as in the server
 * replacement's orders; exam and operation codes chosen here).
 */
public enum OrderClassEnum {
    MEDICATION("1"),
    LAB("4"),
    EXAM("5"),
    OPERATION("6");

    private final String code;

    OrderClassEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
