/*
 * Checks each response for a deviceId header. When that header is present, non-empty and different
 * from this device's own id, it posts an event with code 4120 on the event bus; the response
 * always passes through unchanged.
 */
package app.network4;

import android.util.Log;

import app.util2.EventBusHelper;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 检查登录账号是否被踢
 *
 * */
public class KickoutInterceptor implements Interceptor{
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());

        String header = response.header("deviceId");
        Log.w("KickoutInterceptor","deviceId="+header);
        // An absent or empty header posts nothing.
        if (header!=null&&!header.equals("")
                && !header.equals(CommonBusiConstant.getInstance().getDeviceId())) {
            //发送被踢事件
            Log.w("KickoutInterceptor","发送KICK_OUT");
            EventBusHelper.post(new MsgEvent<>(4120));
        }

        return response;
    }
}
