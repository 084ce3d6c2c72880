/*
 * Turns a storage URL into a signed GET URL using the temporary credential in a CosTokenBean, and
 * manages that credential. loadToken returns the cached token while it is valid, otherwise it
 * fetches one synchronously and caches it. fetchTokenAsync runs loadToken on an IO thread and
 * delivers the result on the main thread, while refreshToken fetches asynchronously and only
 * updates the cache. isCosUrl and isCosHttpUrl decide by substring checks whether a URL needs
 * signing.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;

import app.api2.NurseApiService;
import app.cache2.CosTokenCache;
import app.clinic2.LoadCallback;
import app.util2.EncryptUtils;
import app.util2.LogUtil2;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.drarodor.framework.common.commonbusiness.bean.CosTokenBean;
import com.drarodor.framework.common.commonbusiness.models.CommonEmptyArgs;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Formatter;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.network4.ApiObserver;

/**
 * COS URL 签名工具类。
 * 负责生成 COS 临时凭证签名 URL，以及统一管理 COS Token 的获取与缓存刷新。
 */
public class CosUrlSigner {

    /**
     * 使用 COS 临时凭证生成带签名的完整 URL。
     * 签名算法：HMAC-SHA1
     * 签名有效期：从当前时间起 86400 秒（24 小时）
     *
     * @param originalUrl 原始 URL（不含签名参数）
     * @param tokenBean   COS 临时凭证 Bean
     * @return 带 COS 签名参数的完整 URL；若 URL 或 token 为空则返回空字符串
     */
    public static String signUrl(String originalUrl, CosTokenBean tokenBean) {
        // Empty input returns "", not the original URL; a crypto failure further down returns the
        // original URL unsigned.
        if (StringUtils.isEmpty(originalUrl) || tokenBean == null) {
            return "";
        }
        try {
            String httpMethod = "get";
            String rawUrl = originalUrl;
            // credential
            long startTimestamp = System.currentTimeMillis() / 1000;
            // Despite its name this is the end of the validity window, one day after the start. A
            // start of 1000 gives the key time "1000;87400", used for both q-sign-time and
            // q-key-time.
            long currentTimestamp = startTimestamp + 24 * 60 * 60;
            String keyTime = startTimestamp + ";" + currentTimestamp;
            // The signing key is the hex text of HMAC-SHA1(keyTime) under the temporary secret.
            String signKey = hmacSha1Hex(keyTime, tokenBean.getTmpSecretKey());

            // Only the method and the decoded path are signed; the parameter and header sections
            // are left empty, matching the empty q-url-param-list and q-header-list below.
            String formatString = httpMethod + "\n" + getUrlPath(rawUrl) + "\n\n\n";
            String stringToSign = "sha1\n" + keyTime + "\n" + EncryptUtils.sha1Hex(formatString) + "\n";
            // The hex string signKey itself, as UTF-8 bytes, is the HMAC key here, not its decoded
            // bytes.
            String signature = hmacSha1Hex(stringToSign, signKey);

            String authString = "q-sign-algorithm=sha1&" + "q-ak=" + tokenBean.getTmpSecretId()
                    + "&q-sign-time=" + keyTime + "&q-key-time=" + keyTime
                    + "&q-header-list=" + "" + "&q-url-param-list=" + "" + "&q-signature="
                    + signature + "&x-cos-security-token=" + tokenBean.getSessionToken();

            // Appends with "&" when the URL already has a query, so existing parameters are kept.
            String formatResultUrl = originalUrl.contains("?") ? originalUrl + "&" + authString : originalUrl + "?" + authString;
            return formatResultUrl;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            ToastUtils.showShortToast(e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            ToastUtils.showShortToast(e.getMessage());
        } catch (InvalidKeyException e) {
            e.printStackTrace();
            ToastUtils.showShortToast(e.getMessage());
        }
        // Reached only after one of the catches above, which have already shown a toast.
        return originalUrl;
    }

    /**
     * 异步获取 COS Token（在 IO 线程获取，主线程回调）。
     * 若缓存中已有有效 Token 则直接使用，否则从远端拉取。
     *
     * @param callback 获取结果回调
     */
    public static void fetchTokenAsync(final LoadCallback<CosTokenBean> callback) {
        // loadToken blocks on the network, so subscribeOn(io) keeps it off the main thread.
        Observable.<CosTokenBean>create(emitter -> emitCurrentToken(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<CosTokenBean>() {
                    @Override
                    public void onNext(CosTokenBean bean) {
                        super.onNext(bean);
                        callback.loadSucess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error text is dropped; callers get an empty message.
                        callback.loadFailed("");
                    }
                });
    }

    /**
     * 异步刷新 COS Token 并写入本地缓存。
     *
     * @param hostView 触发刷新的 View；为 null 时忽略结果
     */
    public static void refreshToken(View hostView) {
        NurseApiService.getInstance().getCosToken(new CommonEmptyArgs()).subscribe(new ApiObserver<CosTokenBean>(false) {
            @Override
            public void onNext(CosTokenBean bean) {
                // With a null hostView the fetched token is not cached either, not just left
                // unreported.
                if (hostView == null) return;
                super.onNext(bean);
                if (bean != null) {
                    CosTokenCache.getInstance().setToken(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (hostView == null) return;
                super.onError(e);
            }
        });
    }

    /**
     * 同步加载 Token（优先使用缓存，失效时同步拉取）。
     * 适用于后台线程同步调用场景。
     *
     * @return 有效的 COS Token；若拉取失败则返回 null
     */
    public static CosTokenBean loadToken() {
        CosTokenBean bean = CosTokenCache.getInstance().getToken();
        // A missing or expired cached token triggers a blocking fetch, so this must not run on the
        // main thread.
        if (bean == null || !bean.isValid()) {
            bean = NurseApiService.getInstance().getCosTokenBlocking(new CommonEmptyArgs());
            if (bean != null) {
                CosTokenCache.getInstance().setToken(bean);
            }
        }
        return bean;
    }

    /**
     * 从 URL 中提取路径并进行 URL 解码，用于生成 COS 签名的 stringToSign。
     *
     * @param url 原始 URL
     * @return URL 解码后的路径部分
     */
    @NonNull
    private static String getUrlPath(@NonNull String url) throws UnsupportedEncodingException {
        String secondToDel = "//";
        String toFind = "/";
        String toFind2 = "?";
        String urlPath = "";

        url = url.replace(secondToDel, "");
        if (url.contains(toFind2)) {
            url = url.substring(0, url.indexOf(toFind2));
        }
        if (url.contains(toFind)) {
            // Takes everything from the first "/" on, which after the step above is the start of
            // the path.
            urlPath = url.substring(url.indexOf(toFind));
            urlPath = URLDecoder.decode(urlPath, "UTF-8");
        } else {
            ToastUtils.showShortToast("图片格式有误");
        }
        return urlPath;
    }

    /**
     * 计算 HmacSHA1 并返回十六进制字符串。
     */
    private static String hmacSha1Hex(String stringToSign, String key)
            throws UnsupportedEncodingException, NoSuchAlgorithmException, InvalidKeyException {
        // The key string's UTF-8 bytes are used directly as the HMAC key.
        SecretKeySpec signingKey = new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA1");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(signingKey);
        byte[] rawHmac = mac.doFinal(stringToSign.getBytes("UTF-8"));
        return toHex(rawHmac);
    }

    /**
     * 判断 URL 是否为 COS 链接（以 http 开头且包含 COS 特征）。
     */
    public static boolean isCosHttpUrl(String resId) {
        if (StringUtils.isEmpty(resId)) return false;
        // startsWith("http") also matches "https".
        if (resId.startsWith("http")) {
            return isCosUrl(resId);
        }
        return false;
    }

    /**
     * 判断 URL 是否为腾讯云 COS 地址（无论是否带 http 前缀）。
     */
    public static boolean isCosUrl(String resId) {
        if (StringUtils.isEmpty(resId)) return false;
        boolean hasAppId = resId.contains("YOUR_COS_APPID");
        // Either marker is enough; the two substrings here must both appear.
        boolean isCos = resId.contains("cos") && resId.contains("myqcloud");
        return hasAppId || isCos;
    }

    private static void emitCurrentToken(ObservableEmitter emitter) throws Exception {
        LogUtil2.info("getCosTokenBlocking=====thread=====" + Thread.currentThread().getName());
        CosTokenBean cosTokenBean = loadToken();
        // The emitter gets whatever loadToken returns, including a fresh token fetched on this IO
        // thread.
        emitter.onNext(cosTokenBean);
    }

    private static String toHex(byte[] bytes) {
        Formatter formatter = new Formatter();
        for (byte b : bytes) {
            // "%02x" prints each byte as two lowercase hex digits, with negative bytes taken as
            // unsigned, so byte -1 becomes "ff" and a 20-byte SHA-1 digest becomes 40 characters.
            formatter.format("%02x", b);
        }
        return formatter.toString();
    }
}
