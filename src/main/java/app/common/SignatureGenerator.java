/*
 * Builds four request-signing values: app key, random nonce, millisecond timestamp and a SHA-1 hex
 * signature. getAppKey and getSecret each read the stored authority string from
 * CommonBusiConstant, pass it through SmartCropper.nativeTokenDesDecryp and parse the result into
 * AuthTokenBean. signRequest hashes secret, nonce and timestamp, and buildSignedHeaders collects
 * the four values into a list.
 */
package app.common;

import app.util2.JsonUtils;
import app.util2.DateUtils;
import app.util2.StringUtils;

import com.drarodor.framework.common.commonBean.AuthTokenBean;
import com.drarodor.framework.common.constant.CommonBusiConstant;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.pqpo.smartcropperlib.SmartCropper;

public class SignatureGenerator {
    private static final char HEX_DIGITS[] = {'0', '1', '2', '3', '4',
                                              '5', '6', '7', '8', '9',
                                              'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * strSrc is the MessageDigest algorithm name and key is the text to hash. A null key or an
     * unknown algorithm gives "". getBytes uses the platform default charset.
     */
    private static String hash(String strSrc, String key) {
        if (key == null) return "";
        try {
            MessageDigest md = MessageDigest.getInstance(strSrc);
            md.update(key.getBytes());
            byte[] bt = md.digest();
            return toHex(bt);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAppKey() {
        String tokenCipher = CommonBusiConstant.getInstance().getAuthority();
        // No stored authority gives "", and so does a null parsed bean or an empty appKey.
        if (StringUtils.isEmptyOrNull(tokenCipher)) return "";

        // 解密授权令牌
        String authorityPlain = SmartCropper.nativeTokenDesDecryp(tokenCipher);
        AuthTokenBean authTokenBean = (AuthTokenBean) app.util2.JsonUtils.parseObject(authorityPlain, AuthTokenBean.class);
        String appKey = "";
        if (authTokenBean != null) {
            appKey = authTokenBean.getAppKey();
        }
        if (StringUtils.isEmptyOrNull(appKey)) {
            appKey = "";
        }
        return appKey;
    }

    public static String getSecret() {
        String tokenCipher = CommonBusiConstant.getInstance().getAuthority();
        if (StringUtils.isEmptyOrNull(tokenCipher)) return "";
        // 解密授权令牌
        String authorityPlain = SmartCropper.nativeTokenDesDecryp(tokenCipher);
        AuthTokenBean authTokenBean = (AuthTokenBean) app.util2.JsonUtils.parseObject(authorityPlain, AuthTokenBean.class);
        String secret = "";
        if (authTokenBean != null) {
            secret = authTokenBean.getSecret();
        }
        if (StringUtils.isEmptyOrNull(secret)) {
            secret = "";
        }
        return secret;
    }

    /**
     * The hash input is the secret, then the nonce, then the timestamp, joined with no separator.
     * An empty secret is replaced by the built-in constant.
     */
    public static String signRequest(String nonce, String timeStamp) {
        String secret = getSecret();
        if (StringUtils.isEmptyOrNull(secret)) {
            secret = "YOUR_SECRET";
        }
        return hash("sha1", secret + nonce + timeStamp);
    }

    /**
     * Writes each byte as two lowercase hex digits, high nibble first. The & 0x0f drops sign
     * extension, so byte -1 gives "ff", and a 20-byte SHA-1 digest becomes 40 characters.
     */
    private static String toHex(byte[] b) {
        int length = b.length;
        StringBuilder sb = new StringBuilder(length * 2);
        for (int i = 0; i < length; i++) {
            sb.append(HEX_DIGITS[(b[i] >> 4) & 0x0f]);
            sb.append(HEX_DIGITS[b[i] & 0x0f]);
        }
        return sb.toString();
    }


    /**
     * Callers read the values by position: appKey, nonce, timestamp, sign. On any exception the
     * list is refilled with four empty strings, so it always has exactly four entries.
     */
    public static List<String> buildSignedHeaders() {
        List<String> headerList = new ArrayList<>();
        try {
            String nonce = "" + UUID.randomUUID();
            String appKey = getAppKey();
            if (StringUtils.isEmptyOrNull(appKey)) {
                appKey = "YOUR_APP_KEY";
            }
            String timeStamp = String.valueOf(DateUtils.getCurrentTime().getTime());
            String sign = signRequest(nonce, timeStamp);
            headerList.add(appKey);
            headerList.add(nonce);
            headerList.add(timeStamp);
            headerList.add(sign);
        } catch (Exception e) {
            headerList.clear();
            headerList.add("");
            headerList.add("");
            headerList.add("");
            headerList.add("");
        }
        return headerList;
    }
}
