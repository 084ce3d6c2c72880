/*
 * String key constants whose values are the same as their field names.
 */
package com.drarodor.framework.common.constant;

public class AcacheConfigConstants {

   public static final String loginCacheName = "loginCacheName";
    public static final String loginUserInfo = "loginUserInfo";
}
