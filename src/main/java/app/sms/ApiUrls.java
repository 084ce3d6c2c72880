/*
 * Holds the service codes and the SMS verification code path as public, reassignable static
 * strings. getHomaHost reads the host from the CommonUrlConstants singleton on every call instead
 * of caching it.
 */
package app.sms;

import com.drarodor.framework.common.constant.CommonUrlConstants;

public class ApiUrls {

    public static String serviceCodeOne = "HRD102000";
    public static String serviceCodeTwo = "HRD101002";
    public static String serviceCodeThree = "HRD101003";
    public static String serviceCodeFour = "HRD101004";
    public static String serviceCodeFive = "HRD101014";
    public static String serviceCodeSix = "HRD101000";


    public static String smsVerificationPath = "loginHandler/getSMSVerificationCode";     // 获取短信验证码接口路径


    public static String getHomaHost() {
        return CommonUrlConstants.getInstance().getHOMAHost();
    }
}
