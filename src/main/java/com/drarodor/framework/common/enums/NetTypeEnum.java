/*
 * Distinguishes intranet ("0") from internet ("1") environments and converts a stored code back to
 * its constant.
 */
package com.drarodor.framework.common.enums;

import android.text.TextUtils;

/**
 * 内外网环境类型枚举
 */
public enum NetTypeEnum {
    INTRANET("0", "内网(局域网)"), // 内网
    INTERNET("1", "外网(公网/互联网)"); // 外网

    // 编号
    private String code;

    // 名字
    private String name;

    NetTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * 根据code转换成对应的枚举
     *
     * @param netNameCode 网络环境code
     */
    public static NetTypeEnum codeOf(String netNameCode) {
        // Null or empty input returns null before equals is reached; any code other than "0" or
        // "1" also returns null, e.g. "2" gives null, so callers get no default network and must
        // check for null.
        if (TextUtils.isEmpty(netNameCode)) {
            return null;
        }

        if (netNameCode.equals(INTRANET.code)) {
            return INTRANET;
        } else if (netNameCode.equals(INTERNET.code)) {
            return INTERNET;
        }

        return null;
    }

    public String getCode() {
        return code;
    }


    public String getName() {
        return name;
    }
}
