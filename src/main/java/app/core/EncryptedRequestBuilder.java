/*
 * Builds JSON objects from the logged-in user's session values and turns each into an encrypted,
 * URL-encoded string for use as a request field. Each method fills its own key set, encrypts with
 * NativeCryptoHelper, strips newlines and then URL-encodes. If encryption throws, the exception is
 * only printed and the empty starting string is returned.
 */
package app.core;

import android.text.TextUtils;

import app.util2.LogUtil2;
import app.util2.NativeCryptoHelper;
import app.storage.PrefsHelper;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.constant.HnaaBusiConstant;

import java.net.URLEncoder;

/**
 * 加密请求参数构建工具类。
 * 将各类功能调用所需的 JSON 参数拼接后，通过 {@link NativeCryptoHelper} 进行加密，
 * 再经 URL 编码，供 API 请求中的加密字段使用。
 */
public class EncryptedRequestBuilder {

    /**
     * 构建功能函数加密参数（含医生基础信息）。
     * FUNCTION_028 时附带鉴权信息，FUNCTION_023 时使用行政科室。
     *
     * @param functionCode 功能函数编码
     * @return 加密并 URL 编码后的参数字符串
     */
    public static String buildFunctionParams(String functionCode) {
        String resultXml = "";
        String doctorHisId = CommonBusiConstant.getInstance().getDoctorHisId();
        String doctorName = CommonBusiConstant.getInstance().getDoctorName();
        String hosId = CommonBusiConstant.getInstance().getHosId();
        JSONObject object = new JSONObject();
        // Only this code adds the staffAuth and herenId fields.
        if ("FUNCTION_028".equals(functionCode)) {
            String staffAuth = CommonBusiConstant.getInstance().getStaffAuth();
            String herenId = CommonBusiConstant.getInstance().getHerenId();
            object.put("staffAuth", staffAuth);
            object.put("herenId", herenId);
        }
        String deptCode;
        String deptName;
        // Only this code takes getXingzhenDeptCode and getXingzhenDeptName; every other code uses
        // the regular department values.
        if ("FUNCTION_023".equals(functionCode)) {
            deptCode = CommonBusiConstant.getInstance().getXingzhenDeptCode();
            deptName = CommonBusiConstant.getInstance().getXingzhenDeptName();
        } else {
            deptName = CommonBusiConstant.getInstance().getDeptName();
            deptCode = CommonBusiConstant.getInstance().getDeptCode();
        }
        object.put("deptName", deptName);
        object.put("deptCode", deptCode);
        String branchId = HnaaBusiConstant.getInstance().getGloableBranchHosid();
        object.put("doctorHisId", doctorHisId);
        object.put("userName", CommonBusiConstant.getInstance().getUserName());
        object.put("docName", doctorName);
        object.put("hosId", hosId);
        object.put("workStationId", HnaaBusiConstant.getInstance().getGlobalAppId());
        object.put("workStationName", HnaaBusiConstant.getInstance().getGlobalAppName());
        // Milliseconds since the epoch, sent as a string, so each call produces a different
        // ciphertext.
        long timestamp = System.currentTimeMillis();
        object.put("timestamp", timestamp + "");
        // branchHosp is left out, not sent empty, when no branch id is set.
        if (!TextUtils.isEmpty(branchId)) {
            object.put("branchHosp", branchId);
        }

        String json = object.toJSONString();
        // Only the key names are logged here, not the values.
        LogUtil2.info("json keys=" + object.keySet());
        try {
            resultXml = NativeCryptoHelper.commonEncrypt(json);
            // Newlines are removed before encoding; otherwise they would become %0A in the field.
            resultXml = resultXml.replace("\n", "");
            LogUtil2.info("加密后=" + resultXml);

            // URL encoding comes last, so characters such as + and / in the ciphertext survive the
            // query string.
            resultXml = URLEncoder.encode(resultXml, "UTF-8");
            LogUtil2.info("encode后=" + resultXml);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultXml;
    }

    /**
     * 构建医生基础信息加密参数（简化版，仅含基本身份字段）。
     *
     * @return 加密并 URL 编码后的医生信息参数字符串
     */
    public static String buildDoctorInfoParams() {
        String resultXml = "";
        String userCode = CommonBusiConstant.getInstance().getDoctorHisId();
        String docName = CommonBusiConstant.getInstance().getDoctorName();
        String hosId = CommonBusiConstant.getHosId();
        String deptCode = CommonBusiConstant.getInstance().getDeptCode();
        String xingzhenDeptName = CommonBusiConstant.getInstance().getXingzhenDeptName();
        String phoneNum = CommonBusiConstant.getInstance().getPhoneNum();
        String hosName = CommonBusiConstant.getInstance().getHosName();
        String heRenId = CommonBusiConstant.getInstance().getHerenId();
        JSONObject object = new JSONObject();
        object.put("deptId", deptCode);
        // deptName is taken from getXingzhenDeptName while deptId comes from getDeptCode.
        object.put("deptName", xingzhenDeptName);
        object.put("hosId", hosId);
        object.put("hosName", hosName);
        object.put("phone", phoneNum);
        object.put("userCode", userCode);
        object.put("userName", docName);
        object.put("herenId", heRenId);

        String json = object.toJSONString();
        LogUtil2.info("json=" + json);
        try {
            resultXml = NativeCryptoHelper.commonEncrypt(json);
            resultXml = resultXml.replace("\n", "");
            LogUtil2.info("加密后=" + resultXml);

            resultXml = URLEncoder.encode(resultXml, "UTF-8");
            LogUtil2.info("encode后=" + resultXml);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultXml;
    }

    /**
     * 构建功能函数加密参数（使用第三方加密）。
     * FUNCTION_043 时拼接登录名和本地保存的登录密码。
     *
     * @param functionCode 功能函数编码（目前仅特殊处理 FUNCTION_043）
     * @return 加密并 URL 编码后的参数字符串；加密失败时返回空字符串
     */
    public static String encryptFunctionParams(String functionCode) {
        String resultXml = "";
        JSONObject object = new JSONObject();
        // Any other code encrypts an empty JSON object "{}".
        if ("FUNCTION_043".equals(functionCode)) {
            String logUserName = CommonBusiConstant.getInstance().getUserName();
            // The password key is "loginPassword" plus the hospital id, the same key LogoutHelper
            // blanks, so after logout this sends an empty pwd.
            String logpass = PrefsHelper.getString("loginPassword" + CommonBusiConstant.getHosId());
            object.put("logid", logUserName);
            object.put("pwd", logpass);
        }

        String json = object.toJSONString();
        try {
            // Uses thirdPartEncrypt rather than commonEncrypt, unlike the two methods above.
            resultXml = NativeCryptoHelper.thirdPartEncrypt(json);
            resultXml = resultXml.replace("\n", "");
            LogUtil2.info("加密后=" + resultXml);

            resultXml = URLEncoder.encode(resultXml, "UTF-8");
            LogUtil2.info("encode后=" + resultXml);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultXml;
    }
}
