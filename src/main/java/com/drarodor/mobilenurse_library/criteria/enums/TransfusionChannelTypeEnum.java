/*
 * Maps transfusion channel types to code 0 (single) and code 1 (multi), each with a display label.
 * The static lookup resolves a boxed code back to a constant.
 */
package com.drarodor.mobilenurse_library.criteria.enums;

public enum TransfusionChannelTypeEnum {
    SINGLE_CHANNEL(0, "单通道"),
    MULTI_CHANNEL(1, "多通道");

    private int code;

    private String name;

    TransfusionChannelTypeEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * 根据code匹配枚举
     *
     * @param code 编码
     * @return 若匹配不到，返回null
     */
    public static TransfusionChannelTypeEnum getTransfusionChannelTypeEnumByCode(Integer code) {
        // The null check must come first, because comparing a null Integer with an int unboxes it
        // and throws NullPointerException. Any value other than 0 or 1 also gives null.
        if (code == null) {
            return null;
        }
        if (code == SINGLE_CHANNEL.getCode()) {
            return SINGLE_CHANNEL;
        } else if (code == MULTI_CHANNEL.getCode()) {
            return MULTI_CHANNEL;
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Changes here apply to the one shared constant, so they affect every later lookup and every
     * caller.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
