/*
 * Hosts a CA signing page in a web view and polls the presenter for the signing result until it
 * succeeds, the user gives up, or an error closes the screen. initBusinessData reads a
 * CaFlagEntity and an operation type from the intent, fills the injected query parameter and loads
 * the page. Once the CA URL itself has loaded, restartWaitTimer sends the first query and opens a
 * time window. Each waiting answer schedules the next query through handler2, and an expired
 * window asks whether to keep waiting. Every result handed back to the caller goes through
 * finishWithResult.
 */
package com.drarodor.mobilenurse_library.mvp.ca.medisign;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicWebViewActivity;
import com.drarodor.mobilenurse_library.criteria.entity.ca.FendeNixResult;
import com.drarodor.mobilenurse_library.criteria.entity.ca.CaAutoSignParam;
import com.drarodor.mobilenurse_library.criteria.entity.ca.CaFlagEntity;
import com.drarodor.mobilenurse_library.criteria.entity.ca.QuerySignResultParam;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.enums.NoticeLevelEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;

import app.di.activity3.DaggerMedisignCaComponent;

import app.listener.DialogCallback;
import app.listener.NoticeDialogAction;

import java.io.Serializable;

import app.ca.medisign.MedisignCaView;

import app.util2.DateUtils;

import app.ui.helper.SoftKeyboardFixer;
import app.ui.helper.StringUtils;

import app.dictcache.AppConstants;

/**
 *      CA对接 - CA页面
 */
@Route("mobilenurse://MedisignCaDialogActivity")
public class MedisignCaActivity extends BasicWebViewActivity<MedisignCaPresenter> implements MedisignCaView {

    /**
     * Message code that handler2 sends and removes to schedule the next signing-result query.
     */
    private final int pollMessageId = 10;
    /**
     * Length of one waiting window in milliseconds, two minutes by default, replaced by caFlag's
     * value when present. Once it has passed, the next waiting answer opens a dialog instead of
     * polling again.
     */
    private long cyclicTotalTime = 2 * 60 * 1000;
    /**
     * Delay in milliseconds between polls, two seconds by default. With both defaults a window
     * holds at most about 60 queries, since each one also waits for its answer.
     */
    private long cyclicIntervalTime = 2 * 1000;
    /**
     * Start of the current waiting window in milliseconds. It stays -1 until restartWaitTimer runs
     * after the CA page loads.
     */
    private long lastSignTime = -1;
    /**
     * 1026 selects the login flow that returns an auth key. Any other value, 1027 by default,
     * makes a successful query submit an automatic sign.
     */
    private int operationType = 1027;

    private CaFlagEntity caFlag;

    /**
     * Injected through MedisignCaActivityMembersInjector and filled in initBusinessData. It must
     * be injected before that method runs, or its setters are called on null.
     */
    QuerySignResultParam signResultParam;

    @BindView(R2.id.fl_webView_container)
    FrameLayout mContaner;
    @BindView(R2.id.pb_webView)
    ProgressBar mProgressBar;
    @BindView(R2.id.tv_medisignCaDialog_cancel)
    TextView tv_cancel;
    @BindView(R2.id.tv_medisignCaDialog_sure)
    TextView tv_finish;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as its module and injects the activity's
        // fields.
        DaggerMedisignCaComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_medisign_ca_dialog;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        super.initBusinessData(savedInstanceState);

        SoftKeyboardFixer.assistActivity(this);

        // A missing extra leaves caFlag null. A null flag or an empty CA URL closes the screen
        // with the signature error before any other setup.
        Serializable caSerializable = getIntent().getSerializableExtra("CaFlagEntity");
        caFlag = caSerializable != null ? (CaFlagEntity) caSerializable : null;
        String caUrl = caFlag != null ? caFlag.getCaUrl() : null;

        if (caFlag == null || TextUtils.isEmpty(caUrl)) {
            finishWithError(ArmsUtils.getString(context, R.string.error_caSignatureError));
            return;
        }

        operationType = getIntent().getIntExtra("operationType", 1027);
        // In the login flow the query is keyed by the intent's login name, with an empty user id.
        // The other branch keys it by the QR sign data id and AppConstants.getDoctorHisId(), with
        // an empty login name.
        if (operationType == 1026) {
            String loginName = getIntent().getStringExtra("loginName");
            if (TextUtils.isEmpty(loginName)) {
                finishWithError(ArmsUtils.getString(context, R.string.error_caSignatureError));
                return;
            }

            signResultParam.setLoginName(loginName);
            signResultParam.setUserId("");
        } else {
            signResultParam.setSignDataId(caFlag.getCaQRSignDataId());
            signResultParam.setLoginName("");
            signResultParam.setUserId(AppConstants.getDoctorHisId());
        }
        // Stamps the query with the current time.
        signResultParam.setTimePoint(DateUtils.getCurrentDate().getTime());

        // A null value from caFlag keeps the default.
        if (caFlag.getCaQRCyclicTotalTime() != null) {
            cyclicTotalTime = caFlag.getCaQRCyclicTotalTime();
        }

        if (caFlag.getCaQRCyclicIntervalTime() != null) {
            cyclicIntervalTime = caFlag.getCaQRCyclicIntervalTime();
        }

        String titleMessage = caFlag.getCaQRMessage();
        if (!TextUtils.isEmpty(titleMessage)) {

        }

        tv_finish.setOnClickListener(this::onFinishClicked);
        tv_cancel.setOnClickListener(this::onCancelClicked);

        // The page is loaded last. Polling does not start here but in onPageLoaded, once the CA
        // URL has appeared.
        loadCaUrl(caUrl);
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.NONE;
    }

    @Override
    @NonNull
    protected int getStatusBarColorRes() {
        return android.R.color.transparent;
    }

    /**
     *       完成 按钮点击事件
     */
    private void onFinishClicked(View view) {
        // Drops any queued poll so this explicit query, flagged true, is the only one sent. If it
        // still answers waiting, handleWaiting asks the user instead of polling.
        handler2.removeMessages(pollMessageId);
        mPresenter.querySignResult(true);
    }

    /**
     *       取消 按钮点击事件
     */
    private void onCancelClicked(View view) {
        // Polling stops while the dialog is open. Continuing schedules one poll after the
        // interval; exiting finishes without setting a result.
        handler2.removeMessages(pollMessageId);
        showExitConfirmDialog("当前界面正在等待完成CA签名验证，您确定要退出？", new NoticeDialogAction() {
            @Override
            public void onContinue() {
                handler2.sendEmptyMessageDelayed(pollMessageId, cyclicIntervalTime);
            }

            @Override
            public void onExit() {
                finish();
            }
        });
    }

    /**
     *      获取WebView的进度条
     * @return 返回进度条控件
     */
    @Override
    protected ProgressBar getProgressBar() {
        return mProgressBar;
    }

    /**
     *      返回WebView 的容器控件
     * @return 返回FrameLayout控件
     */
    @Override
    protected ViewGroup getWebContainer() {
        return mContaner;
    }

    /**
     *      ca登录授权结果
     * @param result 返回结果
     * @param fromFinishButton 点击完成时为true
     */
    @Override
    public void showAuthResult(Result<FendeNixResult> result, boolean fromFinishButton) {
        // Success goes to handleAuthResult. A waiting answer from isWaitingDalsaVex keeps polling
        // or asks the user, and any other answer closes the screen with the server message.
        if(result.isSuccessful()){
            handleAuthResult(result.getData());
        }else {
            if(result.isWaitingDalsaVex()){
                handleWaiting(fromFinishButton);
            }else {
                finishWithError(result.getMessage());
            }
        }
    }

    @Override
    public void showAutoSignResult(Result result) {
        // The caller receives true with the success text or false with the server message; no auth
        // key is returned on this path.
        if(result.isSuccessful()){
            finishWithResult(true, ArmsUtils.getString(context, R.string.message_caSignatureSuccess), null);
        }else {
            finishWithResult(false, result.getMessage(), null);
        }
    }

    /**
     *
     * @param successed 是否成功
     * @param message 提示信息
     * @param authKey 设备授权密钥
     */
    private void finishWithResult(boolean successed, String message, String authKey){
        // Success shows a normal toast; failure plays the error voice and then shows an error
        // toast.
        if(successed){
            showNormalNoticeToast(message);
        }else {
            showErrorVoice();
            showErrorNoticeToast(message);
        }

        // The caller reads "common_boolean" and "fendeNixKey" under result code 20264. The key is
        // null on every path except a successful login.
        Intent data = new Intent();
        data.putExtra("common_boolean", successed);
        data.putExtra("fendeNixKey", authKey);

        setResult(20264, data);
        finish();
    }

    /**
     * 异常结束当前页面
     * @param detail
     */
    private void finishWithError(String detail){
        finishWithResult(false, detail, null);
    }

    /**
     *      加载Ca登录页面
     * @param url
     */
    private void loadCaUrl(String url){
        // Any exception from loading is printed and swallowed, so the screen stays open.
        try {
            loadContentWithParams(url, null, "url");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The no-argument Handler uses the looper of the thread that creates the activity, so each
     * poll reaches the presenter on that thread. Messages other than pollMessageId are ignored.
     */
    Handler handler2 = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            if(msg.what == pollMessageId){
                mPresenter.querySignResult(false);
            }
        }
    };

    /**
     * 处理签名验证成功之后的展示
     */
    private void handleAuthResult(FendeNixResult authResult){
        // For 1026, a null result or an empty auth key is a failure; otherwise the key goes back
        // to the caller. For other types the sign request is built from the doctor id and caFlag's
        // sign data, and its answer arrives in showAutoSignResult.
        if(operationType == 1026){
            if(authResult == null || TextUtils.isEmpty(authResult.getAuthKEY())){
                finishWithResult(false, ArmsUtils.getString(context, R.string.error_emptyFendeNixKEY), null);
            }else {
                finishWithResult(true, ArmsUtils.getString(context, R.string.message_caLoginSuccess), authResult.getAuthKEY());
            }
        }else {
            CaAutoSignParam saveParam = new CaAutoSignParam();
            saveParam.setUserId(AppConstants.getDoctorHisId());
            saveParam.setDalsaVexData(caFlag.getDalsaVexData());
            saveParam.setVelteZaSignData(caFlag.getVelteZaSignData());
            mPresenter.autoSign(saveParam);
        }
    }

    /**
     *      处理签名结果等待
     * @param fromFinishButton 点击完成按钮时为true
     */
    private void handleWaiting(boolean fromFinishButton){
        if(fromFinishButton){
            showExitConfirmDialog("您还未完成当前CA签名验证操作，确定要退出吗？", new NoticeDialogAction() {
                @Override
                public void onContinue() {
                    // Resumes polling without resetting lastSignTime, so the window still counts
                    // from the last restart.
                    handler2.sendEmptyMessageDelayed(pollMessageId, cyclicIntervalTime);
                }

                @Override
                public void onExit() {
                    finish();
                }
            });
        }else {
            // The time since restartWaitTimer decides between another poll and the timeout dialog.
            // With a 120000 ms window and lastSignTime 1000, an answer at 121000 gives 120000,
            // which is not below the window, so the dialog appears. At 120999 the next poll is
            // scheduled 2000 ms later.
            if((DateUtils.getCurrentDate().getTime() - lastSignTime) >= cyclicTotalTime){
                showExitConfirmDialog("您的本次CA签名认证，等待时间已经超出" + DateUtils.formatDuration(cyclicTotalTime) + "，请选择继续等待还是放弃本次签名退出当前界面？", new NoticeDialogAction() {
                    @Override
                    public void onContinue() {
                        // Continuing after a timeout sends a query at once and opens a fresh
                        // window.
                        restartWaitTimer();
                    }

                    @Override
                    public void onExit() {
                        finish();
                    }
                });
            }else {
                handler2.sendEmptyMessageDelayed(pollMessageId, cyclicIntervalTime);
            }
        }
    }

    private void restartWaitTimer(){
        // Clears any queued poll so only this immediate query runs, then restarts the window from
        // now.
        handler2.removeMessages(pollMessageId);
        mPresenter.querySignResult(false);
        lastSignTime = DateUtils.getCurrentDate().getTime();
    }

    @Override
    protected void onDestroy() {
        // Removing queued polls keeps the handler from calling the presenter after the activity is
        // destroyed.
        handler2.removeMessages(pollMessageId);
        super.onDestroy();
    }

    @Override
    protected boolean handleNativeUrlOverride(WebView view, String url) {
        // URLs that StringUtils.isSettingsIntent matches are blocked with a toast and reported as
        // handled; all others go to the base class.
        if (StringUtils.isSettingsIntent(url)) {
            showNormalNoticeToast("拦截到不支持的链接协议：" + url);
            return true;
        } else {
            return super.handleNativeUrlOverride(view, url);
        }
    }

    @Override
    protected boolean handleX5UrlOverride(com.tencent.smtt.sdk.WebView webView, String url) {
        // The same check as handleNativeUrlOverride, for the com.tencent.smtt.sdk web view.
        if (StringUtils.isSettingsIntent(url)) {
            showNormalNoticeToast("拦截到不支持的链接协议：" + url);
            return true;
        } else {
            return super.handleX5UrlOverride(webView, url);
        }
    }

    @Override
    protected void onPageLoaded(String url) {
        super.onPageLoaded(url);

        // Only the CA URL itself starts the wait, so loading any other page does not reset the
        // window.
        if(!TextUtils.isEmpty(url) && url.equals(caFlag.getCaUrl())){
            //页面加载出来才开始等待签名结果
            restartWaitTimer();
        }
    }

    /**
     *      CA结果等待循环弹框
     * @param message
     * @param action
     */
    private void showExitConfirmDialog(String message, NoticeDialogAction action){
        // The negative button "继续等待" calls onContinue and the positive button "退出" calls onExit.
        // The dialog is dismissed before either action runs.
        final NoticeDialog dialog = new NoticeDialog.Builder(context)
                .setNoticeLevel(NoticeLevelEnum.WARNING)
                .setDoubleButton(true)
                .setCancelable(true)
                .setNegativeText("继续等待")
                .setPositiveText("退出")
                .setTitle(ArmsUtils.getString(context, R.string.title_dialog_notice))
                .setMessage(message)
                .create();
        dialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onNegative() {
                dialog.dismiss();
                action.onContinue();
            }

            @Override
            public void onPositive() {
                dialog.dismiss();
                action.onExit();
            }
        });
        dialog.show();
    }

}
