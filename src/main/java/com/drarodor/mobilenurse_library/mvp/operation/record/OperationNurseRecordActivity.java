/*
 * Loads a web page for a surgery's circulating-nurse record, passing it a JSON parameter object
 * built from the scheduled operation in the Intent and from the logged-in user. A header shows
 * patient, operation name and time, and tapping each part opens a popup, a text dialog or a date
 * picker whose input goes to the presenter. The presenter answers through the show* callbacks,
 * which update both the header and operationScheduled. Typed or scanned codes go through
 * ScanCodeManager and then into the page's appMethod.onScanResult. initBusinessData runs initView,
 * then initData, and builds and loads the page only when an operation was supplied.
 */
package com.drarodor.mobilenurse_library.mvp.operation.record;

import ui.datepicker.TimePickerBuilder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.scan.ScanCodeManager;

import app.util2.DateUtils;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicWebViewActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationNameAndDateBean;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationScheduled;
import com.drarodor.mobilenurse_library.criteria.entity.web.OperationNurseParamWeb;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.dialog.CommonInputDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.OperationPatientInfoPopupWindow;
import com.drarodor.mobilenurse_library.custom.widget.input.SearchWithScanLayout;

import app.storage.PrefsHelper;

import app.prefs.ConfigPreferences;

import user.CurrentUser;

import app.nurse.core.AppContextHolder;

import app.di.activity2.OperationNurseRecordComponent;

import app.listener.DialogCallback;

import app.webbridge.DoctorInfoJsBridge;

import app.ui.helper.WebViewUtils;

import app.ui.helper.WebViewUtils2;

import net.norvilor.NurseUrls;

import scan2.ScanResultMsg;

import java.util.Calendar;
import java.util.Date;

import operationrecord.OperationNurseRecordListener;

import operationrecord.OperationNurseRecordViewContract;

/**
 * 手术 - 巡回记录
 *
 */
public class OperationNurseRecordActivity extends BasicWebViewActivity<OperationNurseRecordPresenter> implements
        OperationNurseRecordViewContract {

    /**
     * Bound by OperationNurseRecordActivity_ViewBinding from activity_operation_nurse_record;
     * filled in initData and given listeners in initView.
     */
    @BindView(R2.id.img_operationNurseRecord_titleBack)
    ImageView mImgTitleBack;

    @BindView(R2.id.swsl_operationNurseRecord_searchLayout)
    SearchWithScanLayout mSearchLayout;

    @BindView(R2.id.webViewContainer)
    FrameLayout mWebViewContainer;

    @BindView(R2.id.ll_operationNurseRecord_patientInfo)
    LinearLayout mLlPatientInfo;

    @BindView(R2.id.tv_operationNurseRecord_patientInfo)
    TextView mTvPatientInfo;

    @BindView(R2.id.ll_operationNurseRecord_operationName)
    LinearLayout mLlOperationName;

    @BindView(R2.id.tv_operationNurseRecord_operationName)
    TextView mTvOperationName;

    @BindView(R2.id.ll_operationNurseRecord_operationDate)
    LinearLayout mLlOperationTime;

    @BindView(R2.id.tv_operationNurseRecord_operationDate)
    TextView mTvOperationTime;

    /**
     * Operation read from the Intent; the show* callbacks write saved names and times back into
     * it, so the time picker opens on the latest saved time.
     */
    private OperationScheduled operationScheduled;

    private OperationNurseParamWeb paramWeb;

    /**
     * Read from the Intent, defaulting to 1019; buildParams maps 1019 to tab 1 and 1020 to tab 2,
     * and any other value leaves the tab unset.
     */
    private int operationType;

    /**
     * Created on first use in showPatientInfoPopup and reused for later taps.
     */
    private OperationPatientInfoPopupWindow patientInfoPopup;

    /**
     * Bed details from the first successful queryBed; while null, each patient tap queries again.
     */
    private Soldevik soldevik;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
      // Builds the injection component with this activity as the module and injects this
      // activity's dependencies.
      OperationNurseRecordComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        super.showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        super.dismissLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showNormalToast(message);
    }

   @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onTitleLeftClicked);
        setTitleRight2Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(this::onTitleRightClicked);
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.NONE;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_operation_nurse_record;
    }

    @Override
    public void initBusinessData(Bundle savedInstanceState) {
        // initView runs before initData, so listeners and web settings are in place even when
        // initData finishes the activity early.
        super.initBusinessData(savedInstanceState);

        initView();
        initData();
        // Without an operation no parameters are built and no page is loaded.
        if (operationScheduled == null) {
            return;
        }
        buildParams();
        loadWebPage();
    }

    @Override
    protected ProgressBar getProgressBar() {
        return null;
    }

    @Override
    protected ViewGroup getWebContainer() {
        return mWebViewContainer;
    }



    /**--------------------------------------------------------------------------------*
     * [ 内部方法区 ]
     *--------------------------------------------------------------------------------*/

    private void initData() {
        // If operationScheduled is missing, finish() only schedules closing; initBusinessData
        // stops before buildParams, which dereferences operationScheduled.
        Intent intent = getIntent();
        if (intent != null) {
            operationScheduled = (OperationScheduled) intent.getSerializableExtra("operationScheduled");
            // A missing operationType extra falls back to 1019, which selects tab 1.
            operationType = intent.getIntExtra("operationType", 1019);
        }

        if (operationScheduled  == null) {
            finish();
            return;
        }

        // Bed label and name joined by one space, e.g. label "12" and name "A" show "12 A".
        mTvPatientInfo.setText(operationScheduled.getBedLabel() + " " + operationScheduled.getName());
        mTvOperationName.setText(operationScheduled.getOperationName());
        // A null scheduled time shows an empty field rather than a formatted date.
        if (operationScheduled.getScheduledDateTime() != null) {
            mTvOperationTime.setText(DateUtils.formatDateTime(operationScheduled.getScheduledDateTime()));
        } else {
            mTvOperationTime.setText("");
        }
        // The reply arrives in showOperationNameAndDate and may replace the name and time set just
        // above.
        mPresenter.queryOperationNameAndDate(operationScheduled.getOperationApplyNo());
    }



    private void initView() {
        mImgTitleBack.setOnClickListener(this::onBackClicked);

        mSearchLayout.setOnScanClickListener(this::onScanClicked);
        mSearchLayout.setHint(ArmsUtils.getString(context, R.string.message_pleaseInputOrScanInstrumentBarcode));
        mSearchLayout.setOnSearchClickListener(this::onSearchClicked);

        mLlPatientInfo.setOnClickListener(this::onPatientInfoClicked);
        mLlOperationName.setOnClickListener(this::onOperationNameClicked);
        mLlOperationTime.setOnClickListener(this::onOperationTimeClicked);

        // The same hardware layer and cache settings go to whichever engine
        // AppContextHolder.useX5Core selects.
        if (AppContextHolder.useX5Core) {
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

        // Registers the bridge under the name "_dsbridge", so page script can call back into a
        // listener that wraps this activity.
        addJsInterface(new DoctorInfoJsBridge(new OperationNurseRecordListener(this)), "_dsbridge");

    }

    private void onTitleLeftClicked(View view) {
        finish();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onTitleRightClicked(View view) {
        openScanner();
    }

    private void onScanClicked(View view) {
        openScanner();
    }


    /**
     * The search layout reports its text as the only element; anything else, including a
     * non-String element, is ignored.
     */
    private void onSearchClicked(Object[] params) {
        if (params == null || params.length != 1) {
            return;
        }

        if (!(params[0] instanceof String)) {
            return;
        }

        String message = (String) params[0];
        // Typed text is run through ScanCodeManager like a scanned code, so both paths end in
        // onScanResult.
        ScanCodeManager.getInstance().scan(message, this::handleScanResult);
    }

    /**
     * 处理扫码结果
     */
    private void handleScanResult(ScanResultMsg msg) {
        onScanResult(msg);
    }

    private void onPatientInfoClicked(View view) {
        showPatientInfo();
    }

    private void onOperationNameClicked(View view) {
        showOperationNameDialog();
    }

    private void onOperationTimeClicked(View view) {
        showOperationTimePicker();
    }

    private void evaluateScript(String script) {
        postJsEvaluation(script);
    }

    private void onDateSelected(Date date, View v) {
        // The picked date is sent as epoch milliseconds; the saved value comes back in
        // showOperationId.
        mPresenter.saveOperationDate(operationScheduled.getOperationApplyNo(), date.getTime());
    }

    private void loadWebPage() {
        // Null when initData returned early, in which case nothing is loaded.
        if (paramWeb == null) {
            return;
        }
        // The parameters travel as one fastjson string; an exception from loading is only printed
        // and leaves the container without a page.
        String paramJson = JSON.toJSONString(paramWeb);
        try {
            loadContentWithParams(NurseUrls.getSurgicalCountUrl(),
                    paramJson, "url");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void buildParams() {
        // A fresh object on each call; the operation fields come from operationScheduled, the user
        // fields from CurrentUser.
        paramWeb = new OperationNurseParamWeb();
        paramWeb.setHosId(PrefsHelper.getString("hospitalId"));
        // currentDateTime and recordTime each take their own DateUtils.now() reading.
        paramWeb.setCurrentDateTime(DateUtils.now().getTime());
        // The cookie field carries the server config string from ConfigPreferences.
        paramWeb.setCookie(ConfigPreferences.getInstance().getServerConfig());
        paramWeb.setOrderId(operationScheduled.getOrderId());
        paramWeb.setOperationApplyNo(operationScheduled.getOperationApplyNo());
        paramWeb.setOperationRoomNo(operationScheduled.getOperationRoomNo());
        paramWeb.setPatientId(operationScheduled.getPatientId());
        paramWeb.setPatientName(operationScheduled.getName());
        paramWeb.setRecordTime(DateUtils.now().getTime());
        paramWeb.setVisitId(operationScheduled.getVisitId());
        paramWeb.setVisitNo(operationScheduled.getVisitNo());
        paramWeb.setWardCode(operationScheduled.getWardCode());
        paramWeb.setWardName(operationScheduled.getWardName());

        paramWeb.setUserId(CurrentUser.getUserId());
        paramWeb.setUserName(CurrentUser.getUserName());
        paramWeb.setGroupCode(CurrentUser.getGroupCode());
        paramWeb.setGroupName(CurrentUser.getGroupName());
        paramWeb.setLoginName(CurrentUser.getLoginName());

        // 手术类型 1019 对应网页第 1 个标签页，1020 对应第 2 个
        if (operationType == 1019) {
            paramWeb.setTab(1);
        } else if (operationType == 1020) {
            paramWeb.setTab(2);
        }

    }

    /**
     * 显示修改手术名称对话框
     */
    private void showOperationNameDialog() {
        // The dialog opens prefilled with the name now shown in the header.
        final CommonInputDialog dialog = createCommonInputDialog(ArmsUtils.getString(context, R.string.common_operationTitle),
                ArmsUtils.getString(context, R.string.message_inputOperationName),
                mTvOperationName.getText().toString());

        dialog.setListener(new DialogCallback() {
            @Override
            public void onNegative() {
                dialog.dismiss();
            }

            @Override
            public void onPositive(Object... params) {
                // An empty entry keeps the dialog open and repeats the prompt; only a non-empty
                // name is dismissed and saved.
                String value = (String) params[0];
                if (TextUtils.isEmpty(value)) {
                    showMessage(ArmsUtils.getString(context, R.string.message_inputOperationName));
                    return;
                }
                dialog.dismiss();
                // The saved alias comes back in showOperationName.
                mPresenter.saveOperationName(operationScheduled.getOperationApplyNo(), value);
            }
        });

        dialog.show();
    }

    /**
     * 显示患者详细信息
     */
    private void showPatientInfo() {
        // The bed is fetched once; later taps reuse the cached soldevik, and showBed opens the
        // popup after the first fetch.
        if (soldevik == null) {
            mPresenter.queryBed(operationScheduled.getPatientId(), operationScheduled.getVisitId());
        } else {
            showPatientInfoPopup();
        }
    }

    private void showPatientInfoPopup() {
        if (patientInfoPopup == null) {
            patientInfoPopup = new OperationPatientInfoPopupWindow(this);
        }

        // The popup is shown first and then given the cached soldevik to display.
        patientInfoPopup.showAsDropDown(mLlPatientInfo);
        patientInfoPopup.setPatient(soldevik);
    }

    /**
     * 显示手术时间选择器
     */
    private void showOperationTimePicker() {
        // Starts from DateUtils.calendar() and moves to the scheduled time when one is known.
        Calendar selectedDate = DateUtils.calendar();
        if (operationScheduled.getScheduledDateTime() != null) {
            selectedDate.setTime(new Date(operationScheduled.getScheduledDateTime()));
        }

        // A dialog-style picker opened on selectedDate; the confirmed date goes to onDateSelected.
        new TimePickerBuilder(context, this::onDateSelected)

                .setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(true)
                .setDate(selectedDate)
                .build()
                .show();
      

    }

    /**
     * 转义后可安全放入 JS 单引号字符串
     */
    private static String escapeJs(String value) {
        // Null stays null.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added for quotes and line breaks are
        // not doubled again; e.g. a'b followed by a newline becomes a\'b\n.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**--------------------------------------------------------------------------------*
     * [ 操作回调方法处理 ]
     *--------------------------------------------------------------------------------*/

    @Override
    public void showError(@NonNull String message) {
        showErrorToast(message);
    }

    @Override
    public void onScanResult(ScanResultMsg msg) {
        // A null message is ignored.
        if (msg == null) {
            return;
        }
        String code = msg.getContent();
        // The code is echoed into the search box even when empty.
        mSearchLayout.setSearchContentText(code);
        if (TextUtils.isEmpty(code)) {
            showErrorToast("二维码/条码内容为空");
        }
        // Hands the escaped code to the page as a single-quoted JavaScript string argument.
        callJsMethod("appMethod.onScanResult('" + escapeJs(code) + "')");
    }

    @Override
    public void showOperationName(Result<String> result) {
        // On failure the header and operationScheduled keep their previous name.
        if (!result.isSuccessful()) {
            showError(result.getMessage());
            return;
        }

        String operationName = result.getData();
        mTvOperationName.setText(operationName);
        operationScheduled.setOperationName(operationName);
    }

    @Override
    public void showBed(Result<Soldevik> result) {
        // A null result is dropped silently; a failed one shows its message. In both cases
        // soldevik stays null, so the next tap queries again.
        if (result == null || !result.isSuccessful()) {
            if (result != null) {
                showErrorToast(result.getMessage());
            }
            return;
        }
        // Cached so later taps open the popup without a request.
        soldevik = result.getData();
        showPatientInfoPopup();
    }

    @Override
    public void showOperationId(Result<Long> result) {
        // Reply to saveOperationDate; the data is the saved time in epoch milliseconds.
        if (!result.isSuccessful()) {
            showError(result.getMessage());
            return;
        }
        Long operationTime = result.getData();
        mTvOperationTime.setText(DateUtils.formatDate(operationTime));
        operationScheduled.setScheduledDateTime(operationTime);
    }

    @Override
    public void showOperationNameAndDate(Result<OperationNameAndDateBean> result) {
        // On failure the values set in initData stay in place.
        if (!result.isSuccessful()) {
            showError(result.getMessage());
            return;
        }

        OperationNameAndDateBean nameAndDateBean = result.getData();
        if (nameAndDateBean == null) {
            return;
        }

        String operationAlias = nameAndDateBean.getOperationAlias();
        // An empty alias keeps the name that came with the Intent.
        if (!TextUtils.isEmpty(operationAlias)) {
            mTvOperationName.setText(operationAlias);
            operationScheduled.setOperationName(operationAlias);
        }

        long operationDate =  nameAndDateBean.getOperationDate();
        // A date of zero or less counts as unset and leaves the current time shown.
        if (operationDate > 0) {
            mTvOperationTime.setText(DateUtils.formatDate(operationDate));
            operationScheduled.setScheduledDateTime(operationDate);
        }

    }

    @Override
    protected WebResourceResponse interceptNativeRequest(WebView view, String shouldInterceptRequestUrl) {
        // The base class response and the requested URL are passed to
        // WebViewUtils.interceptResource, whose result is returned; the X5 override does the same
        // through WebViewUtils2.
        WebResourceResponse response = super.interceptNativeRequest(view, shouldInterceptRequestUrl);
        return WebViewUtils.interceptResource(response, shouldInterceptRequestUrl);
    }

    @Override
    protected com.tencent.smtt.export.external.interfaces.WebResourceResponse interceptX5Request(com.tencent.smtt.sdk.WebView x5WebView, String shouldInterceptRequestUrl) {
        com.tencent.smtt.export.external.interfaces.WebResourceResponse response = super.interceptX5Request(x5WebView, shouldInterceptRequestUrl);
        return WebViewUtils2.interceptResponse(response, shouldInterceptRequestUrl);
    }

    /**--------------------------------------------------------------------------------*
     * [ 静态内部方法 ]
     *--------------------------------------------------------------------------------*/

    public static void evaluateScriptOf(OperationNurseRecordActivity activity, String script) {
        // Public static entry to evaluateScript, so code holding only an activity reference can
        // post script into the page.
        activity.evaluateScript(script);
    }
}
