/*
 * Sends account requests (captcha, user info, verification code, registration and password reset)
 * as form-style posts through the inherited postParams. Each method copies the base args and a few
 * named fields from its args object into a RequestParams, joins a host and a path from ApiUrls,
 * and hands the call to postParams with the JsonCallback and a string tag. All callers share one
 * lazily created instance.
 */
package app.login;

import app.sms.ApiUrls;

import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.framework.common.constant.CommonUrlConstants;
import com.drarodor.hrd.zljy.bean.ysz.GetCaptchArgs;
import com.drarodor.hrd.zljy.bean.ysz.GetUserInfoArgs;
import com.drarodor.hrd.zljy.bean.ysz.GetVerifyCodeArgs;
import com.drarodor.hrd.zljy.bean.ysz.RegisterArgs;
import com.drarodor.hrd.zljy.bean.ysz.ResetPwdArgs;

import app.network3.BaseApi;
import app.network3.JsonCallback;

public class AccountApi extends BaseApi {
    /**
     * Created on the first getInstance call and then shared by every caller.
     */
    private static AccountApi instance = null;

    /**
     * 获取单例实例
     */
    public static AccountApi getInstance() {
        if (instance == null) {
            instance = new AccountApi();
        }
        return instance;
    }

    /**
     * 获取验证码
     */
    public void getCaptcha(GetCaptchArgs args, JsonCallback callback) {
        // Each request starts from the base args carried by the args object; the data keys added
        // after it are the field names the server reads.
        RequestParams params = new RequestParams(args.getBaseArgs());
        params.putDataArgs("userName", args.getUserName());
        params.putDataArgs("password", args.getPassword());
        // The timestamp is sent exactly as getDesTimestamp returns it, so its format is set by
        // GetCaptchArgs, not here.
        params.putDataArgs("timestamp", args.getDesTimestamp());
        params.putDataArgs("deviceId", args.getDeviceId());
        // Only this method takes its host from CommonUrlConstants.getHnaaHost(); the other four
        // use ApiUrls.getHomaHost(). The last argument is the tag passed to postParams with the
        // callback.
        postParams(CommonUrlConstants.getInstance().getHnaaHost() + ApiUrls.smsVerificationPath, params, callback, "getCaptch");
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(GetUserInfoArgs args, JsonCallback callback) {
        RequestParams params = new RequestParams(args.getBaseArgs());
        params.putDataArgs("userName", args.getUserName());
        postParams(ApiUrls.getHomaHost() + ApiUrls.serviceCodeOne, params, callback, "getUserInfo");
    }

    /**
     * 获得验证码
     */
    public void getVerifyCode(GetVerifyCodeArgs args, JsonCallback callback) {
        RequestParams params = new RequestParams(args.getBaseArgs());
        params.putDataArgs("cellphone", args.getCellphone());
        params.putDataArgs("purpose", args.getPurpose());
        postParams(ApiUrls.getHomaHost() + ApiUrls.serviceCodeFive, params, callback, "getVerifyCode");
    }

    /**
     * 用户注册
     */
    public void register(RegisterArgs args, JsonCallback callback) {
        RequestParams params = new RequestParams(args.getBaseArgs());
        // Registration sends the phone number, captcha and password together in one request.
        params.putDataArgs("cellphone", args.getCellphone());
        params.putDataArgs("captcha", args.getCaptcha());
        params.putDataArgs("password", args.getPassword());
        postParams(ApiUrls.getHomaHost() + ApiUrls.serviceCodeSix, params, callback, "getVerifyCode");
    }

    /**
     * 重置密码
     */
    public void resetPassword(ResetPwdArgs args, JsonCallback callback) {
        RequestParams params = new RequestParams(args.getBaseArgs());
        // Reset sends newPassword rather than password, next to the same cellphone and captcha
        // keys that register uses.
        params.putDataArgs("cellphone", args.getCellphone());
        params.putDataArgs("captcha", args.getCaptcha());
        params.putDataArgs("newPassword", args.getNewPassword());
        postParams(ApiUrls.getHomaHost() + ApiUrls.serviceCodeTwo, params, callback, "resetPwd");
    }
}
