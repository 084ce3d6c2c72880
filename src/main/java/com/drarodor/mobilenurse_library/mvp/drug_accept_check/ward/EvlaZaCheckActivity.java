/*
 * Drives the ward screen for receiving, checking and confirming delivery of a drug bill, turning
 * taps and scans into presenter requests and redrawing from the bean each reply carries. It starts
 * from a bill bean passed in the launching intent, renders it, and prepares the delivery-sign
 * dialog when the bill asks for a delivery staff signature. A scan is read one of two ways: while
 * that dialog is showing it is taken as the delivery staff account, otherwise as a bill number
 * that is checked against cached prefixes and sent for acceptance. The save button submits the
 * memo as the check result, and each successful reply replaces drugInfo and refreshes the views.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check.ward;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;

import butterknife.BindView;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.widget.RecycleViewDividerItemDecoration;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.EvlaZaInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.drug.EvlaZaOrderItemBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DrugDeliveryArriveParam;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.drug.EvlaZaCheckAdapter;
import com.drarodor.mobilenurse_library.custom.widget.dialog.AccountPwdDialog;

import app.drug.di.DaggerEvlaZaCheckComponent;

import app.dictcache.AppConstants;
import app.dictcache.DictCache;

import app.listener.DialogCallback;

import app.ui.helper.StringUtils;

import evlaza.EvlaZaView;

import scan2.ScanResultMsg;

import java.util.List;

import javax.inject.Inject;

public class EvlaZaCheckActivity extends BasicBusinessActivity<EvlaZaCheckPresenter> implements EvlaZaView {

    @BindView(R2.id.tv_evlaZaCheck_packHint)
    TextView mTvPackHint;

    @BindView(R2.id.ll_evlaZaCheck_pack)
    LinearLayout mLlPack;

    @BindView(R2.id.tv_evlaZaCheck_noPackHint)
    TextView mTvNoPackHint;

    @BindView(R2.id.rv_evlaZaCheck_order)
    RecyclerView mRvOrder;

    @BindView(R2.id.tv_evlaZaCheck_drugNum)
    TextView mTvDrugNum;

    @BindView(R2.id.tv_evlaZaCheck_patientNum)
    TextView mTvPatientNum;

    @BindView(R2.id.tv_evlaZaCheck_receiveInfo)
    TextView mTvReceiveInfo;

    @BindView(R2.id.edt_evlaZaCheck_memo)
    EditText mEdtMemo;

    @BindView(R2.id.btn_evlaZaCheck_save)
    Button mBtnSave;

    /**
     * Refilled in place (clear then addAll) by refreshView on every render, followed by
     * notifyDataSetChanged on the adapter.
     */
    @Inject
    List<EvlaZaOrderItemBean> drugOrderItems;

    @Inject
    EvlaZaCheckAdapter adapter;

    /**
     * Current bill; null until the intent extra or a presenter reply supplies one. Save,
     * scan-delivery and the dialog's confirm all read its bill number.
     */
    private EvlaZaInfoBean drugInfo;

    /**
     * Created lazily on first need and reused afterwards; onScanResult checks whether it is
     * showing to decide what a scan means.
     */
    private AccountPwdDialog pwdDialog;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_ward_drug_check;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        initTitle();
        mRvOrder.setLayoutManager(new LinearLayoutManager(this));
        mRvOrder.setAdapter(adapter);
        mRvOrder.addItemDecoration(new RecycleViewDividerItemDecoration(context,
                0, 1,
                context.getResources().getColor(R.color.common_divider_color), false));
        mBtnSave.setOnClickListener((this::onSaveClick));
        // Runs last, after the RecyclerView has its adapter, because refreshView notifies that
        // adapter.
        EvlaZaCheckActivity.this.initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // Without an intent nothing is rendered and drugInfo stays null, which also makes the save
        // button do nothing.
        if (null == intent) {
            return;
        }
        // The extra must hold a serializable EvlaZaInfoBean; a missing extra yields null, which
        // refreshView and showDeliveryDialog both ignore.
        drugInfo = (EvlaZaInfoBean) intent.getSerializableExtra("billDrugInfo");
        refreshView(drugInfo);
        showDeliveryDialog();
    }

    private void initTitle() {
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);
        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(this::onScanClick);
    }

    /**
     * 展示药品送达提示框
     */
    private void showDeliveryDialog() {
        // Nothing to do without a bill or when the bill does not require a delivery staff
        // signature.
        if (null == drugInfo || !drugInfo.needDeliveryStaffSign()) {
            return;
        }
        // The first call builds the dialog and its callback; later calls only restore the title
        // and message, so one listener serves the activity's whole lifetime.
        if (null == pwdDialog) {
            pwdDialog = createAccountPwdDialog("药品送达",
                    "请扫运送人员工牌或者填写账号密码，完成药品送达。");
            pwdDialog.setOnDialogClickListener(new DialogCallback() {
                @Override
                public void onPositive(Object... params) {
                    // Expects exactly two values, user ID then password; any other shape is
                    // ignored without feedback.
                    if (null != params && 2 == params.length) {
                        String userId = (String) params[0];
                        String password = (String) params[1];
                        // Empty fields show a toast and return before reset, so the dialog keeps
                        // what was typed.
                        if (TextUtils.isEmpty(userId)) {
                            showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
                            return;
                        }
                        if (TextUtils.isEmpty(password)) {
                            showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyPassword));
                            return;
                        }
                        pwdDialog.reset();
                        DrugDeliveryArriveParam saveParam = new DrugDeliveryArriveParam();
                        saveParam.setBillNo(drugInfo.getBillNo());
                        saveParam.setGroupCode(AppConstants.getAppId());
                        // Only the MD5 digest of the password goes into the request; the scan path
                        // in onScanResult sends the ID with a null password instead.
                        saveParam.setDeliveryArriveNurse(userId, StringUtils.md5(password));
                        mPresenter.deliverDrug(saveParam);
                    }
                }

                @Override
                public void onNegative() {
                    pwdDialog.reset();
                }
            });
        } else {
            pwdDialog.setTitle("药品送达");
            pwdDialog.setMessage("请扫运送人员工牌或者填写账号密码，完成药品送达。");
        }
        // Called on both the create and the reuse path, after title and message are set.
        pwdDialog.clear();
    }

    private void onSaveClick(View view) {
        // Without a bill there is no bill number to save against.
        if (null == drugInfo) {
            return;
        }
        String memo = mEdtMemo.getText().toString();
        // The presenter's reply arrives in showEvlaZaAccepted, which shows a success message and
        // redraws.
        mPresenter.saveCheck(drugInfo.getBillNo(), memo);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onScanClick(View view) {
        openScanner();
    }

    private void refreshView(EvlaZaInfoBean infoBean) {
        if (null == infoBean) {
            return;
        }

        // 标题
        setTitleCenterText(infoBean.getBillNo());

        // 领取药品信息
        if (TextUtils.isEmpty(infoBean.getDrugQuantity()) && TextUtils.isEmpty(infoBean.getPatientQuantity())) {
            mLlPack.setVisibility(View.GONE);
            mTvPackHint.setVisibility(View.GONE);
        } else {
            mTvDrugNum.setText(infoBean.getDrugQuantity());
            mTvPatientNum.setText(infoBean.getPatientQuantity());
            mLlPack.setVisibility(View.VISIBLE);
            mTvPackHint.setVisibility(View.VISIBLE);
        }

        // 接收信息
        StringBuilder sb = new StringBuilder();
        sb.append("接收信息：");
        // Builds the label, then name plus " | ", then the formatted time; with no name the
        // separator is left out too, and with neither only the label remains.
        if (!TextUtils.isEmpty(infoBean.getReceiveNurseName())) {
            sb.append(infoBean.getReceiveNurseName() + " | ");
        }
        if (null != infoBean.getReceiveDateTime()) {
            sb.append(DateUtils.formatDateTime(infoBean.getReceiveDateTime()));
        }
        mTvReceiveInfo.setText(sb.toString());

        // 备注
        mEdtMemo.setText(infoBean.getMemo());
        // Puts the cursor after the existing memo, or at 0 when it is null or empty, so typing
        // appends.
        mEdtMemo.setSelection(TextUtils.isEmpty(infoBean.getMemo()) ? 0 : infoBean.getMemo().length());

        // 药品清单
        drugOrderItems.clear();
        if (null != infoBean.getDrugList()) {
            drugOrderItems.addAll(infoBean.getDrugList());
            mRvOrder.setVisibility(View.VISIBLE);
            mTvNoPackHint.setVisibility(View.VISIBLE);
        } else {
            mRvOrder.setVisibility(View.GONE);
            mTvNoPackHint.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEvlaZaAccepted(EvlaZaInfoBean drugInfoBean, String billNo) {
        showMessage(ArmsUtils.getString(context, R.string.message_dataSaveSuccess));
        // The returned bean replaces the current bill and is given the bill number that was
        // submitted, so later saves and deliveries reuse it.
        this.drugInfo = drugInfoBean;
        this.drugInfo.setBillNo(billNo);
        refreshView(drugInfo);
    }

    @Override
    public void showEvlaZaChecked(EvlaZaInfoBean drugInfoBean, String billNo) {
        // Same replacement as after a save but without a message, and then the delivery dialog is
        // prepared because the newly accepted bill may require a staff signature.
        this.drugInfo = drugInfoBean;
        this.drugInfo.setBillNo(billNo);
        refreshView(drugInfo);
        // 展示药品送达
        showDeliveryDialog();
    }

    @Override
    public void showDrugDeliveryResult(Result result) {
        // Success shows a toast only; failure plays the error sound and shows the server's
        // message.
        if (result.isSuccessful()) {
            showMessage("送达成功！");
        } else {
            showErrorVoice();
            showErrorDialogToast(result.getMessage());
        }
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    /**
     * 处理扫描结果
     */
    @Override
    public void onScanResult(ScanResultMsg msg) {
        // While the delivery dialog is up, a scan is read as the delivery staff badge rather than
        // a bill number, and the dialog is reset in both branches.
        if (null != pwdDialog && pwdDialog.isShowing()) {
            if (null == drugInfo) {
                // There is no bill to confirm delivery for, so only the error sound plays.
                showErrorVoice();
                pwdDialog.reset();
            } else {
                DrugDeliveryArriveParam saveParam = new DrugDeliveryArriveParam();
                saveParam.setBillNo(drugInfo.getBillNo());
                saveParam.setGroupCode(AppConstants.getAppId());
                saveParam.setDeliveryArriveNurse(msg.getContent(), null);
                mPresenter.deliverDrug(saveParam);
                pwdDialog.reset();
            }
            return;
        }

        String billNo = msg.getContent();
        List<String> billPrefixs = DictCache.getInstance().getEvlaZaAcceptCheckPrefixes();
        // A code must be longer than three characters and its first three must be in the cached
        // prefix list; a code of 3 characters or fewer, or a 10-character code whose first three
        // are not listed, gets the not-a-summary-bill error. A null prefix list rejects every
        // code.
        if (billNo.length() <= 3 || null == billPrefixs || !billPrefixs.contains(billNo.substring(0, 3))) {
            showError(ArmsUtils.getString(context, R.string.message_notSummaryBillNo));
            return;
        }

        // The reply arrives in showEvlaZaChecked.
        mPresenter.acceptDrug(billNo);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the activity's component with this activity as the view and injects this
        // activity's @Inject fields, such as drugOrderItems and adapter.
        DaggerEvlaZaCheckComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showError(@NonNull String message) {
        showErrorToast(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showNormalToast(message);
    }

}
