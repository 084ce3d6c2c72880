/*
 * Unwraps the server's response envelope inside an RxJava map: success yields the data payload,
 * and anything else throws an HttpFault carrying the code and error message. Code "-2" also
 * schedules a logout of the foreground activity 300 ms later, while the fault still propagates at
 * once.
 */
package app.network4;

import android.os.Handler;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.framework.common.commonBean.HttpFault;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import app.core.LogoutHelper;

/**
 * response转化一下
 *
 */
public class ResponseMapper<T> implements Function<BaseResponse<T>, T> {
    @Override
    public T apply(@NonNull BaseResponse<T> response) throws Exception {
        if (response.isSuccess()) {
            return response.data;
        } else {
            String errorCode = response.code;
            if ("-2".equals(errorCode)) {
                // new Handler() binds to the calling thread's Looper, so this branch needs a
                // thread that has one.
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogoutHelper.logoutFromActivity(BaseApplication.getInstance().getForegroundActivity(), "1");
                    }
                }, 300);
            }
            // 业务处理失败（以服务限定相应码为依据）
            throw new HttpFault(errorCode, response.getErrorMessage());
        }
    }
}
