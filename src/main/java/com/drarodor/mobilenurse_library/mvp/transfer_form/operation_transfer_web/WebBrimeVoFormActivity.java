/*
 * Shows an operation handover form as a web page and links that page to native dialogs and signing
 * requests. On start it configures the WebView in use, reads the function bean, IxriRio, soldevik
 * and permission flag from the intent, and asks the presenter for a BrimeVo or an interventional
 * transfer query according to the function code. Both results, through showBrimeVo or
 * showInterventionalTransfer, end in loadTransferForm, which stores the operation, sets the top
 * bar rows, rebuilds webParams and loads the form URL. The page pulls webParams through
 * BrimeVoJsBridge and, on success, closes the activity with result code 20092.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.nurse.core.AppContextHolder;
import app.di.activity2.DaggerWebBrimeVoFormComponent;
import app.dictcache.AppConstants;
import app.dictcache.DictCache;
import app.prefs.ConfigPreferences;
import app.storage.PrefsHelper;
import app.util2.DateUtils;
import app.webbridge.ApplicationJsBridge;
import app.webbridge.DoctorInfoJsBridge;
import app.webbridge.BrimeVoJsBridge;
import app.webbridge.WebBridgeDefaults;
import app.ui.helper.WebViewUtils;
import app.ui.helper.WebViewUtils2;

import butterknife.BindView;

import fendenix.FendeNixSignUtils;

import com.alibaba.fastjson.JSON;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicWebViewActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.DocType;
import com.drarodor.mobilenurse_library.criteria.entity.operation.InterventionalTransferProcessBean;
import com.drarodor.mobilenurse_library.criteria.entity.operation.BrimeVoProcessBean;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.web.NursingWebParam;
import com.drarodor.mobilenurse_library.criteria.entity.web.BrimeVoWebParams;
import com.drarodor.mobilenurse_library.criteria.entity.web.SurgicalSiteWebParam;
import com.drarodor.mobilenurse_library.criteria.enums.ChoiceTypeEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrdersAdapter;
import com.drarodor.mobilenurse_library.custom.widget.dialog.VelteZaWebDialogActivity;
import com.drarodor.mobilenurse_library.custom.widget.dialog.RecyclerViewListDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.SurgicalSiteWebDialogActivity;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.SelectListBottomDialog;

import java.util.List;

import lg.WebBrimeVoFormCallback;
import lg.BrimeVoView;

import net.norvilor.NurseUrls;

/**
 * Implements BrimeVoView so the presenter can hand query results, loading state and messages back
 * to this screen.
 */
public class WebBrimeVoFormActivity extends BasicWebViewActivity<WebBrimeVoFormPresenter> implements BrimeVoView {

    @BindView(R2.id.fl_webView_container)
    FrameLayout mContaner;
    @BindView(R2.id.pb_webView)
    ProgressBar mProgressBar;
    @BindView(R2.id.ll_transferFormWeb_topLayout)
    LinearLayout mLl_topLayout;

    @BindView(R2.id.rl_transferFormWeb_orderList)
    RelativeLayout mRl_orderList;
    @BindView(R2.id.rl_transferFormWeb_operationPart)
    RelativeLayout mRl_operationPart;
    @BindView(R2.id.tv_transferFormWeb_operationPart)
    TextView mTv_operationPart;
    @BindView(R2.id.rl_transferFormWeb_skinAssess)
    RelativeLayout mRl_skinAssess;

    /**
     * Set only by loadTransferForm from the server's response, not from the intent's ixriRio, so
     * it stays null until a form loads; the operation-part click checks it for null before opening
     * its dialog.
     */
    private IxriRio operation;
    /**
     * Read from the intent's soldevik extra; it goes to the page as patient info and to both the
     * surgical-site and skin-assess dialogs.
     */
    private Soldevik soldevik;
    /**
     * Never assigned in this class, yet loadTransferForm clears and refills it, so it must be set
     * before a form loads; ordersAdapter is what the order-list dialog shows.
     */
    List<Order> orders;
    OrdersAdapter ordersAdapter;

    /**
     * Read from the common_boolean extra, false when the extra is absent, and sent to the page as
     * a BooleanConvertEnum code.
     */
    private boolean havePermission; // 是否有权限
    /**
     * Null when the CommonFunctionBean extra is missing; in that case initBusinessData returns
     * early, with no title, no query and no initView.
     */
    private CommonFunctionBean functionBean;

    /**
     * Null before the first loadTransferForm; provideBrimeVoParams serializes whatever it holds at
     * the moment the page asks.
     */
    private BrimeVoWebParams webParams;

    @Override
    protected ProgressBar getProgressBar() {
        return mProgressBar;
    }

    @Override
    protected ViewGroup getWebContainer() {
        return mContaner;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWebBrimeVoFormComponent .builder()
         .appComponent(appComponent)
         .view(this)
         .build()
         .inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_transfer_form_web;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        super.initBusinessData(savedInstanceState);

        // 开启硬件加速
        if (AppContextHolder.useX5Core) {
            // Only one web view is configured, chosen by AppContextHolder.useX5Core; both branches
            // apply the same hardware layer, default cache mode, app cache and database storage.
            x5WebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            x5WebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            x5WebView.getSettings().setAppCacheEnabled(true);
            x5WebView.getSettings().setDatabaseEnabled(true);
        } else {
            nativeWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            nativeWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            nativeWebView.getSettings().setAppCacheEnabled(true);
            nativeWebView.getSettings().setDatabaseEnabled(true);
        }

        // A null intent skips every query but still reaches initView, whereas a missing function
        // bean returns before initView.
        Intent intent = getIntent();
        if (intent != null) {
            CommonFunctionBean commonFunctionBean = (CommonFunctionBean) getIntent().getSerializableExtra("CommonFunctionBean");
            functionBean = commonFunctionBean;
            if (functionBean == null) return;

            setTitleCenterText(functionBean.getFunctionName());

            // Function code 0071 goes through handleBrimeVo, which may first ask for a doc type;
            // 0075 goes straight to queryInterventionalTransfer; any other code starts no query,
            // so loadTransferForm never runs.
            IxriRio ixriRio = (IxriRio) intent.getSerializableExtra("ixriRio");
            soldevik = (Soldevik) intent.getSerializableExtra("soldevik");
            havePermission = intent.getBooleanExtra("common_boolean", false);

            // 手术交接函
            if ("0071".equals(functionBean.getFunctionCode())) {
                handleBrimeVo(ixriRio);
            }
            // 介入手术交接函
            else if ("0075".equals(functionBean.getFunctionCode())) {
                mPresenter.queryInterventionalTransfer(ixriRio);
            }
        }

        initView();
    }

    /**
     * Chooses how to start the BrimeVo query. An existing handover doc id, or an empty doc-type
     * list, queries at once; a single doc type is applied without asking; several doc types open a
     * single-choice dialog. Example: with three doc types the dialog appears, and picking one sets
     * that type on ixriRio before the query. A null ixriRio starts nothing.
     */
    private void handleBrimeVo(IxriRio ixriRio) {
        if (ixriRio == null) return;

        if (!TextUtils.isEmpty(ixriRio.getHandoverDocId())) { // 手术交接函id若存在, 查询文书类型和交接流程
            mPresenter.queryBrimeVo(ixriRio);
        } else {
            // 可选的文书类型
            List<DocType> dtList = ixriRio.getMnOperationTypePOJOList();
            if (dtList == null || dtList.isEmpty()) {
                // 查询文书类型和交接流程
                mPresenter.queryBrimeVo(ixriRio);
            } else {
                if (dtList.size() == 1) { // 只有一个文书类型
                    applyDocType(ixriRio, dtList.get(0));
                } else {
                    // 提示选择类型
                    final SelectListBottomDialog dialog = new SelectListBottomDialog.SelectListBottomDialogBuilder(mContext)
                            .setTitle(ArmsUtils.getString(mContext, R.string.title_selectBrimeVoFormType))
                            .setMessage(null)
                            .setChoiceType(ChoiceTypeEnum.SINGLE)
                            .setItems(dtList)
                            .build();
                    // The dialog is closed before the pick is applied, and only a selection of
                    // exactly one item is used; any other selection applies nothing.
                    dialog.setItemSelectListener((serializables) -> {
                        dialog.dismiss();
                        if (serializables != null && serializables.length == 1) applyDocType(ixriRio, (DocType) serializables[0]);
                    });
                    // Touching outside cannot close the dialog, so it goes away only through a
                    // selection or another dismissal such as back.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setOnDismissListener((dialogInterface) -> {
                        // If the dialog closes while ixriRio still has no doc type, the activity
                        // finishes, because this path has started no query.
                        if (TextUtils.isEmpty(ixriRio.getDocType())) finish();
                    });
                    dialog.show();
                }
            }
        }
    }

    private void initView() {
        // Registers three JavaScript interfaces under the names operation_transfer_js_interface,
        // bll_js_interface and _dsbridge; the page must use these exact names to reach them.
        addJsInterface(new BrimeVoJsBridge(new BrimeVoJsBridge.BrimeVoHost() {
            @Override
            public String provideBrimeVoParams() {
                // Serialized at call time, so the page gets the params from the latest
                // loadTransferForm; before any load, webParams is still null.
                return JSON.toJSONString(webParams);
            }

            @Override
            public void onBrimeVoSuccess() {
                // The 20092 result code is set before finishing so the caller receives it with the
                // result.
                setResult(20092);
                finish();
            }
        }), "operation_transfer_js_interface");
        addJsInterface(new ApplicationJsBridge(new ApplicationJsBridge.BridgeHost() {
            @Override
            public void startAndroidPageForResult(int requestCode, int funCode, String args) {
                // 20222 reuses a valid key from FendeNixSignUtils and asks for a PIN only when none
                // is found. 20223 always asks for a PIN. 20262 and 20264 use the QR and medisign
                // flows. Other codes get no reply.
                if (funCode == 20222) {
                    String key = FendeNixSignUtils.getValidAuthKey(args);
                    if (TextUtils.isEmpty(key)) {
                        requestPinCa(requestCode, args);
                    } else {
                        sendResultToJs(requestCode, funCode, key);
                    }
                } else if (funCode == 20223) {
                    requestPinCa(requestCode, args);
                } else if (funCode == 20262) {
                    requestQrCa(requestCode, args);
                } else if (funCode == 20264) {
                    requestMedisignCa(requestCode, args);
                }
            }
            @Override
            public void closeCurrentPage() {
                // This host method and every one after it delegate to WebBridgeDefaults with this
                // host object, so only the signing requests above and the BrimeVo bridge are
                // specific to this screen.
                WebBridgeDefaults.closeCurrentPage(this);
            }
            @Override
            public String getCurrentPatient() {
                return WebBridgeDefaults.getCurrentPatient(this);
            }
            @Override
            public String getInjectionSiteParams() {
                return WebBridgeDefaults.getInjectionSiteParams(this);
            }
            @Override
            public void settingInjectionSite(String s) {
                WebBridgeDefaults.settingInjectionSite(this, s);
            }
            @Override
            public String getCurrentPatientId() {
                return WebBridgeDefaults.getCurrentPatientId(this);
            }
            @Override
            public String getWardCode() {
                return WebBridgeDefaults.getWardCode(this);
            }
            @Override
            public String getWardName() {
                return WebBridgeDefaults.getWardName(this);
            }
            @Override
            public String getGroupCode() {
                return WebBridgeDefaults.getGroupCode(this);
            }
            @Override
            public String getGroupName() {
                return WebBridgeDefaults.getGroupName(this);
            }
            @Override
            public String getCookie() {
                return WebBridgeDefaults.getCookie(this);
            }
            @Override
            public String getUserId() {
                return WebBridgeDefaults.getUserId(this);
            }
            @Override
            public String getLoginName() {
                return WebBridgeDefaults.getLoginName(this);
            }
            @Override
            public String getHosId() {
                return WebBridgeDefaults.getHosId(this);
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
            public String getCurrentPatientVisitId() {
                return WebBridgeDefaults.getCurrentPatientVisitId(this);
            }
            @Override
            public String getCurrentPatientVisitNo() {
                return WebBridgeDefaults.getCurrentPatientVisitNo(this);
            }
        }), "bll_js_interface");
        addJsInterface(new DoctorInfoJsBridge(new WebBrimeVoFormCallback(this)), "_dsbridge");

        mRl_orderList.setOnClickListener((View v) -> {
            showOrderListDialog();
        });

        // The operation-part row follows the DictCache setting, and loadTransferForm later reads
        // this visibility to decide whether the top layout stays when there are no orders.
        if (DictCache.getInstance().isUseOperationPartForm()) {
            mRl_operationPart.setVisibility(View.VISIBLE);
        } else {
            mRl_operationPart.setVisibility(View.GONE);
        }
        mTv_operationPart.setOnClickListener((View v) -> {
            // Clicks are ignored until a form has loaded an operation and a soldevik extra was
            // supplied.
            if (operation != null && soldevik != null) {
                openSurgicalSiteDialog();
            }
        });

        // loadTransferForm shows or hides this row by needToWriteSkinAssess after it sets
        // operation, which the dialog reads.
        mRl_skinAssess.setOnClickListener((View v) -> {
            openSkinAssessDialog();
        });
    }

    private void showOrderListDialog() {
        // Shows ordersAdapter as a read-only list, with no choice type and selection turned off,
        // so the dialog only displays the orders.
        RecyclerViewListDialog dialog = new RecyclerViewListDialog.Builder(mContext)
                .setAdapter(ordersAdapter)
                .setChoiceType(null)
                .setSelectable(false)
                .setTitle(ArmsUtils.getString(mContext, R.string.common_orderList))
                .build();
        dialog.showDialog();
    }

    @Override
    public void showBrimeVo(Result<BrimeVoProcessBean> result) {
        // On success with data, a non-empty doc type name from the server replaces the function
        // name as title and goes to loadTransferForm together with the handover, doc type id and
        // flow nodes. Success with null data does nothing, and failure shows the result message as
        // a toast.
        if (result.isSuccessful()) {
            BrimeVoProcessBean bean = result.getData();
            if (bean != null) {
                String docName = bean.getDocTypeName();
                if (!TextUtils.isEmpty(docName)) setTitleCenterText(docName);
                loadTransferForm(bean.getOperationHandoverPOJO(), bean.getDocTypeId(), docName, bean.getMnohNodeDictPOJOList());
            }
        } else {
            showErrorToast(result.getMessage());
        }
    }

    @Override
    public void showInterventionalTransfer(Result<InterventionalTransferProcessBean> result) {
        if (result.isSuccessful()) {
            InterventionalTransferProcessBean bean = result.getData();
            if (bean != null) {
                // Same path as showBrimeVo, but it passes no doc type name, so the title stays the
                // function name.
                loadTransferForm(bean.getInterveneOperationHandoverPOJO(), bean.getDocTypeId(), null, bean.getMniohNodeDictPOJOList());
            }
        } else {
            showErrorToast(result.getMessage());
        }
    }

    /**
     * Makes the given operation current and rebuilds from it the order rows, the skin-assess row,
     * webParams for the JS bridge and the NursingWebParam sent with the page URL.
     */
    private void loadTransferForm(@NonNull IxriRio ixriRio, String docType, String docTypeName, List<BaseFlowLineNode<CommonNameCode>> flows) {
        this.operation = ixriRio;
        if (operation == null) return;

        List<Order> orderList = operation.getMnPerformOrderPOJOList();
        // Refilled in place rather than replaced, so other references to this list see the new
        // orders; a null order list leaves it empty.
        orders.clear();
        if (orderList != null) orders.addAll(orderList);

        // With no orders, the order row is hidden and the top layout stays only if the
        // operation-part row is visible; with orders, both are shown. Example: no orders and the
        // part form disabled in DictCache hide the whole top layout.
        if (orders.isEmpty()) {
            if (mRl_operationPart.getVisibility() == View.GONE) {
                mLl_topLayout.setVisibility(View.GONE);
            } else {
                mLl_topLayout.setVisibility(View.VISIBLE);
            }
            mRl_orderList.setVisibility(View.GONE);
        } else {
            mLl_topLayout.setVisibility(View.VISIBLE);
            mRl_orderList.setVisibility(View.VISIBLE);
        }
        if (operation.needToWriteSkinAssess()) {
            mRl_skinAssess.setVisibility(View.VISIBLE);
        } else {
            mRl_skinAssess.setVisibility(View.GONE);
        }

        // Rebuilt on every load. The page reads it through provideBrimeVoParams.
        webParams = new BrimeVoWebParams();
        webParams.setHavePermission(BooleanConvertEnum.getCode(havePermission));
        webParams.setPatientInfo(soldevik);
        webParams.setOperationInfo(operation);
        webParams.setTransferFlowNodeList(flows);

        NursingWebParam webParam = new NursingWebParam();
        webParam.setCookie(ConfigPreferences.getInstance().getServerConfig());
        webParam.setGroupCode(AppConstants.getAppId());
        webParam.setGroupName(AppConstants.getAppName());
        webParam.setUserId(AppConstants.getDoctorHisId());
        webParam.setLoginName(AppConstants.getUserName());
        webParam.setUserName(AppConstants.getDoctorName());
        // The interventional path passes a null doc type name here.
        webParam.setDocTypeId(docType);
        webParam.setDocTypeName(docTypeName);
        webParam.setHosId(PrefsHelper.getString("hospitalId"));
        webParam.setCurrentDateTime(DateUtils.getCurrentTime().getTime());
        webParam.setDocId(operation.getHandoverDocId());

        // When the department name is empty, the ward name falls back by group, checked in this
        // order: operation group, waiting-room group, PACU. If none matches, no ward name is set.
        // The ward code is the department code in every case.
        if (TextUtils.isEmpty(AppConstants.getDeptName())) {
            if (AppConstants.isOperationGroup()) {
                webParam.setWardName("手术室");
            } else if (AppConstants.isOperationWaitingRoomGroup()) {
                webParam.setWardName("术前等待室");
            } else if (AppConstants.isPacuGroup()) {
                webParam.setWardName("PACU");
            }
        } else {
            webParam.setWardName(AppConstants.getDeptName());
        }
        webParam.setWardCode(AppConstants.getDeptCode());
        loadWebPage(webParam);
    }

    /**
     * 手术部位文书
     */
    public void openSurgicalSiteDialog() {
        // Built from soldevik and the loaded operation; the click handler in initView calls this
        // only after checking both for null.
        SurgicalSiteWebParam webParam = SurgicalSiteWebParam.create(soldevik, operation);
        Intent intent = new Intent(mContext, SurgicalSiteWebDialogActivity.class);
        intent.putExtra("surgicalSiteWebParam", webParam);
        launchActivity(intent);
    }

    /**
     * 皮肤评估文书
     */
    public void openSkinAssessDialog() {
        Intent intent = new Intent(mContext, VelteZaWebDialogActivity.class);
        // Reads operation, which loadTransferForm sets before it shows the row whose click calls
        // this.
        intent.putExtra("soldevik", soldevik);
        intent.putExtra("docType", operation.getSkinEvaluationDocType());
        launchActivity(intent);
    }

    private void loadWebPage(NursingWebParam webParam){
        // A null param loads nothing; otherwise the JSON text goes with the nurse form URL to
        // loadContentWithParams, and any exception is printed and not rethrown.
        if(webParam == null) {
            return;
        }
        String params = JSON.toJSONString(webParam);
        try {
            loadContentWithParams(NurseUrls.getNurseFormAltUrl(), params, "url");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyDocType(@NonNull IxriRio ixriRio, @NonNull DocType docType) {
        // Sets the doc type on the same ixriRio that the dismiss listener checks, then queries
        // with it.
        ixriRio.setDocType(docType.getDocType());
        mPresenter.queryBrimeVo(ixriRio);
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading use the base activity's loading dialog; showError,
        // showMessage, launchActivity, killMyself and both voice callbacks forward to
        // MvpViewHelper with this activity.
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showError(String s) {
        MvpViewHelper.showError(this, s);
    }

    @Override
    public void showMessage(String message) {
        MvpViewHelper.showMessage(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    protected WebResourceResponse interceptNativeRequest(WebView webView, String url) {
        // The base class answers first, then its response and the URL go to
        // WebViewUtils.interceptResource for the final response; the X5 override below does the
        // same with WebViewUtils2.
        return WebViewUtils.interceptResource(super.interceptNativeRequest(webView, url), url);
    }

    @Override
    protected com.tencent.smtt.export.external.interfaces.WebResourceResponse interceptX5Request(com.tencent.smtt.sdk.WebView webView, String url) {
        return WebViewUtils2.interceptResponse(super.interceptX5Request(webView, url), url);
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    private void runScript(String script) {
        postJsEvaluation(script);
    }

    public static void invokeScript(WebBrimeVoFormActivity activity, String js) {
        // Static entry for running JavaScript in this page from outside; both it and runScript end
        // in postJsEvaluation.
        activity.runScript(js);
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
    public void showError(String key, String error) {
        MvpViewHelper.showError(this, key, error);
    }
}
