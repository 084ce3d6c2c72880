/*
 * Answers a page's call(actionName, params) by building doctor-profile or signed-header JSON and
 * giving the host a script that invokes the page's callback with it. call stores the callback name
 * from the params' _dscbstub field first. The send method then wraps the built JSON in an envelope
 * and passes the script to the host only if that name is a plain JavaScript identifier. The return
 * value of call does not carry the data.
 */
package app.webbridge;

import android.webkit.JavascriptInterface;

import app.common.SignatureGenerator;
import app.util2.LogUtil2;
import app.util2.UserAgent;

import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.constant.HnaaBusiConstant;

import hospital.cache.DoctorSessionCache;

import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过回调向网页提供医生信息和校验参数
 */
public class DoctorInfoJsBridge {

    /**
     * Matches a bare JavaScript identifier such as cb_1 or $done and rejects dots, brackets and
     * parentheses, so the name can stand before the argument list and after delete window.
     */
    private static final Pattern CALLBACK_NAME_PATTERN = Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*");

    private DoctorInfoHost host;
    /**
     * Kept between calls: a request without _dscbstub reuses the name from an earlier request, and
     * the field stays null until one arrives.
     */
    String callbackName = null;

    public DoctorInfoJsBridge(DoctorInfoHost host) {
        this.host = host;
    }

    public interface DoctorInfoHost {
        void evaluateDoctorInfoCallback(String js);

        void evaluateCheckSumCallback(String js);
    }

    // 发送checksum
    private void sendCheckSumResult() {
        try {
            JSONObject jo = new JSONObject();
            jo.put("code", 0);

            // The data value is the JSON text returned by buildCheckSumJson, not a nested object,
            // so the callback receives a string it must parse.
            jo.put("data", buildCheckSumJson());

            if (isCallbackIdentifier(callbackName)) {
                String format = "%s(%s.data);";
                // With callbackName cb1 the script is cb1({"code":0,"data":"..."}.data);delete
                // window.cb1, which calls the callback with the data string and then removes it
                // from window.
                String script = String.format(format, callbackName, jo.toString());
                script += "delete window." + callbackName;

                if (host != null) {
                    host.evaluateCheckSumCallback(script);
                }
            }
        } catch (Exception e) {
            // Build or host failures are only printed, and the page then gets no callback.
            e.printStackTrace();
        }
    }

    // 发送医生信息
    private void sendDoctorInfoResult() {
        try {
            JSONObject jo = new JSONObject();
            jo.put("code", 0);

            jo.put("data", buildDoctorInfoJson());

            if (isCallbackIdentifier(callbackName)) {
                String format = "%s(%s.data);";
                String script = String.format(format, callbackName, jo.toString());
                script += "delete window." + callbackName;

                if (host != null) {
                    host.evaluateDoctorInfoCallback(script);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isCallbackIdentifier(String name) {
        return name != null && CALLBACK_NAME_PATTERN.matcher(name).matches();
    }

    /**
     * Builds {errCode:0, data:{...}} holding the user agent and the four signed header values,
     * returned as text.
     */
    public String buildCheckSumJson() throws JSONException {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("errCode", 0);
        JSONObject innerObject = new JSONObject();
        innerObject.put("User-Agent", UserAgent.getUserAgent());

        // The list must hold at least four entries, read by position as AppKey, Nonce, CurTime and
        // CheckSum; a shorter list throws.
        List<String> list = SignatureGenerator.buildSignedHeaders();
        innerObject.put("AppKey", list.get(0));
        innerObject.put("Nonce", list.get(1));
        innerObject.put("CurTime", list.get(2));
        innerObject.put("CheckSum", list.get(3));
        jsonObject.put("data", innerObject);

        String result = jsonObject.toString();
        return result;
    }

    public String buildDoctorInfoJson() throws JSONException {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("errCode", 0);
        JSONObject innerObject = new JSONObject();
        // Values are read from the shared CommonBusiConstant and HnaaBusiConstant singletons at
        // call time; with org.json, putting a null value removes the key instead of storing null.
        innerObject.put("doctorHisId", CommonBusiConstant.getInstance().getDoctorHisId());
        innerObject.put("docName", CommonBusiConstant.getInstance().getDoctorName());
        innerObject.put("hosName", CommonBusiConstant.getInstance().getHosName());
        innerObject.put("hosId", CommonBusiConstant.getInstance().getHosId());
        innerObject.put("branchHosp", HnaaBusiConstant.getInstance().getGloableBranchHosid());
        innerObject.put("deptCode", CommonBusiConstant
			.getInstance().getXingzhenDeptCode());
        innerObject.put("deptName", CommonBusiConstant
                .getInstance().getXingzhenDeptName());
        innerObject.put("herenId", CommonBusiConstant.getInstance().getHerenId());
        innerObject.put("workStationName", HnaaBusiConstant.getInstance().getNurseApplication());
        innerObject.put("workStationId", CommonBusiConstant.getInstance().getNurseAppId());
        innerObject.put("phone", CommonBusiConstant.getInstance().getPhoneNum());
        innerObject.put("userName", CommonBusiConstant.getInstance().getUserName());
        innerObject.put("staffAuth", CommonBusiConstant.getInstance().getStaffAuth());
        innerObject.put("sysCode", HnaaBusiConstant.getSysCode());
        PlatDocBean doctor = DoctorSessionCache.getInstance().getDoctor();
        // The platform doctor fields appear only when DoctorSessionCache holds a doctor.
        if (doctor != null) {
            String platDoctorId = doctor.getDocId();
            String platHosId = doctor.getHosId();
            String platSysCode = doctor.getSysCode();
            String docSex = doctor.getDocSex();
            String pagDocPhoto = doctor.getDocPhoto();
            String platDocType = doctor.getDocType();
            innerObject.put("platDoctorId", platDoctorId);
            innerObject.put("platHosId", platHosId);
            innerObject.put("platSysCode", platSysCode);
            innerObject.put("docSex", docSex);
            innerObject.put("platDocPhoto", pagDocPhoto);
            innerObject.put("platDocType", platDocType);
        }
        jsonObject.put("data", innerObject);
        String result = jsonObject.toString();
        LogUtil2.debug("result =" + result);
        return result;
    }

    @JavascriptInterface
    public String call(String actionName, String params) throws JSONException {
        JSONObject resultObject = new JSONObject();
        resultObject.put("code", -1);
        // Params must be JSON object text; anything else throws JSONException out of call before
        // any callback is sent.
        JSONObject reqObject = new JSONObject(params);
        if (reqObject.has("_dscbstub")) {
            callbackName = reqObject.getString("_dscbstub");
        }

        if (actionName.equals("getDoctorInfo")) {
            sendDoctorInfoResult();
        } else if (actionName.equals("getCheckSum")) {
            sendCheckSumResult();
        }
        // Returns {"code":-1} for every action, known or not; results reach the page only through
        // the callback script.
        return resultObject.toString();
    }
}
