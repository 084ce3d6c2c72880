/*
 * Base class giving shared argument checks, a local-certificate check for signing and one-step
 * initialisation of the SDK's stored state. Subclasses call checkParamIsEmpty first, init next and
 * enableSignP1 last. Each check reports its own failure to the listener, so callers only need to
 * return.
 */
package cn.org.bjca.sdk.core.v3.inner;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.org.bjca.sdk.core.bean.ResultBean;
import cn.org.bjca.sdk.core.inner.model.CertCache;
import cn.org.bjca.sdk.core.inner.model.LogModel;
import cn.org.bjca.sdk.core.inner.model.ServerConfig;
import cn.org.bjca.sdk.core.inner.values.ErrorHint;
import cn.org.bjca.sdk.core.inner.values.GlobalValue;
import cn.org.bjca.sdk.core.kit.YWXListener;
import cn.org.bjca.sdk.core.utils.CrashHandler;
import cn.org.bjca.sdk.core.utils.LogUpload;
import cn.org.bjca.sdk.core.v3.manage.CertFacade;
import cn.org.bjca.sdk.core.v3.manage.PrefStore;
import cn.org.bjca.sdk.core.v3.manage.StampManager;

import java.util.List;

public class SdkBase {

    private static final String TAG = "SdkBase";

    /**
     * 检查参数是否为空.
     *
     * @param listener 回调对象.
     * @param obj      参数列表.
     * @return 为空:true, 否则:false.
     */
    protected boolean checkParamIsEmpty(YWXListener listener, Object... obj) {
        // An argument counts as empty if it is null, an empty String or an empty List. Any other
        // type, such as an Integer, is never empty. For example, the arguments ("a", []) give
        // true, and ("a", 0) give false.
        boolean res = false;
        // When the varargs array itself is null, nothing is checked and the result is false.
        if (obj != null) {
            for (Object o : obj) {
                if (o == null) {
                    res = true;
                    break;
                } else if (o instanceof String) {
                    if (TextUtils.isEmpty(String.valueOf(o))) {
                        res = true;
                        break;
                    }
                } else if (o instanceof List) {
                    if (((List<?>) o).size() == 0) {
                        res = true;
                        break;
                    }
                }
            }
        }
        if (res) {
            // If both an argument and the listener are missing, the failure can only be logged,
            // and code 1003 is never delivered.
            if (listener == null) {
                Log.e(TAG, "回调接口YWXListener不能为空");
            } else {
                listener.callback(new ResultBean("1003", ErrorHint.PARAMS_NULL).toJson());
            }
        }
        return res;
    }

    /**
     * 是否允许使用签名P1接口.
     *
     * @return 证书不存在:false, 否则为true.
     */
    protected boolean enableSignP1(Activity context, YWXListener listener) {
        // This reads the haveCert flag from PrefStore, so init must have run before this check is
        // trustworthy.
        boolean is = CertFacade.hasCert(context);
        if (!is) {
            // 证书不存在
            if (listener != null) {
                listener.callback(new ResultBean("1001", ErrorHint.CERT_NOT_EXISTS).toJson());
            }
            // A missing certificate is also reported through LogUpload with a fixed scan message,
            // whichever entry point called this.
            LogUpload.uploadForJXET("扫描二维码::本地证书检测失败");
        }
        return is;
    }

    protected void init(Context context) {
        // With no user ID given, the stored certClientId is used as the user ID, which is empty if
        // no certificate has been saved.
        init(context, PrefStore.getString("certClientId"));
    }

    protected void init(Context context, String userId) {
        // Sets up crash handling, preferences, certificate cache, server configuration, global
        // local data for the user, logging and stamp storage, in that order. Entry points call
        // this before any code that reads PrefStore.
        CrashHandler.getInstance().init(context);
        PrefStore.init(context);
        CertCache.init(context);
        ServerConfig.getInstance().init(context);
        GlobalValue.getInstance().initLocalData(context, userId);
        LogModel.getInstance().init(context);
        StampManager.getInstance().init(context);
    }


}
