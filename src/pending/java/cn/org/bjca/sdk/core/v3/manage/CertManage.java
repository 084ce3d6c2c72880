/*
 * Runs certificate download, reset-PIN, update and detail flows for one caller. Each flow records
 * its kind in certDownType, registers a CertHandler that is also made the global ResultDispatcher
 * target, and either starts CertDownActivity directly or first asks CertNetApi for certificate
 * data. The reply returns to the handler, which uses certDownType to pick the result handler. That
 * handler reports to the listener or opens the next screen.
 */
package cn.org.bjca.sdk.core.v3.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import cn.org.bjca.sdk.core.bean.ResultBean;
import cn.org.bjca.sdk.core.inner.bean.CertBean;
import cn.org.bjca.sdk.core.inner.bean.DataBean;
import cn.org.bjca.sdk.core.inner.bean.NetBean;
import cn.org.bjca.sdk.core.inner.model.CertCache;
import cn.org.bjca.sdk.core.kit.YWXListener;
import cn.org.bjca.sdk.core.utils.DeviceUtil;
import cn.org.bjca.sdk.core.utils.DialogUtils;
import cn.org.bjca.sdk.core.v3.activity.CertActivity;
import cn.org.bjca.sdk.core.v3.activity.CertDownActivity;

public final class CertManage {

    /**
     * Flow kind: -1 means none chosen, 2 is show certificate, 10 is download, 11 is reset PIN and
     * 12 is update. It is also passed to CertDownActivity. Only 2, 11 and 12 are handled when a
     * network reply arrives.
     */
    private int certDownType = -1;

    private Context context;

    private String clientId;

    private String firmId;

    private YWXListener listener;

    private String phone;

    private CertHandler handler;

    /**
     * Receives messages on the handler's thread. Message 8001 carries a final result string, and
     * 8003 and 8004 carry a NetBean that is routed by the flow kind. The loading dialog is closed
     * for every message, including ones with unknown codes.
     */
    static class CertHandler extends Handler {
        private CertManage manager;

        CertHandler(CertManage manager, YWXListener listener) {
            this.manager = manager;
        }

        @Override
        public void handleMessage(Message message) {
            DialogUtils.closeLoading();
            switch (message.what) {
                case 8004:
                    manager.dispatchNetResult((NetBean) message.obj);
                    break;
                case 8001:
                    // After this result is delivered, the handler drops its manager, so a later
                    // message here would fail on the null manager.
                    manager.notifyResult(String.valueOf(message.obj));
                    break;
                case 8003:
                    manager.dispatchNetResult((NetBean) message.obj);
                    break;
            }
        }

        private void release(){
            this.manager = null;
        }
    }

    /**
     * Any other value, including 10 for download, ignores the reply.
     */
    private void dispatchNetResult(NetBean info) {
        // 2:查看证书, 11:重置PIN, 12:更新证书
        switch (certDownType) {
            case 2:
                handleShowCertResult(info);
                break;
            case 11:
                handleResetPinResult(info);
                break;
            case 12:
                handleCertUpdateResult(info);
                break;
        }
    }

    private void handleShowCertResult(NetBean info) {
        // A failed reply passes the server status and message through unchanged. A successful one
        // opens CertActivity and is reported as status 0 with a success message.
        ResultBean result = new ResultBean(info.getStatus(), info.getMessage());
        if (info.check()) {
            Intent intent = new Intent(context, CertActivity.class);
            intent.putExtra("certBean", new CertBean(info.getDataBean()));
            context.startActivity(intent);
            final String message = "获取证书详情成功，正在跳转证书页面";
            result.setStatus("0");
            result.setMessage(message);
        }
        listener.callback(result.toJson());
        // Pending messages for this flow are discarded so a late duplicate reply cannot report a
        // second result.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 销毁证书
     */
    public static String clearCert(Context context) {
        boolean exists = existsCert();
        if (exists) {
            // The device ID is read before PrefStore is cleared and the device ID is reset, so the
            // caller still gets the old value. Without a certificate, nothing is cleared and an
            // empty string is returned.
            String deviceId = CertCache.getDeviceId();
            PrefStore.clear();

            DeviceUtil.clearDeviceId();
            return deviceId;
        }
        return "";
    }

    public static boolean existsCert() {
        return PrefStore.getBoolean("haveCert");
    }

    public CertManage(Context context) {
        this.context = context;
    }


    public CertManage(Context context, YWXListener listener) {
        this(context);
        this.listener = listener;
        // A handler is created and becomes the global ResultDispatcher target, so any result sent
        // there goes to this instance.
        registerHandler(listener);
    }

    public void certDown(String clientId, String phone, String firmId) {
        this.clientId = clientId;
        this.firmId = firmId;
        this.phone = phone;
        certDownType = 10;
        startCertDownActivity();
    }

    public void certResetPin(Context context, String clientId, String firmId, YWXListener listener) {
        certDownType = 11;
        this.context = context;
        this.clientId = clientId;
        this.firmId = firmId;
        this.listener = listener;
        // A new handler replaces the one from the constructor, and it is the one that receives the
        // certificate-info reply.
        registerHandler(listener);
        CertNetApi.requestCertInfo(this.firmId, handler);
    }

    /**
     * 证书数据通过网络请求返回.
     */
    public void certUpdate(Context context, String clientId, String firmId, YWXListener listener) {
        certDownType = 12;
        this.context = context;
        this.clientId = clientId;
        this.firmId = firmId;
        this.listener = listener;
        registerHandler(listener);
        CertNetApi.requestCertInfo(this.firmId, handler);
    }

    private void handleCertUpdateResult(NetBean info) {
        if (!info.check()) {
            listener.callback(info.toJson());
            return;
        }

        DataBean checkUpdate = info.getDataBean();
        // The update screen opens only when the server says an update is allowed, using the phone
        // from the reply. Otherwise the data is cleared and 1007 is reported.
        if (canUpdateCert(checkUpdate)) {
            phone = checkUpdate.getPhone();
            startCertDownActivity();
            return;
        }
        info.setData(null);
        info.setStatus("1007");
        info.setMessage("证书还未到可更新时间");
        listener.callback(info.toJson());
    }

    private boolean canUpdateCert(DataBean resp) {
        return resp.isEnableCertUpdate();
    }

    /**
     * 显示证书.
     */
    public void showCertActivity(String phone) {
        certDownType = 2;
        DialogUtils.showLoading(context);
        CertNetApi.requestCertDetail(phone, handler);
    }

    private void registerHandler(YWXListener listener) {
        handler = new CertHandler(this, listener);
        // Only one dispatcher target exists, so the most recently created CertManage receives
        // every later 8001 result.
        ResultDispatcher.setHandler(handler);
    }

    private void handleResetPinResult(NetBean info) {
        if (!info.check()) {
            listener.callback(info.toJson());
            return;
        }
        DataBean reset = info.getDataBean();
        // The phone number for CertDownActivity comes from the server reply, not from the caller.
        phone = reset.getPhone();
        startCertDownActivity();
    }

    private void notifyResult(String result) {
        if (listener != null) {
            listener.callback(result);
        }
        // The handler is released after every result, which ends the flow even if no listener was
        // set.
        handler.release();
    }

    private void startCertDownActivity() {
        Intent certDown = new Intent(context, CertDownActivity.class);
        certDown.putExtra("phone", phone);
        certDown.putExtra("certDownType", certDownType);
        certDown.putExtra("clientId", clientId);
        certDown.putExtra("firmId", firmId);
        context.startActivity(certDown);
    }
}
