/*
 * Chooses how the server address is resolved: fixed intranet, fixed internet, matching configured
 * network segments, or following the user's network choice. Codes do not follow declaration order:
 * internet is "2" and segment matching is "1".
 */
package com.drarodor.framework.common.enums;

import android.text.TextUtils;

/**
 * Description  : 判断服务单位地址选择器
 */

public enum ServerAddressSelectorEnum {
    INTRANET("0", "内网(局域网)"),
    INTERNET("2", "外网(公网/互联网)"),
    ACCORD_NET_SEGMENT("1", "根据后台配置的网段匹配"),
    ACCORD_USER_SELECT("3", "根据用户选择内外网环境类型");

    private String code;
    private String desc;

    ServerAddressSelectorEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 根据code获取对应的枚举类
     *
     * @param code 网络环境选择器类型
     * @return 对应的枚举类
     */
    public static ServerAddressSelectorEnum getSelectorTypeByCode(String code) {
        // Never returns null: null, empty and unrecognized codes all fall back to INTRANET, e.g.
        // "5" gives INTRANET just as "0" does.
        if (TextUtils.isEmpty(code) || code.equals(INTRANET.code)) {
            return INTRANET;
        } else if (code.equals(INTERNET.code)) {
            return INTERNET;
        } else if (code.equals(ACCORD_NET_SEGMENT.code)) {
            return ACCORD_NET_SEGMENT;
        } else if (code.equals(ACCORD_USER_SELECT.code)) {
            return ACCORD_USER_SELECT;
        } else  {
            return INTRANET;
        }
    }
}
