/*
 * Hosts a web nursing-document form inside the base web-view activity. initBusinessData reads the
 * patient (Soldevik) and document fields from the launching Intent and copies them, with login and
 * hospital values, into one NursingWebParam. pushParamsToWeb then serialises that object to JSON
 * and loads the form URL with it; pull-to-refresh repeats the same load, and onPageLoaded ends the
 * refresh animation. Two JavaScript bridges let the page read the current patient and ask the app
 * to run native steps chosen by a type id. A scanned wristband whose patient id matches the
 * current patient runs the page's submitForm script, and any other scan shows an error toast.
 */
package com.drarodor.mobilenurse_library.mvp.assess.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dictcache.AppConstants;
import app.prefs.ConfigPreferences;
import app.ui.helper.WebViewUtils;
import app.ui.helper.WebViewUtils2;
import app.util2.DateUtils;
import app.webbridge.ApplicationJsBridge;
import app.webbridge.DoctorInfoJsBridge;

import butterknife.BindView;

import fendenix.FendeNixSignUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.drarodor.arms.mvp.IView;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicWebViewActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.web.NursingWebParam;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import scan2.ScanResultMsg;

import net.norvilor.NurseUrls;

import nursing.web.NursingWebBridge;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 护理文档H5模板页面
 */
public class NursingWebActivity extends BasicWebViewActivity implements IView {

    /**
     * Assigned by NursingWebActivity_ViewBinding; pulling it down reloads the form with the same
     * parameters rather than rebuilding them.
     */
    @BindView(R2.id.srl_nursing_web_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Handed to the base class through getWebContainer.
     */
    @BindView(R2.id.fl_webView_container)
    FrameLayout mContaner;
    /**
     * Returned from getProgressBar for the base class to drive.
     */
    @BindView(R2.id.pb_webView)
    ProgressBar mProgressBar;

    /**
     * Built once in initBusinessData and never rebuilt, so a refresh resends the same values,
     * including the same currentDateTime; it stays null when the Intent has no soldevik, which
     * makes pushParamsToWeb return at once.
     */
    private NursingWebParam nursingWebParam;
    /**
     * Patient taken from the Intent; the bridge getters and the scan check fall back to an empty
     * string while it is null.
     */
    private Soldevik soldevik;

    /**
     * Runs the page's own submit function; it is only reached from onScanResult after the
     * wristband matches the current patient.
     */
    private void submitForm() {
        callJsMethod("appMethod.submitForm()");
    }

    private void evaluateScript(String script) {
        postJsEvaluation(script);
    }

    /**
     * Sends the current parameters to the form page again; does nothing until initBusinessData has
     * built them for a non-null soldevik.
     */
    private void pushParamsToWeb() {
        if (nursingWebParam == null) {
            return;
        }
        // fastjson serialises the whole object, so every field set in initBusinessData, including
        // the cookie taken from the server config, reaches the page.
        String text = JSON.toJSONString(nursingWebParam);
        try {
            // The JSON travels under the key "url"; any exception from building or loading is
            // printed and swallowed, so the activity stays open on whatever page it already shows.
            loadContentWithParams(NurseUrls.getNurseFormUrl(), text, "url");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // Load-more is turned off, so only the pull gesture can trigger a reload.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                //下拉刷新
                pushParamsToWeb();
            }

        });

        // The page calls startAndroidPageForResult with a type id; ids not listed below are
        // ignored and no reply is sent.
        ApplicationJsBridge jsBridge = new ApplicationJsBridge(new ApplicationJsBridge.BridgeHost() {
            @Override
            public void startAndroidPageForResult(int requestId, int typeId, String bizParam) {
                // Every handler receives requestId unchanged, and sendResultToJs gets it too, so
                // each reply can carry the id of the call it answers.
                if (typeId == 20151) {
                    requestElsaLor(requestId, bizParam);
                } else if (typeId == 20222) {
                    String pdfParam = bizParam;
                    // If getValidAuthKey returns a non-empty key for this bizParam, it goes
                    // straight back to the page; an empty or null key falls through to
                    // requestPinCa, the handler that 20223 reaches every time.
                    String authKey = FendeNixSignUtils.getValidAuthKey(pdfParam);
                    if (TextUtils.isEmpty(authKey)) {
                        requestPinCa(requestId, bizParam);
                    } else {
                        sendResultToJs(requestId, typeId, authKey);
                    }
                } else if (typeId == 20223) {
                    requestPinCa(requestId, bizParam);
                } else if (typeId == 20262) {
                    requestQrCa(requestId, bizParam);
                } else if (typeId == 20264) {
                    requestMedisignCa(requestId, bizParam);
                }
            }

            @Override
            public String getCurrentPatient() {
                // The whole patient is serialised with Gson, unlike the form parameters, which use
                // fastjson; an empty string rather than null is returned when no patient is set.
                if (soldevik != null) {
                    return new Gson().toJson(soldevik);
                }
                return "";
            }

            // The id, visit id and visit number getters share one rule: the Soldevik field, or an
            // empty string when no patient was passed.
            @Override
            public String getCurrentPatientId() {
                if (soldevik != null) {
                    return soldevik.getPatientId();
                }
                return "";
            }

            @Override
            public String getCurrentPatientVisitId() {
                if (soldevik != null) {
                    return soldevik.getVisitId();
                }
                return "";
            }

            @Override
            public String getCurrentPatientVisitNo() {
                if (soldevik != null) {
                    return soldevik.getVisitNo();
                }
                return "";
            }

        });
        // The two objects are registered under separate names: bll_js_interface serves the patient
        // and native-page calls above, and _dsbridge wraps a NursingWebBridge that is given this
        // activity.
        addJsInterface(jsBridge, "bll_js_interface");
        addJsInterface(new DoctorInfoJsBridge(new NursingWebBridge(this)), "_dsbridge");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_nursing_web;
    }

    @Override
    public void initBusinessData(@Nullable Bundle savedInstanceState) {
        super.initBusinessData(savedInstanceState);
        // initView runs before the Intent is read, so both bridges and the refresh listener are in
        // place before pushParamsToWeb first loads the page.
        initView();

        Intent intent = getIntent();
        if (intent != null) {
            Soldevik sb = (Soldevik) intent.getSerializableExtra("soldevik");
            String docId = intent.getStringExtra("docId");
            String docType = intent.getStringExtra("docType");
            String docTypeName = intent.getStringExtra("docTypeName");
            String recId = intent.getStringExtra("recId");
            String recType = intent.getStringExtra("recType");
            String docTitle = intent.getStringExtra("docTitle");
            // Stored even when null, so the bridge getters and onScanResult see an absent patient
            // rather than a stale one.
            soldevik = sb;
            // Without a soldevik no parameters are built and the form page is never loaded.
            if (sb != null) {
                NursingWebParam nursingWebParam = new NursingWebParam();
                nursingWebParam.setCurrentDateTime(DateUtils.getCurrentDate().getTime());
                nursingWebParam.setCookie(ConfigPreferences.getInstance().getServerConfig());

                nursingWebParam.setPatientId(sb.getPatientId());
                nursingWebParam.setPatientName(sb.getPatientName());
                // Login, user and group fields come from AppConstants, not from the patient.
                nursingWebParam.setLoginName(AppConstants.getUserName());
                nursingWebParam.setUserId(AppConstants.getDoctorHisId());
                nursingWebParam.setUserName(AppConstants.getDoctorName());
                nursingWebParam.setGroupCode(AppConstants.getAppId());
                nursingWebParam.setGroupName(AppConstants.getAppName());

                nursingWebParam.setVisitId(sb.getVisitId());
                nursingWebParam.setVisitNo(sb.getVisitNo());
                nursingWebParam.setVisitTime(sb.getVisitTime());
                nursingWebParam.setWardCode(sb.getWardCode());
                nursingWebParam.setWardName(sb.getWardName());
                nursingWebParam.setBedLabel(sb.getBedLabel());
                nursingWebParam.setDeptCode(sb.getDeptCode());
                nursingWebParam.setDeptName(sb.getDeptName());
                nursingWebParam.setInpNo(sb.getInpNo());
                nursingWebParam.setPatientAge(sb.getPatientAge());
                nursingWebParam.setPatientSex(sb.getPatientSex());
                nursingWebParam.setDiagnosis(sb.getDiagnosis());
                nursingWebParam.setAllergys(sb.getAllergys());
                nursingWebParam.setPatientClass(sb.getPatientClass());
                nursingWebParam.setOccupation(sb.getOccupation());
                nursingWebParam.setNation(sb.getNation());
                nursingWebParam.setMaritalStatus(sb.getMaritalStatus());
                nursingWebParam.setPhoneNumber(sb.getPhoneNumber());
                nursingWebParam.setPresentAddressName(sb.getPresentAddressName());

                // Hospital id comes from CommonBusiConstant; the remaining fields are the document
                // extras, each of which may be null when absent from the Intent.
                nursingWebParam.setHosId(CommonBusiConstant.getHosId());
                nursingWebParam.setDocId(docId);
                nursingWebParam.setDocType(docType);
                nursingWebParam.setDocTypeName(docTypeName);
                // docType is sent twice, as docType and as docTypeId.
                nursingWebParam.setDocTypeId(docType);
                nursingWebParam.setDocTitle(docTitle);
                nursingWebParam.setRecId(recId);
                nursingWebParam.setRecType(recType);

                this.nursingWebParam = nursingWebParam;
                // The first load of the form; later loads come only from pull-to-refresh.
                pushParamsToWeb();
            }
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        // The moduleName extra replaces the centre title only when it is non-empty; otherwise the
        // title is left as the base class set it.
        String title = getIntent().getStringExtra("moduleName");
        if (!TextUtils.isEmpty(title)) {
            setTitleCenterText(title);
        }
        // Right-hand scan icon starts openScanner.
        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScanner();
            }
        });
    }

    @Override
    protected ProgressBar getProgressBar() {
        return mProgressBar;
    }

    @Override
    protected ViewGroup getWebContainer() {
        return mContaner;
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    @Override
    public void onScanResult(ScanResultMsg msg) {
        if (msg == null) {
            return;
        }
        // Both ids must be non-empty and equal: with no patient loaded, patientIdNow is empty and
        // every wristband gets the not-current-patient toast, while a matching id such as P1
        // against P1 submits the form.
        if (msg.isPatientCode()) {
            String patientId = msg.getPatientId();
            String patientIdNow = (soldevik != null) ? soldevik.getPatientId() : "";
            if (!TextUtils.isEmpty(patientId) && !TextUtils.isEmpty(patientIdNow) && patientId.equals(patientIdNow)) {
                submitForm();
            } else {
                showErrorToast(ArmsUtils.getString(context, R.string.message_notCurrentPatient));
            }
        } else {
            showErrorToast(ArmsUtils.getString(context, R.string.message_pleaseScanPatientCode));
        }
    }

    @Override
    protected void onPageLoaded(String url) {
        // Stops the pull-to-refresh spinner when a load finishes.
        mRefreshLayout.finishRefresh();
    }

    @Override
    protected WebResourceResponse interceptNativeRequest(WebView view, String url) {
        // The base interception runs first, and its response is passed with the url to
        // WebViewUtils.interceptResource, whose result is what the web view gets.
        WebResourceResponse r = super.interceptNativeRequest(view, url);
        return WebViewUtils.interceptResource(r, url);
    }

    @Override
    protected com.tencent.smtt.export.external.interfaces.WebResourceResponse interceptX5Request(com.tencent.smtt.sdk.WebView view, String url) {
        // The same chaining for the Tencent X5 engine, through WebViewUtils2.
        com.tencent.smtt.export.external.interfaces.WebResourceResponse r = super.interceptX5Request(view, url);
        return WebViewUtils2.interceptResponse(r, url);
    }

    /**
     * Static entry that lets code outside this class run script through the private
     * evaluateScript.
     */
    public static void evaluateScriptOf(NursingWebActivity nursingWebActivity, String script) {
        nursingWebActivity.evaluateScript(script);
    }
}
