/*
 * Runs a QR-code CA login or signature. initData checks the intent, fills queryResultParam and
 * schedules the first poll on the main looper. Each poll asks the presenter to query the server.
 * showAuthResult then finishes the screen, starts the save step, asks the user, or schedules the
 * next poll. Every exit through finishWithResult sets result 20262 before finishing; leaving from
 * confirmExit finishes without setting a result here.
 */
package com.drarodor.mobilenurse_library.mvp.ca.qr;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicCommonActivity;
import com.drarodor.mobilenurse_library.criteria.entity.ca.CaAutoSignParam;
import com.drarodor.mobilenurse_library.criteria.entity.ca.CaFlagEntity;
import com.drarodor.mobilenurse_library.criteria.entity.ca.FendeNixResult;
import com.drarodor.mobilenurse_library.criteria.entity.ca.QuerySignResultParam;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.enums.NoticeLevelEnum;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;

import app.dalsavex.DalsaVexView;
import app.di.activity3.DaggerQrCaSignatureDialogComponent;
import app.dictcache.AppConstants;
import app.listener.DialogCallback;
import app.util2.DateUtils;
import scan2.ScanResultMsg;
import util.qrcode.QrCodeGenerator;

/**
 * CA signature by QR code: shows the code the CA app scans, polls the server until the signature
 * (or, for operationType 1026, the CA login) is done, and returns 20262 with "common_boolean" (and
 * "fendeNixKey" for the login).
 */
@Route("mobilenurse://QrCaSignatureDialogActivity")
public class QrCaSignatureDialogActivity extends BasicCommonActivity<QrCaSignatureDialogPresenter> implements DalsaVexView {

    /**
     * Width and height, in pixels, of the generated QR bitmap.
     */
    private static final int QR_SIZE = 480;

    /**
     * By default the user is asked after 2*60*1000 = 120000 ms in total, with a poll every 2000
     * ms. initData replaces either value when caFlag supplies one.
     */
    private long cyclicTotalTime = 2 * 60 * 1000;
    private long cyclicIntervalTime = 2 * 1000;
    /**
     * Start of the current wait window. It is set when polling starts and reset when the user
     * keeps waiting after a timeout.
     */
    private long waitStartTime;
    /**
     * 1026 selects the CA login flow, whose result carries an auth key. Any other value, 1027 by
     * default, runs the signature flow that ends in autoSign.
     */
    private int operationType = 1027;
    private CaFlagEntity caFlag;

    QuerySignResultParam queryResultParam;

    ImageView img_barCode;
    TextView tv_title;
    TextView tv_message;
    TextView tv_cancel;
    TextView tv_sure;

    /**
     * Main-looper handler, so poll runs on the UI thread. The buttons and onDestroy remove poll
     * from it.
     */
    private final Handler pollHandler = new Handler(Looper.getMainLooper());
    /**
     * Timed polls pass false, which the presenter turns into isNeedKeepQuery = true, so a
     * still-waiting answer reschedules instead of prompting.
     */
    private final Runnable poll = () -> mPresenter.querySignResult(false);

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQrCaSignatureDialogComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_qr_ca_signature_dialog;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        img_barCode = findViewById(R.id.img_qrCaSignatureDialog_barCode);
        tv_title = findViewById(R.id.tv_qrCaSignatureDialog_title);
        tv_message = findViewById(R.id.tv_qrCaSignatureDialog_message);
        tv_cancel = findViewById(R.id.tv_qrCaSignatureDialog_cancel);
        tv_sure = findViewById(R.id.tv_qrCaSignatureDialog_sure);

        caFlag = (CaFlagEntity) getIntent().getSerializableExtra("CaFlagEntity");
        // Without a QR code there is nothing to show, so the screen fails at once with result
        // false and polling never starts.
        if (caFlag == null || TextUtils.isEmpty(caFlag.getCaQRCode())) {
            finishWithResult(false, ArmsUtils.getString(context, R.string.error_caSignatureError), null);
            return;
        }
        operationType = getIntent().getIntExtra("operationType", 1027);
        // The login flow queries by login name with an empty user id. The signature flow queries
        // by the sign data id and the doctor's HIS id, with an empty login name.
        if (operationType == 1026) {
            String loginName = getIntent().getStringExtra("loginName");
            if (TextUtils.isEmpty(loginName)) {
                finishWithResult(false, ArmsUtils.getString(context, R.string.error_caSignatureError), null);
                return;
            }
            queryResultParam.setLoginName(loginName);
            queryResultParam.setUserId("");
        } else {
            queryResultParam.setSignDataId(caFlag.getCaQRSignDataId());
            queryResultParam.setLoginName("");
            queryResultParam.setUserId(AppConstants.getDoctorHisId());
        }
        // The time point sent with every query is fixed once, when the screen opens.
        queryResultParam.setTimePoint(DateUtils.getCurrentDate().getTime());
        if (caFlag.getCaQRCyclicTotalTime() != null) {
            cyclicTotalTime = caFlag.getCaQRCyclicTotalTime();
        }
        if (caFlag.getCaQRCyclicIntervalTime() != null) {
            cyclicIntervalTime = caFlag.getCaQRCyclicIntervalTime();
        }
        if (!TextUtils.isEmpty(caFlag.getCaQRMessage())) {
            tv_message.setText(caFlag.getCaQRMessage());
        }

        // Encodes the QR text from caFlag as a 480 x 480 bitmap.
        Bitmap qrCode = QrCodeGenerator.createQrBitmap(caFlag.getCaQRCode(), QR_SIZE, QR_SIZE, null);
        img_barCode.setImageBitmap(qrCode);

        // The pending poll is removed first so a scheduled query does not run next to the user's.
        // querySignResult(true) makes a still-waiting answer prompt instead of reschedule.
        tv_sure.setOnClickListener(v -> {
            pollHandler.removeCallbacks(poll);
            mPresenter.querySignResult(true);
        });
        // Polling pauses while the exit dialog is open; keep waiting restarts it one interval
        // later.
        tv_cancel.setOnClickListener(v -> {
            pollHandler.removeCallbacks(poll);
            confirmExit("当前界面正在等待完成CA签名验证，您确定要退出？", () -> pollHandler.postDelayed(poll, cyclicIntervalTime));
        });

        // The wait window starts here, so the total time counts from when the QR code is shown.
        waitStartTime = DateUtils.getCurrentDate().getTime();
        pollHandler.postDelayed(poll, cyclicIntervalTime);
    }

    /**
     * Chooses the next step from one answer, in this order. Success finishes the login or starts
     * the save. A failure that is not a waiting state fails the screen. A waiting answer prompts
     * if the user asked, prompts if the window is used up, and otherwise polls again.
     */
    @Override
    public void showAuthResult(Result<FendeNixResult> authResult, boolean isNeedKeepQuery) {
        if (authResult.isSuccessful()) {
            FendeNixResult data = authResult.getData();
            if (operationType == 1026) {
                // A successful login without an auth key still fails, since the caller receives
                // the key in fendeNixKey.
                if (data == null || TextUtils.isEmpty(data.getAuthKEY())) {
                    finishWithResult(false, ArmsUtils.getString(context, R.string.error_emptyFendeNixKEY), null);
                } else {
                    finishWithResult(true, ArmsUtils.getString(context, R.string.message_caLoginSuccess), data.getAuthKEY());
                }
            } else {
                // Signature flow: the signed data is saved through autoSign, and
                // showAutoSignResult ends the screen.
                CaAutoSignParam saveParam = new CaAutoSignParam();
                saveParam.setUserId(AppConstants.getDoctorHisId());
                saveParam.setDalsaVexData(caFlag.getDalsaVexData());
                saveParam.setVelteZaSignData(caFlag.getVelteZaSignData());
                mPresenter.autoSign(saveParam);
            }
        } else if (!authResult.isWaitingDalsaVex()) {
            finishWithResult(false, authResult.getMessage(), null);
        } else if (!isNeedKeepQuery) {
            confirmExit("您还未完成当前CA签名验证操作，确定要退出吗？", () -> pollHandler.postDelayed(poll, cyclicIntervalTime));
        } else if (DateUtils.getCurrentDate().getTime() - waitStartTime >= cyclicTotalTime) {
            confirmExit("您的本次CA签名认证，等待时间已经超出" + DateUtils.formatDuration(cyclicTotalTime) + "，请选择继续等待还是放弃本次签名退出当前界面？", () -> {
                // Keeping on waiting starts a new window and queries at once rather than after one
                // interval.
                waitStartTime = DateUtils.getCurrentDate().getTime();
                mPresenter.querySignResult(false);
            });
        } else {
            // Not timed out yet, so the next query runs one interval later.
            pollHandler.postDelayed(poll, cyclicIntervalTime);
        }
    }

    @Override
    public void showAutoSignResult(Result result) {
        if (result.isSuccessful()) {
            finishWithResult(true, ArmsUtils.getString(context, R.string.message_caSignatureSuccess), null);
        } else {
            finishWithResult(false, result.getMessage(), null);
        }
    }

    /**
     * The toast kind follows succeeded. authKey is null except after a successful login, so
     * fendeNixKey is then null.
     */
    private void finishWithResult(boolean succeeded, String message, String authKey) {
        if (succeeded) {
            showNormalNoticeToast(message);
        } else {
            showErrorNoticeToast(message);
        }
        Intent data = new Intent();
        data.putExtra("common_boolean", succeeded);
        data.putExtra("fendeNixKey", authKey);
        // Both extras are always put on result 20262, whichever way finishWithResult was reached.
        setResult(20262, data);
        finish();
    }

    /** Asks whether to leave; "继续等待" runs keepWaiting, "退出" closes without a signature. */
    private void confirmExit(String message, Runnable keepWaiting) {
        NoticeDialog dialog = new NoticeDialog.Builder(context)
                .setLevel(NoticeLevelEnum.WARNING)
                .setTitle(ArmsUtils.getString(context, R.string.title_dialog_notice))
                .setNegativeButtonText("继续等待")
                .setPositiveButtonText("退出")
                .setCancelable(true)
                .setMessage(message)
                .build();
        dialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onNegative() {
                dialog.dismiss();
                // The dialog is dismissed before keepWaiting reposts the poll or queries again.
                keepWaiting.run();
            }

            @Override
            public void onPositive() {
                dialog.dismiss();
                // Leaving here calls no setResult, unlike finishWithResult.
                finish();
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Stops any queued poll so the chain cannot call the presenter after the screen is gone.
        pollHandler.removeCallbacks(poll);
        super.onDestroy();
    }

    @Override
    public void onScanResult(ScanResultMsg result) {
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
}
