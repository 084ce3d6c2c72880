/*
 * Shares web pages to WeChat through its open SDK. The constructor creates the API handle.
 * register() registers the app id and listens for the WeChat refresh broadcast, so the id is
 * registered again each time that broadcast arrives; unregister() removes the listener.
 * shareWebpage builds a webpage request with a title, a description and an optional PNG thumbnail,
 * and sends it only when the URL is non-empty.
 */
package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;

import app.util2.StringUtils;

import com.drarodor.framework.common.base.BaseApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享助手
 */

public class WeChatShare {


    private IWXAPI api;

    public WeChatShare() {
        api = WXAPIFactory.createWXAPI(BaseApplication.getAppContext(), getAppId(), true);
    }

    /**
     * 将Bitmap转为byte[]
     */
    public static byte[] bitmapToBytes(Bitmap bitmap, boolean isRecycle) {
        // PNG is lossless, so the quality argument of 100 does not change the bytes; the stream is
        // in memory, so the bytes are complete before close.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // The bitmap is recycled only after compression has copied its pixels into the stream; a
        // caller passing true must not use the bitmap again.
        if (isRecycle)
            bitmap.recycle();
        byte[] result = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 创建事务ID，用以识别不同的请求。
     *
     * @param type 分享的类型
     */
    private static String createTransaction(String type) {
        // Produces the type followed by the current milliseconds, such as "webpage" plus the clock
        // value, or only the milliseconds when type is null.
        if (type == null) {
            return String.valueOf(System.currentTimeMillis());
        } else {
            return type + System.currentTimeMillis();
        }
    }

    private SendMessageToWX.Req buildWebpageRequest(String webUrl, String title,
                                                    String description, int scene, Bitmap thumb) {
        if (StringUtils.isEmpty(webUrl)) {
            return null;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            byte[] thumbBytes = bitmapToBytes(thumb, true);
            msg.thumbData = thumbBytes;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransaction("webpage");
        req.message = msg;
        // Any scene code outside 0 to 4 falls back to a chat session.
        if (scene >= 0 && scene <= 4) {
            req.scene = scene;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        String openId = getOpenId();
        req.userOpenId = openId;
        return req;
    }

    public void unregister() {
        if (registerReceiver != null)
            BaseApplication.getAppContext().unregisterReceiver(registerReceiver);
    }

    public void register() {
        api.registerApp(getAppId());

        // 将该app注册到微信
        BaseApplication.getAppContext().registerReceiver(registerReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /**
     * It is set in a field initializer, so it exists before the constructor body runs and
     * register() can always pass it.
     */
    private BroadcastReceiver registerReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            api.registerApp(getAppId());
        }
    };

    public void shareWebpage(String webUrl, String title, String description) {
        // Always uses scene 0 and no thumbnail; an empty URL gives a null request, and then
        // nothing is sent.
        SendMessageToWX.Req req = buildWebpageRequest(webUrl, title, description, 0, null);
        if (req != null) {
            api.sendReq(req);
        }
    }

    public static String getAppId() {
        return "YOUR_WECHAT_APP_ID";
    }

    private static String getOpenId() {
        return "";
    }

}
