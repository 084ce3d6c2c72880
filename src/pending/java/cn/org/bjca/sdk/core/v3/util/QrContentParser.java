/*
 * Reads the fifth character of a scanned QR string to decide its kind, then fills a QrContentBean
 * from the rest. "b" yields an OAUTH bean with request and sign-process ids, and "c" yields a
 * PC_QRCODE bean with a unique id. Any other kind, or content that a sub-parser rejects, gives
 * null.
 */
package cn.org.bjca.sdk.core.v3.util;

import cn.org.bjca.sdk.core.utils.LogUpload;
import cn.org.bjca.sdk.core.v3.bean.QrContentBean;

public class QrContentParser {

    /**
     * 解析二维码字符串内容，第5位字符为二维码类型
     *
     * @param content 二维码内容
     * @return 解析结果，无法识别时为null
     */
    static QrContentBean parseQrContent(String content) {
        QrContentBean qrContentBean = new QrContentBean();
        // Content shorter than five characters makes substring throw
        // StringIndexOutOfBoundsException, and null content throws NullPointerException.
        String qrCodeType = content.substring(4, 5);
        LogUpload.uploadForJXET("扫描二维码::" + "二维码类型5：" + qrCodeType);
        switch (qrCodeType) {
            case "b":
                qrContentBean = parseOauthContent(qrContentBean, content);
                LogUpload.uploadForJXET("扫描二维码::" + "KEY_OAUTH类型6" + qrContentBean);
                break;
            case "c":
                qrContentBean = parsePcQrContent(qrContentBean, content);
                break;
            default:
                return null;
        }
        return qrContentBean;
    }

    /**
     * 将uniqueId设为二维码内容
     *
     * @param sdkQrContentBean sdkQrContentBean
     * @param content 二维码内容
     * @return sdkQrContentBean
     */
    private static QrContentBean parsePcQrContent(QrContentBean sdkQrContentBean, String content) {
        int lastIndex = content.lastIndexOf("=");
        // Content with no '=' (index -1), or with its only last '=' at index 0, is rejected;
        // otherwise everything after the last '=' becomes the unique id.
        if (lastIndex < 1) return null;
        String uniqueId = content.substring(lastIndex + 1);
        sdkQrContentBean.setScene("PC_QRCODE");
        sdkQrContentBean.setUniqueId(uniqueId);
        return sdkQrContentBean;
    }

    /**
     * 将 requestId sign_process_id 设为二维码内容
     *
     * @param sdkQrContentBean sdkQrContentBean
     * @param content 二维码内容
     * @return sdkQrContentBean
     */
    private static QrContentBean parseOauthContent(QrContentBean sdkQrContentBean, String content) {
        String splitString = "##";
        String[] split = content.split(splitString);
        if (split.length < 3) {
            return null;
        }
        // The last two parts are used, so "xxxxb##R1##S1" gives request id R1 and sign-process id
        // S1; split drops trailing empty parts before the count is checked.
        String request_id = split[split.length - 2];
        String sign_process_id = split[split.length - 1];
        sdkQrContentBean.setScene("OAUTH");
        sdkQrContentBean.setRequestId(request_id);
        sdkQrContentBean.setSignProcessId(sign_process_id);
        return sdkQrContentBean;
    }
}
