package app.core;

import app.util2.StringUtils;

/**
 * URL 类型标记判断工具类。
 * 通过 URL 中的 "-1-" 或 "-2-" 标记区分类型。
 */
public class UrlMarkers {

    /**
     * 判断 URL 是否为类型 1（URL 中含 "-1-" 标记）。
     *
     * @param url 待判断的 URL 字符串
     * @return true 表示该 URL 为类型 1
     */
    public static boolean isType1(String url) {
        return !StringUtils.isEmpty(url) && url.contains("-1-");
    }

    /**
     * 判断 URL 是否为类型 2（URL 中含 "-2-" 标记）。
     *
     * @param url 待判断的 URL 字符串
     * @return true 表示该 URL 为类型 2
     */
    public static boolean isType2(String url) {
        return !StringUtils.isEmpty(url) && url.contains("-2-");
    }
}
