package cn.org.bjca.sdk.core.kit;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.org.bjca.sdk.core.bean.ActionbarBean;
import cn.org.bjca.sdk.core.values.EnvType;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Stand-in for the BJCA mobile CA signing SDK (cn.org.bjca, not served). It holds no certificate and no keys and reaches no CA server: a certificate can't be
 * downloaded here, so {@link #existsCert} is false, and every call that needs a certificate
 * (signing, update, PIN reset, stamp, certificate screen, QR authorisation, user info) answers
 * "certificate does not exist" through its listener, later on the main thread as the SDK does.
 */
public class BJCASDK {

    static final String CERT_NOT_EXISTS = "1001";
    static final String SERVICE_UNAVAILABLE = "1010";

    private static final BJCASDK INSTANCE = new BJCASDK();

    private final Handler main = new Handler(Looper.getMainLooper());
    private EnvType envType = EnvType.PUBLIC;
    private ActionbarBean actionbar;

    public static BJCASDK getInstance() {
        return INSTANCE;
    }

    /** Chooses the CA server environment; returns its name (no server is reached here). */
    public String setServerUrl(EnvType envType) {
        this.envType = envType;
        return envType.name();
    }

    public void changeActionBar(ActionbarBean bean) {
        actionbar = bean;
    }

    public boolean existsCert(Context context) {
        return false;
    }

    /** The user's id at the CA; empty while no certificate exists. */
    public String getOpenId(Context context) {
        return "";
    }

    /** The user's stamp picture (Base64); empty while no certificate exists. */
    public String getStampPic(Context context) {
        return "";
    }

    public void certDown(Activity activity, String clientId, String phone, YWXListener listener) {
        answer(listener, SERVICE_UNAVAILABLE, "CA服务不可用，无法下载证书");
    }

    public void sign(Activity activity, String clientId, List<String> uniqueIds, YWXListener listener) {
        answer(listener, CERT_NOT_EXISTS, "证书不存在");
    }

    public void certUpdate(Activity activity, String clientId, YWXListener listener) {
        answer(listener, CERT_NOT_EXISTS, "证书不存在");
    }

    public void certResetPin(Activity activity, String clientId, YWXListener listener) {
        answer(listener, CERT_NOT_EXISTS, "证书不存在");
    }

    public void drawStamp(Activity activity, String clientId, YWXListener listener) {
        answer(listener, CERT_NOT_EXISTS, "证书不存在");
    }

    public void showCertActivity(Activity activity, String clientId, YWXListener listener) {
        answer(listener, CERT_NOT_EXISTS, "证书不存在");
    }

    public void qrDispose(Activity activity, String clientId, String qrText, YWXListener listener) {
        answer(listener, CERT_NOT_EXISTS, "证书不存在");
    }

    public void getUserInfo(Context context, String clientId, YWXListener listener) {
        answer(listener, CERT_NOT_EXISTS, "证书不存在");
    }

    private void answer(YWXListener listener, String status, String message) {
        if (listener == null) {
            return;
        }
        String json;
        try {
            json = new JSONObject().put("status", status).put("message", message).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> listener.callback(json));
    }
}
