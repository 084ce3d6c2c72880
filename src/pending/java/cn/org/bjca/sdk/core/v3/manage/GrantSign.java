/*
 * Grants signing rights to another user after the current user enters a PIN. startGrant stores the
 * request and asks PinManager for the PIN through a GrantHandler. The entered PIN is encoded and
 * posted to the grant URL, and the server reply, a cancel or an error comes back as a handler
 * message. finishWith then reports that result once and detaches the handler.
 */
package cn.org.bjca.sdk.core.v3.manage;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import cn.org.bjca.sdk.core.inner.bean.NetBean;
import cn.org.bjca.sdk.core.inner.listener.INet;
import cn.org.bjca.sdk.core.inner.model.ServerConfig;
import cn.org.bjca.sdk.core.inner.values.ErrorHint;
import cn.org.bjca.sdk.core.kit.YWXListener;
import cn.org.bjca.sdk.core.utils.DialogUtils;
import cn.org.bjca.sdk.core.utils.network.NetManage;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class GrantSign {

    public void startGrant(Activity context, String clientId, String firmId, String grantedUserId, int validTime, YWXListener listener) {
        boolean is = CertFacade.isCertExists();
        if (!is) {
            // Without a local certificate, this answers 1014 and stops before any handler or state
            // is created.
            listener.callback(new NetBean("1014", ErrorHint.CERT_NOT_EXISTS).toJson());
            return;
        }
        is = CertFacade.isCertExists();
        if (!is) {
            listener.callback(new NetBean("1014", ErrorHint.CERT_NOT_SERVER).toJson());
            return;
        }
        handler = new GrantHandler(this);
        // Only a weak reference to the activity is kept, so the helper does not hold the screen
        // alive. contextRr.get() may therefore return null later.
        contextRr = new WeakReference<>(context);
        this.listener = listener;
        this.firmId = firmId;
        this.validTime = validTime;
        this.grantedUserId = grantedUserId;
        PinManager.requestPin(context, handler);
    }

    /**
     * Pending messages are removed and the handler is released, so messages arriving later are
     * ignored by the null check in handleMessage.
     */
    private void finishWith(String data) {
        listener.callback(data);
        handler.removeCallbacksAndMessages(null);
        handler.release();
    }

    static class GrantHandler extends Handler {

        private GrantSign grantHelper;

        GrantHandler(GrantSign grantHelper) {
            this.grantHelper = grantHelper;
        }

        public void release() {
            grantHelper = null;
        }

        @Override
        public void handleMessage(Message msg) {
            // After release the helper is null, and any further messages are dropped here.
            if (null == grantHelper) {
                return;
            }
            String result;
            switch (msg.what) {
                // Code 8101 means the PIN was entered. A null payload is ignored, which leaves the
                // flow waiting with no result.
                case 8101:
                    // PIN输入完成
                    if (null != msg.obj) {
                        result = String.valueOf(msg.obj);
                        grantHelper.postGrant(result);
                    }
                    break;
                case 8102:
                // Codes 8102 and 8103 both end the flow as a user cancel with code 3000.
                case 8103:
                    result = new NetBean("3000", ErrorHint.USER_CANCEL).toJson();
                    grantHelper.finishWithBean(result);
                    break;
                // Code 8301 carries the server reply posted by postGrant and is passed to the
                // listener unchanged.
                case 8301:
                    result = ((NetBean) msg.obj).toJson();
                    grantHelper.finishWithBean(result);
                    break;
            }
        }
    }

    private void postGrant(String result) {
        // The PIN is encoded before sending. validTime is sent under the key timeOut, and the
        // loading dialog is closed when the reply arrives.
        String check = PinManager.encodePin(result);
        Map<String, Object> params = new HashMap<>();
        params.put("pin", check);
        params.put("firmId", firmId);
        params.put("timeOut", validTime);
        params.put("grantedUserId", grantedUserId);
        String url = ServerConfig.getInstance().getGrantSignUrl();
        DialogUtils.showLoading(contextRr.get());
        NetManage.post(url, params, new INet() {
            @Override
            public void callback(NetBean result1) {
                DialogUtils.closeLoading();
                // The reply is posted back through the handler instead of being handled in this
                // callback, so it is processed on the handler's thread and passes through the
                // release check.
                Message message = handler.obtainMessage();
                message.what = 8301;
                message.obj = result1;
                handler.sendMessage(message);
            }
        });
    }

    private void finishWithBean(String result) {
        finishWith(result);
    }

    private GrantHandler handler;

    private WeakReference<Activity> contextRr;

    private YWXListener listener;

    private int validTime;

    private String firmId;

    private String grantedUserId;

}
