/*
 * Collects fixed path prefixes for backend service routes, plus default timeouts and a network
 * cache max age.
 */
package com.drarodor.framework.common.constant;

/**
 * @类说明： 常量类
 */
public class NetworkConstant {
    /**
     * Homa后台服务器地址
     */
    public static final String URL_SCHEME = "/homa-service-interface/rest/HomaInterface/";
    /**
     * HOMA统一接口
     */
    public static final String HEMA_SCHEME = "/homa-service-interface/";
    /**
     * Pad端护理云用户系统
     */
    public static final String HNAA_SCHEME = "/service-mobile-nurse/heren.com/mobileNurse/";
    /**
     * Like the prefixes above, each of these starts and ends with a slash, so a route segment can
     * be appended directly.
     */
    public static final String NETHOS_MEDICAL_RECORD_URL_SCHEME = "/service-hos-interface/";
    public static final String NETHOS_BASE_PLATFORM_URL_SCHEME = "/service-base-platform/";
    public static final String TFUM_SCHEME = "/service-post-diagnosis/";
    public static final String NETHOS_PAT_ORDER_URL_SCHEME = "/service-pat-order/";
    /**
     * 默认超时时长
     */
    public static final int DEFAULT_TIME_OUT = 1000 * 30;
    /**
     * 默认读取超时时长
     */
    public static final int DEFAULT_READ_TIME_OUT = 1000 * 30;
    /**
     * 网络缓存时间：10天
     * 单位时间：秒
     */
    public static final Integer NETWORK_CACHE_MAXAGE = 60 * 60 * 24 * 10;
}
