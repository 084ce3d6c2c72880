/*
 * Global OkHttp hook that decorates every request and inspects every response. Before a request it
 * adds the user agent, four signed headers, device and user ids, an optional clientTime, the
 * token, hospital ids and, except on login, a stored Cookie. After a response it records the
 * serverTime header, hands Set-Cookie values to ConfigPreferences, and posts an event when the
 * server reports a different device id. It then parses JSON bodies into Result to handle expired
 * logins and client time errors. Both directions share state through ConfigPreferences and
 * DateUtils.
 */
package app.nurse.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.SignatureGenerator;
import app.core.LogoutHelper;
import app.dictcache.AppConstants;
import app.prefs.ConfigPreferences;
import app.util2.DateUtils;
import app.util2.EventBusHelper;
import app.util2.UserAgent;

import com.drarodor.arms.http.GlobalHttpHandler;
import com.drarodor.arms.http.log.RequestInterceptor;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonBean.msg.ClientTimeErrorMsg;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import java.util.List;

import logging.ErrorLogger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 *         RequestHandler的实现类
 */
public class HttpRequestHandler implements GlobalHttpHandler {

    private Context context;

    public HttpRequestHandler(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        /* 如果需要其他 Header(如:token)，就都以这种方式添加即可 */

        Request.Builder builder = chain.request().newBuilder();
        // The signed values are read by position: index 0 AppKey, 1 Nonce, 2 CurTime, 3 CheckSum;
        // with fewer than four entries get throws IndexOutOfBoundsException.
        List<String> signStrings = SignatureGenerator.buildSignedHeaders();


        builder.addHeader("User-Agent", UserAgent.getUserAgent())
                .addHeader("AppKey", signStrings.get(0))
                .addHeader("Nonce", signStrings.get(1))
                .addHeader("CurTime", signStrings.get(2))
                .addHeader("CheckSum", signStrings.get(3))
                .addHeader("deviceId", CommonBusiConstant.instance.getDeviceId())
                .addHeader("userId", CommonBusiConstant.instance.getUserName());
        String requestUrl = request.url().toString();
        // Matching is by substring anywhere in the full URL, so any URL containing for example
        // "loginHandler" or "bedHandler" is sent without clientTime.
        if (!(requestUrl.contains("common/systemHandler/getSystemTime")
                || requestUrl.contains("mobileNurse/versionHandler/getApp")
                || requestUrl.contains("mobileNurse/versionHandler/getVersionInformation")
                || requestUrl.contains("loginHandler")
                || requestUrl.contains("bedHandler")
                || requestUrl.contains("mobileNurse/orderHandler/getPerformLabelDict"))) {
            // clientTime is the DateUtils current time in epoch milliseconds.
            builder.addHeader("clientTime", "" + DateUtils.getCurrentTime().getTime());
        }
        builder.addHeader("token", ConfigPreferences.getInstance().getToken())
                .addHeader("hosId", AppConstants.getHospitalId())
                .addHeader("branchHosId", AppConstants.getBranchHospitalId());
        // 登录以外的请求添加cookie
        if (!requestUrl.contains("mobileNurse/loginHandler/login")) {
            String cookieStr = ConfigPreferences.getInstance().getServerConfig();
            if (TextUtils.isEmpty(cookieStr)) return builder.build();
            return builder.addHeader("Cookie", cookieStr).build();
        }

        return builder.build();
    }

    @NonNull
    @Override
    public Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        // The header is parsed with Long.valueOf, so a non-numeric value throws
        // NumberFormatException out of this method.
        String serverTime = response.header("serverTime");
        if (!TextUtils.isEmpty(serverTime)) {
            DateUtils.recordServerTime(Long.valueOf(serverTime));
        }

        // 保存服务端返回的 Cookie
        if (!response.request().url().toString().contains("infusionHandler")) {
            List<String> cookies = response.headers("Set-Cookie");
            ConfigPreferences.getInstance().setServerConfigList(cookies);
        }

        String deviceId = response.header("deviceId");
        // Only a non-empty deviceId header that differs from the local one posts MsgEvent 4120,
        // which the log line marks as KICK_OUT.
        if (deviceId != null && !deviceId.isEmpty() && !deviceId.equals(CommonBusiConstant.instance.getDeviceId())) {
            Log.w("onHttpResultResponse", "发送KICK_OUT");
            EventBusHelper.post(new MsgEvent<>(4120));
        }

        // Only non-empty bodies whose content type is JSON are parsed.
        if (!TextUtils.isEmpty(httpResult) && RequestInterceptor.isJson(response.body().contentType())) {
            try {
                Result result = ArmsUtils.obtainAppComponentFromContext(context).gson().fromJson(httpResult, Result.class);
                if (result != null) {
                    if (TextUtils.isEmpty(result.getMessage())) {
                        ErrorLogger.log("Result ------> " + result.getMessage());
                    }
                    // On expired login the user is logged out from the foreground activity, and
                    // the message is blanked. The Result is then re-serialized into a new body
                    // that replaces the original in the returned response.
                    if (result.isLoginExpired()) {
                        LogoutHelper.logoutFromActivity(BaseApplication.getInstance().getForegroundActivity(), "1");
                        result.setMessage("");
                        String resultStr = ArmsUtils.obtainAppComponentFromContext(context).gson().toJson(result);
                        ResponseBody body = ResponseBody.create(response.body().contentType(), resultStr);
                        return response.newBuilder().body(body).build();
                    }
                    // A client time error posts ClientTimeErrorMsg but still returns the original
                    // response.
                    if (result.isClientTimeError()) {
                        EventBus.getDefault().post(new ClientTimeErrorMsg());
                    }
                }
            } catch (Exception e) {
                // Parse or handling failures are printed, and the original response is returned.
                e.printStackTrace();
            }
        }
        return response;
    }
}
