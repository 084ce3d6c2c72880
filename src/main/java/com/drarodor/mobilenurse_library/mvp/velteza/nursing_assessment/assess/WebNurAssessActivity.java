/*
 * Shows a web nursing-assessment form for one patient in a WebView, using patient and document
 * data passed in intent extras. initBusinessData reads the extras and builds an AssessParamWeb
 * from the Soldevik plus app-wide user, group and hospital settings. It then calls initView, which
 * sets the title, patient card, scan button and two JavaScript bridges. Last, loadAssessPage
 * serializes the param and loads the nurse form URL. The page calls the bridges for patient, user
 * and ward data and for signature requests, whose results go back through sendResultToJs. A
 * patient scan that matches the current Soldevik tells the page to submit its form.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.nursing_assessment.assess;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.DateUtils;

import fendenix.FendeNixSignUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.dictcache.AppConstants;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.drarodor.arms.mvp.IView;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicWebViewActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.web.AssessParamWeb;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoSimpleCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.webbridge.ApplicationJsBridge;
import app.webbridge.DoctorInfoJsBridge;
import app.webbridge.WebBridgeDefaults;

import net.norvilor.NurseUrls;

import app.ui.helper.WebViewUtils;
import app.ui.helper.WebViewUtils2;

import app.prefs.ConfigPreferences;

import app.storage.PrefsHelper;

import velteza.assess.WebNurAssessBridge;

import scan2.ScanResultMsg;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 加载护理文书
 */
public class WebNurAssessActivity extends BasicWebViewActivity implements IView {

    /**
     * The generated WebNurAssessActivity_ViewBinding assigns these four views and sets them back
     * to null on unbind, so they are not usable outside that span.
     */
    @BindView(R2.id.picv_webNurAssess_patientInfo)
    PatientInfoSimpleCardView mPatientInfoSimpleCardView;
    @BindView(R2.id.srl_webNurAssess_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.fl_webView_container)
    FrameLayout mContainer;
    @BindView(R2.id.pb_webView)
    ProgressBar mProsBar;

    /**
     * Patient read from the intent, or null when the extra is missing; each use below checks it
     * for null before reading from it.
     */
    private Soldevik soldevik;
    /**
     * Set only in initBusinessData, and only when soldevik is present; loadAssessPage reads it but
     * never changes it.
     */
    private AssessParamWeb assessParam;

    private void initView() {
        //下拉刷新
        mRefreshLayout.setEnableRefresh(false);
        // A refresh rebuilds the page from the same assessParam. Its currentDateTime is the time
        // the intent was read, not the time of the refresh. Without a soldevik there is no param,
        // so nothing reloads.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout pullable) {
                loadAssessPage();
            }
        });

        //设置标题
        String title = getIntent().getStringExtra("moduleName");
        // A null or empty moduleName keeps whatever title the base activity already shows.
        if (!TextUtils.isEmpty(title)) {
            setTitleCenterText(title);
        }

        // The patient card is left unset when no soldevik was passed in the intent.
        if (soldevik != null) {
            mPatientInfoSimpleCardView.setPatient(soldevik);
        }
        //标题右图片
        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        // The scan icon opens the scanner, and its result comes back through onScanResult.
        setTitleRight1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScanner();
            }
        });

        //设置js接口
        addJsInterface(new ApplicationJsBridge(new ApplicationJsBridge.BridgeHost() {
            // Host for the bridge the page sees as bll_js_interface. Its non-patient getters pass
            // this host object, not the activity, to WebBridgeDefaults.
            @Override
            public String getWardCode() {
                return WebBridgeDefaults.getWardCode(this);
            }

            @Override
            public String getCurrentPatientVisitId() {
                // With no soldevik, the patient getters return an empty string rather than null,
                // so the page always receives a string.
                return (soldevik != null) ? soldevik.getVisitId() : "";
            }

            @Override
            public String getCurrentPatient() {
                // This is the whole Soldevik serialized with Gson, while the page parameters use
                // fastjson.
                return (soldevik != null) ? new Gson().toJson(soldevik) : "";
            }

            @Override
            public String getUserId() {
                return WebBridgeDefaults.getUserId(this);
            }

            @Override
            public String getHosId() {
                return WebBridgeDefaults.getHosId(this);
            }

            @Override
            public void closeCurrentPage() {
                WebBridgeDefaults.closeCurrentPage(this);
            }

            @Override
            public String getGroupCode() {
                return WebBridgeDefaults.getGroupCode(this);
            }

            @Override
            public String getWardName() {
                return WebBridgeDefaults.getWardName(this);
            }

            @Override
            public String getBranchHosId() {
                return WebBridgeDefaults.getBranchHosId(this);
            }

            @Override
            public String getStaffName() {
                return WebBridgeDefaults.getStaffName(this);
            }

            @Override
            public void startAndroidPageForResult(final int callBackId, final int startId, final String sourceCode) {
                // Dispatches on startId and passes callBackId to each handler so the answer can
                // reach the page callback that is waiting. Any other startId is ignored, and the
                // page gets no answer for that callBackId.
                if (startId == 20151) {  //获取医嘱信息
                    requestElsaLor(callBackId, sourceCode);
                } else if(startId == 20222){  //PIN请求认证签名
                    // When FendeNixSignUtils still has a valid key for sourceCode, it goes back to
                    // the page at once and no PIN prompt appears. Only an empty key leads to
                    // requestPinCa, whereas 20223 below always calls it.
                    String validAuthKey = FendeNixSignUtils.getValidAuthKey(sourceCode);
                    if (TextUtils.isEmpty(validAuthKey)) {  //如果没有有效的auth_key认证签名
                        requestPinCa(callBackId, sourceCode);
                    } else {
                        sendResultToJs(callBackId, startId, validAuthKey);
                    }
                } else if (startId == 20223) { //PIN重新请求CA认证签名
                    requestPinCa(callBackId, sourceCode);
                } else if (startId == 20262) { //QR请求CA认证签名
                    requestQrCa(callBackId, sourceCode);
                } else if (startId == 20264) {  //医签请求CA签名
                    requestMedisignCa(callBackId, sourceCode);
                }
            }

            @Override
            public String getLoginName() {
                return WebBridgeDefaults.getLoginName(this);
            }

            @Override
            public String getGroupName() {
                return WebBridgeDefaults.getGroupName(this);
            }

            @Override
            public void settingInjectionSite(String param) {
                WebBridgeDefaults.settingInjectionSite(this, param);
            }

            @Override
            public String getCookie() {
                return WebBridgeDefaults.getCookie(this);
            }

            @Override
            public String getCurrentPatientVisitNo() {
                return (soldevik != null) ? soldevik.getVisitNo() : "";
            }

            @Override
            public String getCurrentPatientId() {
                return (soldevik != null) ? soldevik.getPatientId() : "";
            }

            @Override
            public String getInjectionSiteParams() {
                return WebBridgeDefaults.getInjectionSiteParams(this);
            }
        }), "bll_js_interface");

        // Second bridge, seen by the page as _dsbridge. It wraps a WebNurAssessBridge built with
        // this activity.
        addJsInterface(new DoctorInfoJsBridge(new WebNurAssessBridge(this)), "_dsbridge");

    }

    private void loadAssessPage() {
        // There is nothing to load unless initData built a param from a soldevik.
        if (assessParam == null) return;

        // The page receives the param as fastjson JSON. Any exception from building the URL or
        // loading is printed and not rethrown, so a failed load leaves the activity open.
        String param = JSON.toJSONString(assessParam);
        try {
            loadContentWithParams(NurseUrls.getNurseFormUrl(), param, "url");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Static entry point for code that holds only an activity reference. It hands the script text
     * to postJsEvaluation through runScript.
     */
    public static void evaluateScript(WebNurAssessActivity activity, String methodName) {
        activity.runScript(methodName);
    }

    private void runScript(String methodName) {
        postJsEvaluation(methodName);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_web_nur_assess;
    }

    @Override
    public void initBusinessData(@Nullable Bundle savedInstanceState) {
        super.initBusinessData(savedInstanceState);

        // The extras are read before initView, because initView uses soldevik for the patient card.
        Intent intent = getIntent();
        if (null != intent) {
            String docType = intent.getStringExtra("docType");
            String docTypeName = intent.getStringExtra("docTypeName");
            String docId = intent.getStringExtra("docId");
            soldevik = (Soldevik) intent.getSerializableExtra("soldevik");
            String catheterRecId = intent.getStringExtra("catheterRecId");
            String catheterNameAndPart = intent.getStringExtra("catheterNameAndPart");
            // When common_boolean is absent the form is editable. The boolean is sent as the code
            // string from BooleanConvertEnum, not as true or false.
            boolean editable = intent.getBooleanExtra("common_boolean", true);

            // All page parameters depend on the soldevik. Without one, assessParam stays null, no
            // page loads and every scan is rejected.
            if (soldevik != null) {
                assessParam = new AssessParamWeb();
                // Time stamp taken once when the param is built. It is not updated on later loads.
                assessParam.setCurrentDateTime(DateUtils.getCurrentTime().getTime());
                assessParam.setEditable(BooleanConvertEnum.getCodeStr(editable));
                // The cookie field is filled from the server config stored in ConfigPreferences.
                assessParam.setCookie(ConfigPreferences.getInstance().getServerConfig());
                assessParam.setDocId(docId);
                assessParam.setDocType(docType);
                assessParam.setDocTypeName(docTypeName);
                // docTypeId gets the same docType extra as docType, so the two fields always
                // match.
                assessParam.setDocTypeId(docType);
                assessParam.setPatientId(soldevik.getPatientId());
                assessParam.setPatientName(soldevik.getPatientName());
                // The record identifiers are sent blank and recordTime as null, so the page gets
                // no existing record id from here.
                assessParam.setRecordId("");
                assessParam.setRecordTime(null);
                assessParam.setSubId("");

                // User and group fields come from AppConstants, so they are the same whatever
                // patient is shown.
                assessParam.setLoginName(AppConstants.getUserName());
                assessParam.setUserId(AppConstants.getDoctorHisId());
                assessParam.setUserName(AppConstants.getDoctorName());
                assessParam.setGroupCode(AppConstants.getAppId());
                assessParam.setGroupName(AppConstants.getAppName());

                assessParam.setVisitId(soldevik.getVisitId());
                assessParam.setVisitNo(soldevik.getVisitNo());
                assessParam.setVisitTime(soldevik.getVisitTime());
                assessParam.setWardCode(soldevik.getWardCode());
                assessParam.setWardName(soldevik.getWardName());
                assessParam.setBedLabel(soldevik.getBedLabel());
                assessParam.setDeptCode(soldevik.getDeptCode());
                assessParam.setDeptName(soldevik.getDeptName());
                assessParam.setInpNo(soldevik.getInpNo());
                assessParam.setPatientAge(soldevik.getPatientAge());
                assessParam.setPatientSex(soldevik.getPatientSex());
                assessParam.setDiagnosis(soldevik.getDiagnosis());
                assessParam.setAllergys(soldevik.getAllergys());
                assessParam.setPatientClass(soldevik.getPatientClass());
                assessParam.setOccupation(soldevik.getOccupation());
                assessParam.setNation(soldevik.getNation());
                assessParam.setMaritalStatus(soldevik.getMaritalStatus());
                assessParam.setPhoneNumber(soldevik.getPhoneNumber());
                assessParam.setPresentAddressName(soldevik.getPresentAddressName());
                // The hospital id is read from the stored preference named hospitalId, not from
                // the patient.
                assessParam.setHosId(PrefsHelper.getString("hospitalId"));
                // Catheter extras stay null when they are missing from the intent and are passed
                // on as they are.
                assessParam.setCatheterRecId(catheterRecId);
                assessParam.setCatheterNameAndPart(catheterNameAndPart);
            }
        }

        initView();
        loadAssessPage();
    }

    @Override
    protected ProgressBar getProgressBar() {
        // Hands the bound progress bar to the base web activity.
        return mProsBar;
    }

    @Override
    protected ViewGroup getWebContainer() {
        // Hands the bound frame to the base web activity as the container for its web view.
        return mContainer;
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    @Override
    public void onScanResult(ScanResultMsg msg) {

        // A null message is dropped without any toast.
        if (msg == null) {
            return;
        }

        // Any scan that is not a patient code is rejected with a toast and never reaches the id
        // comparison.
        if (!msg.isPatientCode()) {
            showErrorToast(ArmsUtils.getString(mContext, R.string.message_pleaseScanPatientCode));
            return;
        }

        // On a match, appMethod.submitForm() runs in the page, so scanning the right patient's
        // code is what triggers form submission.
        String code = msg.getPatientId();

        // The form is submitted only when the scanned patient id equals the current soldevik's id.
        // An empty code, a missing soldevik or a soldevik without an id all count as a mismatch.
        if (TextUtils.isEmpty(code) || soldevik == null || TextUtils.isEmpty(soldevik.getPatientId()) || !soldevik.getPatientId().equals(code)) {
            showErrorToast(ArmsUtils.getString(mContext, R.string.message_notCurrentPatient));
            return;
        }

        //发总提交事件
        callJsMethod("appMethod.submitForm()");
    }

    /**
     * Runs after each page load, including the first one, so a refresh in progress ends when the
     * page finishes.
     */
    @Override
    protected void onPageLoaded(String url) {
        //网页加载完即将下来刷新关闭
        mRefreshLayout.finishRefresh();
    }

    /**
     * android.webkit内核拦截资源
     *
     * @param view 当前本地资源命中的页面对象
     * @param url  请求的资源地址
     */
    @Override
    protected android.webkit.WebResourceResponse interceptNativeRequest(android.webkit.WebView view, String url) {
        // The base class gets the request first. WebViewUtils then receives its response and the
        // url and returns what is served.
        return WebViewUtils.interceptResource(super.interceptNativeRequest(view, url), url);
    }

    /**
     * x5内核拦截资源
     *
     * @param view 当前本地资源命中的页面对象
     * @param url  请求的资源地址
     */
    @Override
    protected com.tencent.smtt.export.external.interfaces.WebResourceResponse interceptX5Request(com.tencent.smtt.sdk.WebView view, String url) {
        // Same order for the X5 web view: the base response first, then WebViewUtils2.
        return WebViewUtils2.interceptResponse(super.interceptX5Request(view, url), url);
    }

    /**
     * Each IView callback below passes this activity to the matching MvpViewHelper method.
     */
    @Override
    public void showLoading() {
        MvpViewHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        MvpViewHelper.hideLoading(this);
    }

    @Override
    public void showMessage(String message) {
        MvpViewHelper.showMessage(this, message);
    }

    @Override
    public void showError(String errorTitle) {
        MvpViewHelper.showError(this, errorTitle);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    public void showError(String errorTitle, String errorContent) {
        MvpViewHelper.showError(this, errorTitle, errorContent);
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }
}
