/*
 * Adds the same set of headers to every outgoing request before passing it on. These are the JSON
 * content and accept types, a user agent, four signature values, the hospital and branch
 * identifiers, the stored cookies, and the device and user identifiers.
 */
package app.network4;

import app.util2.StringUtils;
import app.util2.UserAgent;

import app.common.SignatureGenerator;

import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.constant.HnaaBusiConstant;

import java.io.IOException;
import java.util.List;

import app.core.CookieStore;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // The list is read by position: indexes 0 to 3 become AppKey, Nonce, CurTime and CheckSum,
        // so it must hold at least four entries.
        List<String> signParams = SignatureGenerator.buildSignedHeaders();
        String hosId= CommonBusiConstant.getHosId();
        // A missing hosId is sent as an empty header value rather than left out.
        if(StringUtils.isEmptyOrNull(hosId)){
            hosId="";
        }
        Request newRequest = chain.request().newBuilder()
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addHeader("Accept", "application/json")
                .addHeader("User-Agent", UserAgent.getUserAgent())
                .addHeader("AppKey", signParams.get(0))
                .addHeader("Nonce", signParams.get(1))
                .addHeader("CurTime", signParams.get(2))
                .addHeader("CheckSum", signParams.get(3))
                .addHeader("hosId",hosId)
                .addHeader("Cookie", CookieStore.getCookies())
                .addHeader("branchHosId", HnaaBusiConstant.getInstance().getGloableBranchHosid())
                .addHeader("deviceId", CommonBusiConstant.getInstance().getDeviceId())
                .addHeader("userId", CommonBusiConstant.getInstance().getUserName())
                .build();
        return chain.proceed(newRequest);
    }
}
