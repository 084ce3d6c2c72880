/*
 * Sends two form POSTs through NetManage and reports each result to a YWXListener as JSON built
 * from the NetBean the callback receives. Both requests carry clientId and the userId cached in
 * CertCache; each callback adjusts status and data before handing the JSON on.
 */
package cn.org.bjca.sdk.core.inner.api;

import android.content.Context;
import android.text.TextUtils;

import cn.org.bjca.sdk.core.inner.bean.NetBean;
import cn.org.bjca.sdk.core.inner.listener.INet;
import cn.org.bjca.sdk.core.inner.model.CertCache;
import cn.org.bjca.sdk.core.inner.model.ServerConfig;
import cn.org.bjca.sdk.core.kit.YWXListener;
import cn.org.bjca.sdk.core.utils.network.NetManage;

import java.util.HashMap;
import java.util.Map;

public class SignStopper {

    /**
     * 退出
     */
    public static void logout(final Context context, String appId, final String clientId, final YWXListener listener, String mobileTags) {
        Map map = new HashMap<String, String>();
        map.put("clientId", clientId);
        map.put("userId", CertCache.getUserId());
        // A null or empty mobileTags leaves sysTag out of the form entirely.
        if (!TextUtils.isEmpty(mobileTags)) {
            map.put("sysTag", mobileTags);
        }
        NetManage.postForm(ServerConfig.getInstance().getLogoutUrl(), map, new INet() {
            @Override
            public void callback(NetBean data) {
                // On a passing check, status and message are overwritten; data is cleared on every
                // outcome.
                if (data.check()) {
                    data.setStatus("0");
                    data.setMessage("退出成功");
                }
                data.setData(null);
                listener.callback(data.toJson());
            }
        });

    }

    public static void queryAgreements(final Context context, final String clientId, final YWXListener listener) {
        Map map = new HashMap<String, String>();
        map.put("clientId", clientId);
        map.put("userId", CertCache.getUserId());
        NetManage.postForm(ServerConfig.getInstance().getAgreementsUrl(), map, new INet() {
            @Override
            public void callback(NetBean data) {
                if (data.check()) {
                    data.setStatus("0");
                    // this client id keeps the whole list instead of its first entry
                    if (!TextUtils.equals(clientId, "CLIENT_ID_PLACEHOLDER")) {
                        // Keeps only the first entry, so the list must hold at least one.
                        data.setData(data.getDataList().get(0));
                    }
                } else {
                    // On failure the payload is dropped regardless of clientId.
                    data.setData(null);
                }
                listener.callback(data.toJson());
            }
        });
    }
}
