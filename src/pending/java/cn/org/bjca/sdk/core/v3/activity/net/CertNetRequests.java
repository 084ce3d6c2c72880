/*
 * Sends the certificate-related network requests through NetManage and passes each NetBean reply
 * to the caller's Handler, tagged by message code: 1000 for the SMS code, 1001 for PIN
 * verification and 1002 for certificate download. saveCertResult saves a successful result, wiping
 * stored preferences and the stamp but keeping the stored device ID.
 */
package cn.org.bjca.sdk.core.v3.activity.net;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.org.bjca.sdk.core.inner.bean.NetBean;
import cn.org.bjca.sdk.core.inner.listener.INet;
import cn.org.bjca.sdk.core.inner.model.ServerConfig;
import cn.org.bjca.sdk.core.utils.network.NetManage;
import cn.org.bjca.sdk.core.v3.bean.NetRequestBean;
import cn.org.bjca.sdk.core.v3.manage.PinManager;
import cn.org.bjca.sdk.core.v3.manage.PrefStore;
import cn.org.bjca.sdk.core.v3.manage.StampManager;

import java.util.HashMap;
import java.util.Map;

public class CertNetRequests {

    private static final String logTag = "a";

    static String getLogTag() {
        return logTag;
    }

    /**
     * Sends a GET to the download URL with phone and type certDown. The reply is logged and posted
     * as 1002, so the handler must be non-null and the reply is processed on that handler's
     * thread.
     */
    public static void requestCertDown(String userId, final Handler handler) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", userId);
        params.put("type", "certDown");
        NetManage.get(ServerConfig.getInstance().getCertDownUrl(), params, new INet() {
            @Override
            public void callback(NetBean netBean) {
                Log.d(getLogTag(), "callback: " + netBean.toJson());
                Message message = handler.obtainMessage();
                message.what = 1002;
                message.obj = netBean;
                handler.sendMessage(message);
            }
        });
    }


    /**
     * TextUtils.equals counts two nulls as equal, so null against null gives false and null
     * against a value gives true.
     */
    public static boolean isDifferent(String deviceId, String deviceIdCache) {
        return !TextUtils.equals(deviceId, deviceIdCache);
    }

    public static void requestSmsCode(String userId, final Handler handler) {
        Map<String, Object> params = new HashMap<>();
        params.put("phoneNum", userId);
        params.put("type", 0);
        NetManage.post(ServerConfig.getInstance().getVerifyCodeUrl(), params, new INet() {
            @Override
            public void callback(NetBean netBean) {
                Message message = handler.obtainMessage();
                message.what = 1000;
                message.obj = netBean;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * The raw PIN never goes into the body; it is first encoded by PinManager. clientId is added
     * only when it is non-empty, so an empty value leaves the field unset.
     */
    public static void requestPinVerify(String pin, String verifyCode, String userId, String clientId, final Handler handler) {
        NetRequestBean param = new NetRequestBean();
        String check = PinManager.encodePin(pin);
        param.setPin(check);
        param.setUserId(userId);
        param.setVerifyCode(verifyCode);
        if (!TextUtils.isEmpty(clientId)) {
            param.setClientId(clientId);
        }
        NetManage.post(ServerConfig.getInstance().getPinVerifyUrl(), param, new INet() {
            @Override
            public void callback(NetBean netBean) {
                Message message = handler.obtainMessage();
                message.what = 1001;
                message.obj = netBean;
                handler.sendMessage(message);
            }
        });
    }

    public static void saveCertResult(String clientId, String userId, NetBean info) {
        // 清空本地数据前先保留设备ID
        String deviceId = PrefStore.getString("deviceId");
        PrefStore.clear();
        // The old stamp is always cleared, and the reply's stamp replaces it only when non-empty,
        // so an empty stampPic leaves no stamp saved.
        StampManager.getInstance().clearStamp();
        String stampPic = info.getDataBean().getStampPic();
        if (!TextUtils.isEmpty(stampPic)) {
            StampManager.getInstance().saveStamp(stampPic);
        }
        if (!TextUtils.isEmpty(deviceId)) {
            PrefStore.put("deviceId", deviceId);
        }
        PrefStore.put("userId", userId);
        PrefStore.put("certClientId", clientId);
        // This haveCert flag is what CertFacade.isCertExists and CertManage.existsCert read to
        // decide whether a certificate is installed.
        PrefStore.put("haveCert", Boolean.TRUE);
    }
}
