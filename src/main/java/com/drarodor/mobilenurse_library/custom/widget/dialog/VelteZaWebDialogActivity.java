/*
 * Presents a patient's web form inside an activity sized like a dialog. initBusinessData makes the
 * window transparent; initView scales it to the display, wires a close button and registers two
 * JavaScript bridges. initData then reads the soldevik and document extras from the intent, fills
 * a NursingWebParam from them, from AppConstants and from stored preferences, and loads the nurse
 * form URL with that parameter serialized as JSON. The bridges let page scripts read patient and
 * session values and ask for native signing requests. A scanned patient code that matches the
 * loaded soldevik makes the page submit its form.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import fendenix.FendeNixSignUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicWebViewActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.web.NursingWebParam;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;

import app.ui.helper.DensityUtils;
import app.ui.helper.WebViewUtils;
import app.ui.helper.WebViewUtils2;

import net.norvilor.NurseUrls;

import app.popup.WebDialogListener;

import app.prefs.ConfigPreferences;

import scan2.ScanResultMsg;

import app.dictcache.AppConstants;

import app.util2.DateUtils;

import app.webbridge.ApplicationJsBridge;
import app.webbridge.DoctorInfoJsBridge;
import app.webbridge.WebBridgeDefaults;

/**
 * 护士站下医生表单界面
 */

public class VelteZaWebDialogActivity extends BasicWebViewActivity {

    /**
     * Host view for the web content, handed to the base class through getWebContainer;
     * mProgressBar is exposed the same way through getProgressBar.
     */
    @BindView(R.id.contaner)
    FrameLayout mContaner;
    @BindView(R.id.tv_close)
    TextView mTv_close;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    /**
     * Set only by initData from the intent extra. It stays null when the intent has none, and then
     * the bridge getters return empty strings and every patient scan ends in the
     * not-current-patient toast.
     */
    private Soldevik soldevik;
    /**
     * Built only when soldevik is present; sendParamsToWeb does nothing while it is null.
     */
    private NursingWebParam webParam;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_surgical_site_web_dialog;
    }

    @Override
    public void initBusinessData(@Nullable Bundle savedInstanceState) {
        // Base setup runs first, then the window background, the views and bridges, and only then
        // initData, so both bridges are registered before the form page is loaded.
        super.initBusinessData(savedInstanceState);
        onPreInit();

        getWindow().setBackgroundDrawableResource(R.color.transparent);

        initView();
        initData();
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
        return TitleBarTypeEnum.NONE;
    }

    private void initView() {
        Display display = DensityUtils.getDisplay(context);
        if (display != null) {
            // Sizes the window to 85% of the display width and 90% of its height, truncated to
            // int; a 1080 x 1920 display gives 918 x 1728. When no Display is found, the window
            // keeps its layout size.
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // 宽高设置
            layoutParams.width = Double.valueOf(display.getWidth() * 0.85).intValue();
            layoutParams.height = Double.valueOf(display.getHeight() * 0.9).intValue();
            getWindow().setAttributes(layoutParams);
        }

        // Fixes the web content's starting zoom at 100 before any page is loaded.
        setWebInitialScale(100);
        mTv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close text only finishes the activity; no result is set here.
                finish();
            }
        });

        // Exposes patient and session data to page scripts under the name bll_js_interface;
        // patient getters return an empty string, not null, when no soldevik is loaded.
        addJsInterface(new ApplicationJsBridge(new ApplicationJsBridge.BridgeHost() {
            @Override
            public String getCurrentPatientId() {
                if (soldevik != null) {
                    return soldevik.getPatientId();
                }
                return "";
            }

            @Override
            public void startAndroidPageForResult(int requestCode, int androidCode, String wParam) {
                // Routes a page request by androidCode: 20151 goes to requestElsaLor, 20222 first
                // looks for a still-valid key, 20223 always asks for a PIN, 20262 and 20264 start
                // the QR and Medisign requests, and any other code is ignored with no reply to the
                // page.
                if (androidCode == 20151) {
                    requestElsaLor(requestCode, wParam);

                } else if (androidCode == 20222) {
                    // A non-empty key from FendeNixSignUtils is sent straight back to the page
                    // with the same requestCode and androidCode, which skips the PIN request; an
                    // empty or null result falls back to requestPinCa.
                    String validDalsavex = FendeNixSignUtils.getValidAuthKey(wParam);
                    if (TextUtils.isEmpty(validDalsavex)) {
                        requestPinCa(requestCode, wParam);
                    } else {
                        sendResultToJs(requestCode, androidCode, validDalsavex);
                    }

                } else if (androidCode == 20223) {
                    requestPinCa(requestCode, wParam);

                } else if (androidCode == 20262) {
                    requestQrCa(requestCode, wParam);

                } else if (androidCode == 20264) {
                    requestMedisignCa(requestCode, wParam);
                }
            }

            @Override
            public String getCurrentPatientVisitId() {
                if (soldevik != null) {
                    return soldevik.getVisitId();
                }
                return "";
            }

            @Override
            public void closeCurrentPage() {
                // Here this is the anonymous BridgeHost, not the activity, so the shared defaults
                // receive the bridge host.
                WebBridgeDefaults.closeCurrentPage(this);
            }

            @Override
            public String getCurrentPatient() {
                if (soldevik != null) {
                    // Serializes the whole soldevik with Gson; without one, the page gets an empty
                    // string rather than JSON.
                    return new Gson().toJson(soldevik);
                }
                return "";
            }

            @Override
            public String getInjectionSiteParams() {
                return WebBridgeDefaults.getInjectionSiteParams(this);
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
            public String getCurrentPatientVisitNo() {
                if (soldevik != null) {
                    return soldevik.getVisitNo();
                }
                return "";
            }

            @Override
            public String getCookie() {
                return WebBridgeDefaults.getCookie(this);
            }

            @Override
            public String getGroupName() {
                return WebBridgeDefaults.getGroupName(this);
            }

            @Override
            public String getWardCode() {
                return WebBridgeDefaults.getWardCode(this);
            }

            @Override
            public String getLoginName() {
                return WebBridgeDefaults.getLoginName(this);
            }

            @Override
            public String getGroupCode() {
                return WebBridgeDefaults.getGroupCode(this);
            }

            @Override
            public String getUserId() {
                return WebBridgeDefaults.getUserId(this);
            }

            @Override
            public void settingInjectionSite(String modifyTime) {
                WebBridgeDefaults.settingInjectionSite(this, modifyTime);
            }

            @Override
            public String getStaffName() {
                return WebBridgeDefaults.getStaffName(this);
            }

            @Override
            public String getHosId() {
                return WebBridgeDefaults.getHosId(this);
            }
        }), "bll_js_interface");

        // The second bridge is named _dsbridge and gives page scripts a DoctorInfoJsBridge backed
        // by a WebDialogListener around this activity.
        addJsInterface(new DoctorInfoJsBridge(new WebDialogListener(this)), "_dsbridge");
    }

    /**
     * Reads the soldevik and document extras; without an intent or soldevik no parameters are built
     * and the form page is never loaded.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        // Every extra is read before the null check; a missing string extra comes back as null and
        // is copied into webParam as null.
        Soldevik soldevik = (Soldevik) intent.getSerializableExtra("soldevik");
        String docId = intent.getStringExtra("docId");
        String docType = intent.getStringExtra("docType");
        String docTypeName = intent.getStringExtra("docTypeName");
        String recId = intent.getStringExtra("recId");
        String recType = intent.getStringExtra("recType");
        String docTitle = intent.getStringExtra("docTitle");

        this.soldevik = soldevik;
        if (soldevik == null) {
            return;
        }


        webParam = new NursingWebParam();
        // The timestamp is taken once, when the form data is built, and the cookie field carries
        // the stored server configuration.
        webParam.setCurrentDateTime(DateUtils.getCurrentDate().getTime());
        webParam.setCookie(ConfigPreferences.getInstance().getServerConfig());

        webParam.setPatientId(soldevik.getPatientId());
        webParam.setPatientName(soldevik.getPatientName());
        // User identity comes from AppConstants, not from soldevik: the user name as loginName,
        // getDoctorHisId as userId and the doctor's name as userName.
        webParam.setLoginName(AppConstants.getUserName());
        webParam.setUserId(AppConstants.getDoctorHisId());
        webParam.setUserName(AppConstants.getDoctorName());

        webParam.setGroupCode(AppConstants.getAppId());
        webParam.setGroupName(AppConstants.getAppName());


        webParam.setVisitId(soldevik.getVisitId());
        webParam.setVisitNo(soldevik.getVisitNo());
        webParam.setVisitTime(soldevik.getVisitTime());

        webParam.setWardCode(soldevik.getWardCode());
        webParam.setWardName(soldevik.getWardName());

        webParam.setBedLabel(soldevik.getBedLabel());
        webParam.setDeptCode(soldevik.getDeptCode());

        webParam.setDeptName(soldevik.getDeptName());
        webParam.setInpNo(soldevik.getInpNo());

        webParam.setPatientAge(soldevik.getPatientAge());
        webParam.setPatientSex(soldevik.getPatientSex());

        webParam.setDiagnosis(soldevik.getDiagnosis());
        webParam.setAllergys(soldevik.getAllergys());

        webParam.setPatientClass(soldevik.getPatientClass());
        webParam.setOccupation(soldevik.getOccupation());

        webParam.setNation(soldevik.getNation());
        webParam.setMaritalStatus(soldevik.getMaritalStatus());

        webParam.setPhoneNumber(soldevik.getPhoneNumber());
        webParam.setPresentAddressName(soldevik.getPresentAddressName());

        webParam.setHosId(CommonBusiConstant.getHosId());

        webParam.setDocId(docId);
        webParam.setDocType(docType);
        webParam.setDocTypeName(docTypeName);
        // docTypeId receives the same docType extra, so the two fields always carry one value.
        webParam.setDocTypeId(docType);
        webParam.setDocTitle(docTitle);

        webParam.setRecId(recId);
        webParam.setRecType(recType);

        // Only reached when a soldevik exists, so webParam is non-null here.
        sendParamsToWeb();
    }

    private void sendParamsToWeb() {
        if (webParam == null) {
            return;
        }

        // webParam is serialized with fastjson and passed with the nurse form URL to the inherited
        // loader; any exception there is printed and not rethrown, so the activity stays open.
        String param = JSON.toJSONString(webParam);
        try {
            loadContentWithParams(NurseUrls.getNurseFormUrl(), param, "url");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void evaluateJs(String js) {
        // Hands the script to postJsEvaluation; outside code reaches it only through evaluateJsOn.
        postJsEvaluation(js);
    }

    private void submitForm() {
        // Calls the page's appMethod.submitForm(); in this class it runs only after onScanResult
        // has matched the patient.
        String js = "appMethod.submitForm()";

        callJsMethod(js);
    }

    /**
     * Submits the form only when a scanned patient code matches the current soldevik's patient id;
     * any other scan shows an error toast.
     */
    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
        if (scanResultMsg == null) {
            return;
        }
        if (!scanResultMsg.isPatientCode()) {
            showErrorToast(ArmsUtils.getString(context, R.string.message_pleaseScanPatientCode));
            return;

        } else {
            String validPatientId = scanResultMsg.getPatientId();
            String curPatientId = null;
            // curPatientId is non-empty inside this block, so equals is never called on null.
            // Example: a scanned id P100 against soldevik id P100 submits, while P101, an empty
            // scanned id or a missing soldevik all fall through to the toast below.
            if (soldevik != null && !TextUtils.isEmpty(soldevik.getPatientId())) {
                curPatientId = soldevik.getPatientId();

                if (!TextUtils.isEmpty(validPatientId) && curPatientId.equals(validPatientId)) {
                    submitForm();
                    return;
                }
            }
        }
        showErrorToast(ArmsUtils.getString(context, R.string.message_notCurrentPatient));
    }

    /**
     * 提供android层的拦截
     */
    @Override
    protected WebResourceResponse interceptNativeRequest(WebView view, String url) {
        // The base response is passed through WebViewUtils.interceptResource with the URL, and
        // whatever that returns is what the web view receives.
        WebResourceResponse superResp = super.interceptNativeRequest(view, url);
        superResp = WebViewUtils.interceptResource(superResp, url);
        return superResp;
    }

    @Override
    protected com.tencent.smtt.export.external.interfaces.WebResourceResponse interceptX5Request(com.tencent.smtt.sdk.WebView view, String url) {
        // Same two-step chain for the X5 web view, using WebViewUtils2.interceptResponse.
        com.tencent.smtt.export.external.interfaces.WebResourceResponse superResp = super.interceptX5Request(view, url);
        superResp = WebViewUtils2.interceptResponse(superResp, url);
        return superResp;
    }

    /**
     * Static entry point that lets holders of an instance run script despite evaluateJs being
     * private; webDialog must not be null.
     */
    public static void evaluateJsOn(VelteZaWebDialogActivity webDialog, String js) {
        webDialog.evaluateJs(js);
    }

    /**
     * Empty hook called at the start of initBusinessData, after the base setup and before the
     * window is configured.
     */
    private void onPreInit() {
    }
}
