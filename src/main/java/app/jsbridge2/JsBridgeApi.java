/*
 * Implements the native side of a JavaScript bridge. Each method answers a web page call with a
 * JSON text of errCode (0 for success, -1 for failure), errMsg and data. The answer is either
 * returned directly or delivered later through a CompletionHandler. Calls that touch the view are
 * posted to the main looper and check the view again there. Signing and scanning are asynchronous:
 * yxqDalsaVex and toCameraScan store their callback and arguments in fields, and results come back
 * through SignCallback or through EventBus events in onEventReceived. The constructor registers on
 * the event bus and onAction unregisters, so onAction must run when the page goes away.
 */
package app.jsbridge2;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import app.util2.DateUtils;
import app.util2.EventBusHelper;
import app.util2.JsonUtils;
import app.util2.LogUtil2;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.util2.UserAgent;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.constant.HnaaBusiConstant;
import com.drarodor.ysz.ca.bean.CaOauthBean;
import com.drarodor.ysz.ca.bean.DalsaVexArgs;
import com.drarodor.ysz.ca.bean.DalsaVexResultBean;
import com.drarodor.ysz.dsbridge.CompletionHandler;

import app.ca.FendeNixHelper;
import app.common.SignatureGenerator;
import app.clinic2.LoadCallback;
import app.jsbridge.JsBridgeCallback;
import app.storage.PrefsHelper;

import fragmentview.FragmentContainerView;

import hospital.cache.DoctorSessionCache;
import hospital.cache.PatientCache;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JsBridgeApi implements JsBridgeCallback {

    private LifecycleOwner lifecycleOwner;
    Context context;
    FragmentContainerView view;
    /**
     * Arguments of the latest signing request. They are kept so that a type 2358 event can rerun
     * the sign with the same data, and each accepted yxqDalsaVex call overwrites them.
     */
    private DalsaVexArgs signArgs;
    /**
     * Holds the patient-list request. It is assigned by PatientLookupTask, not by this class.
     */
    Observable patientObservable;
    /**
     * Only the most recent sign and scan handlers are remembered. A second request of the same
     * kind replaces the stored handler before the first has been answered.
     */
    private CompletionHandler<String> signCallback;
    private CompletionHandler<String> scanCallback;

    /**
     * Registers on the event bus at once, so onEventReceived can fire from construction until
     * onAction unregisters.
     */
    public JsBridgeApi(Context context, FragmentContainerView view, LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.view = view;
        EventBusHelper.register(this);
    }

    /**
     * Turns result into a failure: errCode -1, the given message and an empty data object. It
     * overwrites these keys, so it may follow earlier puts on the same object. PatientLookupTask
     * and PatientLookupSubscriber also call it.
     */
    final void putError(String err, JSONObject result) {
        result.put("errCode", -1);
        result.put("errMsg", err);
        result.put("data", new JSONObject());
    }

    /**
     * 当前就诊
     */

    @Override
    public String getHospitalPatientInfo() {
        // Always reports errCode 0. When the cached patient converts to null, data is an empty
        // object instead of an error.
        JSONObject result = new JSONObject();
        result.put("errCode", 0);
        JSONObject data;
        HospitalizedPatient patient = PatientCache.getInstance().getPatient();
        data = JsonUtils.toJsonObject(patient);
        if (null != data) {
            result.put("data", data);
        } else {
            result.put("data", new JSONObject());
        }
        String jsresult = result.toJSONString();
        LogUtil2.debug("result =" + jsresult);
        return jsresult;
    }

    /**
     * 跳转在院患者主页
     * 参数
     * {"patientId":"..."}
     * 返回
     * errCode	业务状态码，0：成功，-1：失败
     * errMsg	返回状态描述
     */

    @Override
    public void goPatientInHospital(Object obj, final CompletionHandler<String> callback) {
        // Lookup and navigation run on the main thread in PatientLookupTask, which completes the
        // callback itself. This method returns before any result is known.
        final JSONObject result = new JSONObject();
        if (null != obj) {
            Runnable r = new PatientLookupTask(this, obj, result, callback);
            new Handler(Looper.getMainLooper()).post(r);
        } else {
            // A null argument is answered immediately with errCode -1.
            putError("方法参数为空", result);
            String jsdata = result.toJSONString();
            if (null != callback) {
                callback.complete(jsdata);
            }
        }
    }

    /**
     * 隐藏原生导航栏
     */
    @Override
    public void hideNavigationBar() {
        if (null == view) {
            return;
        }
        // The view is checked again inside the posted Runnable because onAction can clear it
        // before the main thread runs the task.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (null != view)
                    view.hideNavigationBar();
            }
        });
    }

    /**
     * 横竖屏设置
     * 参数 {"orientation":"..."}
     */
    @Override
    public void setOrientation(final Object obj) {
        JSONObject result = new JSONObject();
        try {
            // String concatenation turns a null argument into the text "null" instead of throwing
            // here.
            JSONObject data = JsonUtils.parseJsonObject(obj + "");
            if (null != data) {
                final String orientation = JsonUtils.getStringSafe("orientation", data);
                // An empty orientation posts nothing to the view.
                if (StringUtils.isEmpty(orientation)) {
                    putError("orientation不能为空", result);
                } else {
                    if (null == view) {
                        return;
                    }
                    // The orientation text is passed to the view unchanged.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (null != view)
                                view.setOrientation(orientation);
                        }
                    });
                }
            } else {
                putError("json格式有误", result);
            }
        } catch (Exception e) {
            String err = e.getMessage();
            putError(err, result);
        }
    }

    /**
     * 获取当前时间
     * data	时间戳
     */
    @Override
    public String getCurrentDateTime() {
        JSONObject result = new JSONObject();
        result.put("errCode", 0);
        // getTime() is concatenated with an empty string, so data is a JSON string, not a number.
        result.put("data", DateUtils.now().getTime() + "");
        String jsresult = result.toString();
        LogUtil2.debug("result =" + jsresult);
        return jsresult;
    }

    /**
     * 获取医生信息
     */

    @Override
    public String getDoctorInfo() {
        // Most fields come from the session singletons CommonBusiConstant and HnaaBusiConstant and
        // are put even when their values are null.
        JSONObject result = new JSONObject();
        result.put("errCode", 0);
        //doctorHisId 医生编号，docName 医生姓名
        JSONObject data = new JSONObject();
        data.put("doctorHisId", CommonBusiConstant.getInstance().getDoctorHisId());
        data.put("docName", CommonBusiConstant.getInstance().getDoctorName());
        //hosName 医院名称
        data.put("hosName", CommonBusiConstant.getInstance().getHosName());
        //hosId 医院id
        data.put("hosId", CommonBusiConstant.getInstance().getHosId());
        //branchHosp 分院id
        data.put("branchHosp", CommonBusiConstant.getInstance().getBranchHosid());
        //deptCode 科室编码
        data.put("deptCode", CommonBusiConstant.getInstance().getXingzhenDeptCode());
        //deptName 科室名称
        data.put("deptName", CommonBusiConstant.getInstance().getXingzhenDeptName());
        //herenId
        data.put("herenId", CommonBusiConstant.getInstance().getHerenId());
        //workStationName 当前工作站名称
        data.put("workStationName", CommonBusiConstant.getInstance().getLoginAppName());
        //workStationId 当前工作站id
        data.put("workStationId", CommonBusiConstant.getInstance().getLoginAppId());
        //treatmentStationName WebView 启动器工作站名称
        data.put("treatmentStationName", HnaaBusiConstant.getInstance().getGlobalAppName());
        //treatmentStationId WebView 启动器工作站id
        data.put("treatmentStationId", HnaaBusiConstant.getInstance().getGlobalAppId());
        //phone 手机号码
        data.put("phone", CommonBusiConstant.getInstance().getPhoneNum());
        //userName 用户名
        data.put("userName", CommonBusiConstant.getInstance().getUserName());
        //staffAuth 医护人员 编码
        data.put("staffAuth", CommonBusiConstant.getInstance().getStaffAuth());
        //platCode 平台类别 编码
        data.put("platCode", CommonBusiConstant.getInstance().getPlatCode());

        //sysCode 系统编码
        String sysCode = HnaaBusiConstant.getSysCode();
        // sysCode comes from a static getter, unlike the instance getters around it.
        data.put("sysCode", sysCode);

        // The platform fields below are added only when DoctorSessionCache holds a doctor, so the
        // page must treat them as optional.
        PlatDocBean bean = DoctorSessionCache.getInstance().getDoctor();

        if (null != bean) {
            //platDoctorId 平台医生ID
            String platDoctorId = bean.getDocId();
            //platHosId 平台医院ID
            String platHosId = bean.getHosId();
            //platSysCode 平台系统编码
            String platSysCode = bean.getSysCode();

            //docSex 医生性别
            String docSex = bean.getDocSex();
            //platDocPhoto 平台医生头像
            String platDocPhoto = bean.getDocPhoto();
            //platDocType 平台医生类型
            String platDocType = bean.getDocType();
            //docTitleName 当前工作站职称
            String docTitleName = bean.getDocTitleName();

            data.put("platDoctorId", platDoctorId);
            data.put("platHosId", platHosId);
            data.put("platSysCode", platSysCode);

            data.put("docSex", docSex);
            data.put("platDocPhoto", platDocPhoto);
            data.put("platDocType", platDocType);
            data.put("docTitleName", docTitleName);
        }
        result.put("data", data);
        String jsresult = result.toJSONString();
        LogUtil2.debug("result =" + jsresult);
        return jsresult;
    }

    @Override
    public String getCheckSum() {
        JSONObject result = new JSONObject();
        result.put("errCode", 0);
        JSONObject data = new JSONObject();
        // Returns the User-Agent together with the signed header values, so the page can send the
        // same headers as the native client.
        String ua = UserAgent.getUserAgent();
        data.put("User-Agent", ua);
        // Expects at least four entries in the order AppKey, Nonce, CurTime, CheckSum. A shorter
        // list throws IndexOutOfBoundsException, which is not caught here.
        List<String> checkSum = SignatureGenerator.buildSignedHeaders();
        String AppKey = checkSum.get(0);
        data.put("AppKey", AppKey);
        String Nonce = checkSum.get(1);
        data.put("Nonce", Nonce);
        String CurTime = checkSum.get(2);
        data.put("CurTime", CurTime);
        String CheckSum = checkSum.get(3);
        data.put("CheckSum", CheckSum);
        result.put("data", data);
        String jsresult = result.toString();
        return jsresult;
    }

    @Override
    public void goBack() {
        if (null == view) {
            return;
        }
        // Same pattern as hideNavigationBar: the view is checked before posting and again on the
        // main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (null != view)
                    view.finishActivityWithAnim();
            }
        });
    }

    @Override
    public void onDalsaVexResult(DalsaVexResultBean bean) {
        // Success path of a signature started by yxqDalsaVex or onEventReceived. The result bean
        // is not passed on; the page receives errCode 0 with empty data.
        ToastUtils.show("签名成功");
        JSONObject result = new JSONObject();
        result.put("errCode", 0);
        result.put("data", new JSONObject());
        String jsresult = result.toJSONString();
        // If the callback was dropped by onAction, only the toast is shown.
        if (null != signCallback) {
            signCallback.complete(jsresult);
        }
    }

    /**
     * 读取存储的值
     */
    @Override
    public String readData(Object obj) {
        // Example: a stored value "abc" under key "token" answers data {"token":"abc"}, a single
        // entry keyed by the requested key.
        JSONObject result = new JSONObject();
        try {
            JSONObject data = JsonUtils.parseJsonObject(obj + "");
            if (null != data) {
                final String key = JsonUtils.getStringSafe("key", data);
                if (!StringUtils.isEmpty(key)) {
                    String value = PrefsHelper.getString(key);
                    // An empty stored value is reported the same way as a missing key, with
                    // errCode -1.
                    if (!StringUtils.isEmpty(value)) {
                        result.put("errCode", 0);
                        JSONObject o = new JSONObject();
                        o.put(key, value);
                        result.put("data", o);
                    } else {
                        putError("未获取到对应数据，已被清除或未存储", result);
                    }
                } else {
                    putError("key不能为空", result);
                }
            } else {
                putError("json格式有误", result);
            }
        } catch (Exception e) {
            String err = e.getMessage();
            putError(err, result);
        }
        String jsresult = result.toJSONString();
        return jsresult;
    }

    /**
     * 调用摄像头扫码
     */

    @Override
    public void toCameraScan(CompletionHandler<String> scanCallback) {
        // The scan result returns later as a type 4098 event in onEventReceived, which completes
        // this stored callback. WEB_SCAN tells the scan screen, under the key
        // CommonSwipeConstants, which mode to use.
        this.scanCallback = scanCallback;
        Bundle bundle = new Bundle();
        bundle.putString("CommonSwipeConstants", "WEB_SCAN");
        RouterNavigator.navigateWithBundleReversed("common://CommonSwipeActivity", bundle, context);
    }

    /**
     * Failure path of signing.
     */
    @Override
    public void showMessage(String msg) {
        // A message of "-1" suppresses the toast, but the page is still sent errCode -1 with the
        // prefixed message.
        if (!"-1".equals(msg)) {
            String err = "签名失败:" + msg;
            ToastUtils.show(err);
        }
        JSONObject result = new JSONObject();
        String err = "签名失败:" + msg;
        putError(err, result);
        if (null != signCallback) {
            signCallback.complete(result.toJSONString());
        }
    }

    /**
     * Runs on the main thread. Event types other than 2358 and 4098 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceived(MsgEvent eventBean) {
        if (null == eventBean) {
            return;
        }
        // Type 2358 reruns a pending signature. It needs both an authorization from
        // getAuthOrRequest and stored signArgs; if either is missing, the sign callback gets an
        // error.
        if (eventBean.getMsgType() == 2358) {
            CaOauthBean caOauthBean = FendeNixHelper.getAuthOrRequest(context, view.getSupportFragmentManager(), false);
            if (null != caOauthBean && null != signArgs) {
                FendeNixHelper.sign(signArgs.getHosPatientId(), signArgs.getPatName(), caOauthBean.getAuthKEY(), signArgs.getOperateType(), caOauthBean.getTransactionId(), signArgs.getDocumentId(), lifecycleOwner, new SignCallback(this), view);
            } else {
                JSONObject result = new JSONObject();
                putError("签名数据异常，请重试", result);
                if (null != signCallback) {
                    signCallback.complete(result.toJSONString());
                }
            }
        } else if (eventBean.getMsgType() == 4098) {
            // Type 4098 carries the scan text in getMsg(). An empty text becomes an error;
            // otherwise data is the raw text.
            String msg = eventBean.getMsg();
            if (StringUtils.isEmpty(msg)) {
                JSONObject result = new JSONObject();
                putError("扫码数据异常，请重试", result);
                if (null != scanCallback) {
                    scanCallback.complete(result.toJSONString());
                }
            } else {
                if (scanCallback != null) {
                    JSONObject result = new JSONObject();
                    result.put("errCode", 0);
                    result.put("data", msg);
                    if (null != scanCallback) {
                        scanCallback.complete(result.toJSONString());
                    }
                }
            }
        }
    }

    /**
     * 保存jsbridge数据
     */
    @Override
    public String saveData(Object obj) {
        // A null argument, bad JSON, an empty key or an empty value each produce errCode -1.
        JSONObject result = new JSONObject();
        if (null != obj) {
            try {
                JSONObject data = JsonUtils.parseJsonObject(obj + "");
                if (null != data) {
                    final String key = JsonUtils.getStringSafe("key", data);
                    final String value = JsonUtils.getStringSafe("value", data);
                    // Both key and value must be non-empty, so an empty value cannot be saved to
                    // clear a key.
                    if (!StringUtils.isEmpty(key) && !StringUtils.isEmpty(value)) {
                        PrefsHelper.putString(key, value);
                        // Success sets only errCode 0, with no errMsg or data.
                        result.put("errCode", 0);
                    } else {
                        putError("key或者value不能为空", result);
                    }
                } else {
                    putError("json格式有误", result);
                }
            } catch (Exception e) {
                String err = e.getMessage();
                putError(err, result);
            }
        } else {
            putError("方法参数为空", result);
        }
        return result.toJSONString();
    }

    /**
     * CA签名
     */

    @Override
    public void yxqDalsaVex(Object obj, CompletionHandler<String> callback) {
        JSONObject result = new JSONObject();
        // operateType is read with getIntSafe. businessId is the only field checked for emptiness.
        JSONObject data = JsonUtils.parseJsonObject(obj + "");
        String businessId = JsonUtils.getStringSafe("businessId", data);
        int operateType = JsonUtils.getIntSafe("operateType", data);
        String patientName = JsonUtils.getStringSafe("patientName", data);
        String patientId = JsonUtils.getStringSafe("patientId", data);
        // The check runs before any field is assigned, so a rejected call leaves the previous
        // signArgs and signCallback in place.
        if (StringUtils.isEmpty(businessId)) {
            putError("签名业务Id不能为空", result);
            if (null != callback) {
                callback.complete(result.toJSONString());
            }
            return;
        }
        // The arguments and callback are stored first because the path without authorization
        // finishes later, when a type 2358 event reuses them.
        signArgs = new DalsaVexArgs();
        signArgs.setHosPatientId(patientId);
        signArgs.setPatName(patientName);
        signArgs.setDocumentId(businessId);
        signArgs.setOperateType(operateType);
        signCallback = callback;

        // With a valid cached authorization the sign starts at once. Otherwise a password dialog
        // is shown, and the page gets no answer until an event or a sign result arrives.
        CaOauthBean auth = FendeNixHelper.getValidAuth();
        if (null != auth) {
            FendeNixHelper.sign(patientId, patientName, auth.getAuthKEY(), operateType, auth.getTransactionId(), businessId, lifecycleOwner, new SignCallback(this), view);
        } else {
            FendeNixHelper.showPasswordDialog(context, view.getSupportFragmentManager(), false);
        }
    }

    /**
     * 显示原生导航栏
     */
    @Override
    public void showNavigationBar() {
        // Mirror of hideNavigationBar, with the same null check before posting and on the main
        // thread.
        if (null == view) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (null != view)
                    view.showNavigationBar();
            }
        });
    }

    /**
     * Sends the sign outcome to a JsBridgeCallback: loadSucess goes to onDalsaVexResult and
     * loadFailed goes to showMessage.
     */
    private static class SignCallback implements LoadCallback<DalsaVexResultBean> {

        private WeakReference<JsBridgeCallback> viewRef;

        private JsBridgeCallback view;

        public SignCallback(JsBridgeCallback view) {
            this.viewRef = new WeakReference<>(view);
            this.view = viewRef.get();
        }

        @Override
        public void loadSucess(DalsaVexResultBean dalsaVexResultBean) {
            if (null != view) {
                view.onDalsaVexResult(dalsaVexResultBean);
            }
        }

        @Override
        public void loadFailed(String s) {
            if (null != view) {
                view.showMessage(s);
            }
        }

    }

    /**
     * Teardown. It clears the view so that posted Runnables and patient lookups skip UI work,
     * stops event delivery and drops the sign callback. scanCallback and signArgs are kept.
     */
    @Override
    public void onAction() {
        view = null;
        EventBusHelper.unregister(this);
        signCallback = null;
    }
}
