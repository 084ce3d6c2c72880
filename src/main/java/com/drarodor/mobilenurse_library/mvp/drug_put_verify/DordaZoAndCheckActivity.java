/*
 * Runs the drug-handling screen: a nurse picks one handling step (put drug, verify after put, ward
 * dispensing, verify after dispensing), scans an order label, and the screen lists that order's
 * drugs and can check them against the chosen step. Scans go through onScanResult to the
 * presenter's queryOrders, and showPatientOrders fills the shared orders list and may call
 * checkOrders. The presenter then reports back through the show*Result/Detail callbacks, which
 * play sounds, show dialogs and re-query the same label. The fields scanResult and dispensingList
 * carry state between these calls. While the double-sign dialog is open, a scan is read as an
 * employee card that signs the pending dispensings.
 */
package com.drarodor.mobilenurse_library.mvp.drug_put_verify;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.enums.DrugUseNodeEnum;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PutDrugParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.VerifyAfterPutDrugParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardDispensing;
import com.drarodor.mobilenurse_library.criteria.enums.ExecuteResultEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.drug.DordaZoAndCheckAdapter;
import com.drarodor.mobilenurse_library.custom.widget.dialog.AccountPwdDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.mvp.drug_put_verify.query_statistics.DrugQueryStatisticsActivity;

import app.drug.di.DaggerDordaZoAndCheckComponent;

import app.dictcache.DictCache;

import scan2.ScanResultMsg;

import dordazo.DordaZoVerifyView;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import app.listener.ConfirmDialogs;
import app.listener.DialogCallback;

import app.ui.helper.SoundPlayUtils;
import app.ui.helper.StringUtils;
import app.ui.helper.ViewUtils;

/**
 * 药品处置（执行、核对）
 */

@Route("mobilenurse://DordaZoAndCheckActivity")
public class DordaZoAndCheckActivity extends BasicBusinessActivity<DordaZoAndCheckPresenter> implements
        DordaZoVerifyView {

    /**
     * Container for the four step check boxes; it is hidden when there is nothing to choose, and
     * getCheckedNodeCode then ignores the boxes.
     */
    @BindView(R2.id.ll_dordaZoAndCheck_nodeList)
    LinearLayout mLl_nodeList;
    @BindView(R2.id.cb_dordaZoAndCheck_put)
    CheckBox mCb_put;
    @BindView(R2.id.cb_dordaZoAndCheck_verify)
    CheckBox mCb_verify;
    @BindView(R2.id.cb_dordaZoAndCheck_dispensing)
    CheckBox mCb_dispensing;
    @BindView(R2.id.cb_dordaZoAndCheck_verifyAfterDispensing)
    CheckBox mCb_verifyAfterDispensing;
    @BindView(R2.id.rv_dordaZoAndCheck_drugInfo)
    RecyclerView mRv_drugList;
    @BindView(R2.id.ll_dordaZoAndCheck_emptyData)
    LinearLayout mLl_emptyLayout;
    @BindView(R2.id.tv_dordaZoAndCheck_message)
    TextView mTv_emptyMessage;

    //key: 给药节点code, value:给药节点name
    private LinkedHashMap<String, String> nodeMap;

    @Inject
    List<Order> orders;
    @Inject
    DordaZoAndCheckAdapter adapter;
    // 备药发药详情
    private List<WardDispensing> dispensingList;
    /**
     * Last scanned order label. It is reset on every scan and used to re-query the same order
     * after a successful or in-progress submit; getVerifyChecker also returns it.
     */
    private ScanResultMsg scanResult;
    //错误提示弹窗
    private NoticeDialog errorDialog;
    //警告提示弹窗
    private NoticeDialog warningDialog;
    //错误提示弹窗
    private NoticeDialog failureDialog;
    //双签名弹出窗
    private AccountPwdDialog doubleSignDialog;

    /**
     * Entry that opened this screen, read from the intent extra "CommonFunctionBean"; it may be
     * null when the extra is absent.
     */
    private CommonFunctionBean functionBean;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_drug_put_and_check;
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMGIMG;
    }

    /**
     * Sets up the title bar: back closes the screen, the centre shows the calling function's name
     * when one was passed, right icon 2 opens query statistics, and right icon 1 starts the
     * scanner.
     */
    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 跳转来源
        CommonFunctionBean functionBean = (CommonFunctionBean) getIntent().getSerializableExtra("CommonFunctionBean");
        this.functionBean = functionBean;
        if (functionBean != null) {
            setTitleCenterText(functionBean.getFunctionName());
        }
        setTitleRight2Icon(R.mipmap.ic_title_history_black);
        setTitleRight2ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DrugQueryStatisticsActivity.class);
                launchActivity(intent);
            }
        });
        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScanner();
            }
        });
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // The dictionary returns the configured step codes and display names in a LinkedHashMap,
        // so iteration order is insertion order; getCheckedNodeCode relies on this when only one
        // step exists.
        nodeMap = DictCache.getInstance().getDordaZoAndVerifyContainsNodes();

        initView();
    }

    private void initView() {
        // Calls the base class version, not the override below, so the base content area is shown
        // before the list is switched to its empty-state hint.
        super.showContentView();

        SpannableString emptyText = new SpannableString("请选择需要操作的步骤/扫医嘱标签");
        AbsoluteSizeSpan tip = new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_title_level_1));
        // The hint is 16 characters long, so spans ending at 16 cover it to the end; size and bold
        // apply to all of it, and the colour starts at index 3.
        emptyText.setSpan(tip, 0, 16, 0);
        // 字体颜色
        ForegroundColorSpan tc = new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68));
        emptyText.setSpan(tc, 3, 16, 0);

        // 字体蜂粗
        StyleSpan ts = new StyleSpan(Typeface.BOLD);
        emptyText.setSpan(ts, 0, 16, 0);
        mTv_emptyMessage.setText(emptyText);
        showNoDataView();

        // The four listeners make the boxes act like radio buttons that can all be off: checking
        // one unchecks the other three. Those unchecks fire the other listeners with isChecked
        // false, and those do nothing, so there is no loop.
        mCb_put.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCb_verify.setChecked(false);
                    mCb_dispensing.setChecked(false);
                    mCb_verifyAfterDispensing.setChecked(false);
                }
            }
        });
        mCb_verify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCb_put.setChecked(false);
                    mCb_dispensing.setChecked(false);
                    mCb_verifyAfterDispensing.setChecked(false);
                }
            }
        });
        mCb_dispensing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCb_put.setChecked(false);
                    mCb_verify.setChecked(false);
                    mCb_verifyAfterDispensing.setChecked(false);
                }
            }
        });
        mCb_verifyAfterDispensing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCb_put.setChecked(false);
                    mCb_verify.setChecked(false);
                    mCb_dispensing.setChecked(false);
                }
            }
        });
        // With zero steps or exactly one step there is nothing to pick, so the selector is hidden;
        // a single step is then used on its own by getCheckedNodeCode.
        if (nodeMap == null || nodeMap.isEmpty() || nodeMap.size() == 1) {
            mLl_nodeList.setVisibility(View.GONE);
        } else {
            mLl_nodeList.setVisibility(View.VISIBLE);

            // 处置节点
            if (nodeMap.containsKey(DrugUseNodeEnum.PUT_DRUG.getNodeCode())) {
                mCb_put.setVisibility(View.VISIBLE);
                String putNodeName = nodeMap.get(DrugUseNodeEnum.PUT_DRUG.getNodeCode());
                // Each box is shown only if its step code is configured. Its label is the
                // configured name, or the enum's default nodeName when the configured name is
                // empty.
                mCb_put.setText(TextUtils.isEmpty(putNodeName) ? DrugUseNodeEnum.PUT_DRUG.nodeName() : putNodeName);
            } else {
                mCb_put.setVisibility(View.GONE);
            }

            // 核对步骤（操作前步骤）
            if (nodeMap.containsKey(DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode())) {
                mCb_verify.setVisibility(View.VISIBLE);
                String verifyAfterNodeName = nodeMap.get(DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode());
                mCb_verify.setText(TextUtils.isEmpty(verifyAfterNodeName) ? DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.nodeName() : verifyAfterNodeName);
            } else {
                mCb_verify.setVisibility(View.GONE);
            }

            if (nodeMap.containsKey(DrugUseNodeEnum.WARD_DISPENSING.getNodeCode())) {
                mCb_dispensing.setVisibility(View.VISIBLE);
                String dispensingName = nodeMap.get(DrugUseNodeEnum.WARD_DISPENSING.getNodeCode());
                mCb_dispensing.setText(TextUtils.isEmpty(dispensingName) ? DrugUseNodeEnum.WARD_DISPENSING.nodeName() : dispensingName);
            } else {
                mCb_dispensing.setVisibility(View.GONE);
            }

            // 核对步骤（操作后步骤）
            if (nodeMap.containsKey(DrugUseNodeEnum.VERIFY_AFTER_DISPENSING.getNodeCode())) {
                mCb_verifyAfterDispensing.setVisibility(View.VISIBLE);
                String verifyAfterDispensingName = nodeMap.get(DrugUseNodeEnum.VERIFY_AFTER_DISPENSING.getNodeCode());
                mCb_verifyAfterDispensing.setText(TextUtils.isEmpty(verifyAfterDispensingName) ? DrugUseNodeEnum.VERIFY_AFTER_DISPENSING.nodeName() : verifyAfterDispensingName);
            } else {
                mCb_verifyAfterDispensing.setVisibility(View.GONE);
            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRv_drugList.setLayoutManager(linearLayoutManager);
        mRv_drugList.setAdapter(adapter);
    }

    /**
     * Returns the step code to check scanned orders against. With exactly one configured step it
     * returns that map's first and only key without looking at the UI. Otherwise it returns the
     * first visible checked box, tested in the order put, verify, dispensing, verify after
     * dispensing. It returns null when the selector is hidden or nothing is checked. For example,
     * a map of {PUT_DRUG} gives PUT_DRUG even though every box is hidden.
     */
    private String getCheckedNodeCode() {
        // 只有一个给药节点时，不需要选择
        if (nodeMap != null && nodeMap.size() == 1) {
            Iterator<String> iterator = nodeMap.keySet().iterator();
            return iterator.next();
        }
        if (ViewUtils.isViewVisible(mLl_nodeList)) {
            if (ViewUtils.isViewVisible(mCb_put) && mCb_put.isChecked()) {
                return DrugUseNodeEnum.PUT_DRUG.getNodeCode();
            }

            if (ViewUtils.isViewVisible(mCb_verify) && mCb_verify.isChecked()) {
                return DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode();
            }

            if (ViewUtils.isViewVisible(mCb_dispensing) && mCb_dispensing.isChecked()) {
                return DrugUseNodeEnum.WARD_DISPENSING.getNodeCode();
            }

            if (ViewUtils.isViewVisible(mCb_verifyAfterDispensing) && mCb_verifyAfterDispensing.isChecked()) {
                return DrugUseNodeEnum.VERIFY_AFTER_DISPENSING.getNodeCode();
            }
        }

        return null;
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
        // Reset first, so every early return below leaves no label to re-query; only a successful
        // order-label scan sets it again.
        this.scanResult = null;
        if (scanResultMsg == null) {
            return;
        }

        // 有错误弹窗时，扫描无效
        if (errorDialog != null && errorDialog.isDialogShowing()) {
            showErrorVoice();

            return;
        }

        // 有警告弹窗时，扫描无效
        if (warningDialog != null && warningDialog.isDialogShowing()) {
            showErrorVoice();

            return;
        }

        // While the double-sign dialog is open, only an employee card is accepted. It signs the
        // pending dispensings instead of loading an order.
        if (doubleSignDialog != null && doubleSignDialog.isDialogShowing()) {
            if (!scanResultMsg.isEmployeeCard()) {
                showErrorVoice();
                showErrorToast(ArmsUtils.getString(context, R.string.message_pleaseScanEmpCard));

                return;
            }

            // The pending list is stored by showWardDispensingsSubmitted; if it is gone there is
            // nothing to sign, so a retry prompt is shown instead.
            if (dispensingList == null || dispensingList.isEmpty()) {
                showErrorVoice();
                showErrorToast(ArmsUtils.getString(context, R.string.error_appSystemErrorPleaseRetry));

                return;
            }

            String loginName = scanResultMsg.getLoginName();
            if (TextUtils.isEmpty(loginName)) {
                showErrorVoice();
                showErrorToast(ArmsUtils.getString(context, R.string.error_appSystemErrorPleaseRetry));

                return;
            }

            // Only items flagged for double signature get the scanned login name, an empty
            // password (card sign-in needs none) and the current time as sign time. Other items
            // are sent unchanged.
            for (WardDispensing dispensing : dispensingList) {
                if (dispensing.isDosingDangerDoubleSignNew()) {
                    dispensing.setVerifyLoginName(loginName);
                    dispensing.setVerifyPassword("");
                    dispensing.setDosingDangerSignDateTime(DateUtils.getCurrentDate().getTime());
                }
            }

            // scanResult stays null on this path, so the dispensing result handler will not
            // re-query any order afterwards.
            mPresenter.dispatchDispensing(dispensingList);

            return;
        }

        // 医嘱标签
        if (scanResultMsg.isOrderCode()) {
            // 条码为医嘱条码
            mPresenter.queryOrders(scanResultMsg.getOrderNo(), scanResultMsg.getPrefix(), true);
            // Saved so the result callbacks can reload this same order with isSilence false after
            // a submit. Other barcode types are ignored and leave scanResult null.
            this.scanResult = scanResultMsg;
        }
    }

    /**
     * Shows the drug list and hides the empty-state hint; showNoDataView does the reverse, so
     * exactly one of the two is visible after either call.
     */
    @Override
    protected void showContentView() {
        mLl_emptyLayout.setVisibility(View.GONE);
        mRv_drugList.setVisibility(View.VISIBLE);
    }

    @Override
    protected void showNoDataView() {
        mLl_emptyLayout.setVisibility(View.VISIBLE);
        mRv_drugList.setVisibility(View.GONE);
    }

    @Override
    public void showWardDispensings(Result<List<WardDispensing>> result) {
        clearDispensingList();
        if (result.isSuccessful()) {
            SoundPlayUtils.getInstance().playDispensingSuccess();
            // 弹出Toast
            showMessage(ArmsUtils.getString(context, R.string.message_dispensingSuccess));

            if (scanResult != null) {
                mPresenter.queryOrders(scanResult.getOrderNo(), scanResult.getPrefix(), false);
            }
        } else {
            if (ExecuteResultEnum.HAND_CONFIRM_NO_REASON_SUCCESS.getCode() == result.getCode()) {
                this.showDispensingFailedDialog(result.getData(), result.getMessage());
            } else if (ExecuteResultEnum.MESSAGE_SUCCESS.getCode() == result.getCode()) {
                // 处理中
                this.showSuccessMessage(result.getMessage());

                if (scanResult != null) {
                    mPresenter.queryOrders(scanResult.getOrderNo(), scanResult.getPrefix(), false);
                }
            } else {
                showError(ArmsUtils.getString(context, R.string.title_dialog_dispensingFailed), result.getMessage());
            }
        }
    }

    @Override
    public void showPutDrugDetail(Result<PutDrugParam> result) {
        if (result.isSuccessful()) {
            SoundPlayUtils.getInstance().playPutDrugSuccess();
            // 弹出Toast
            showMessage(ArmsUtils.getString(context, R.string.message_putDrugSuccess));

            if (scanResult != null) {
                mPresenter.queryOrders(scanResult.getOrderNo(), scanResult.getPrefix(), false);
            }
        } else {
            if (ExecuteResultEnum.HAND_CONFIRM_NO_REASON_SUCCESS.getCode() == result.getCode()) {
                this.showPutDrugFailedDialog(result.getData(), result.getMessage());
            } else if (ExecuteResultEnum.MESSAGE_SUCCESS.getCode() == result.getCode()) {
                // 处理中
                this.showSuccessMessage(result.getMessage());

                if (scanResult != null) {
                    mPresenter.queryOrders(scanResult.getOrderNo(), scanResult.getPrefix(), false);
                }
            } else {
                showError(ArmsUtils.getString(context, R.string.title_dialog_putDrugFailed), result.getMessage());
            }
        }
    }

    @Override
    public void showVerifyAfterPutDrugResult(Result<VerifyAfterPutDrugParam> result) {
        if (result.isSuccessful()) {
            SoundPlayUtils.getInstance().playVerifySuccess();
            // 弹出Toast
            showMessage(ArmsUtils.getString(context, R.string.message_verifySuccess));

            if (scanResult != null) {
                mPresenter.queryOrders(scanResult.getOrderNo(), scanResult.getPrefix(), false);
            }
        } else {
            if (ExecuteResultEnum.HAND_CONFIRM_NO_REASON_SUCCESS.getCode() == result.getCode()) {
                this.showVerifyFailedDialog(result.getData(), result.getMessage());
            } else if (ExecuteResultEnum.MESSAGE_SUCCESS.getCode() == result.getCode()) {
                // 处理中
                this.showSuccessMessage(result.getMessage());

                if (scanResult != null) {
                    mPresenter.queryOrders(scanResult.getOrderNo(), scanResult.getPrefix(), false);
                }
            } else {
                showError(ArmsUtils.getString(context, R.string.title_dialog_verifyError), result.getMessage());
            }
        }
    }

    @Override
    public void showPutDrugResult(Result result) {
        if (result.isSuccessful()) {
            SoundPlayUtils.getInstance().playVerifySuccess();
            // 弹出Toast
            showMessage(ArmsUtils.getString(context, R.string.message_verifySuccess));

            if (scanResult != null) {
                mPresenter.queryOrders(scanResult.getOrderNo(), scanResult.getPrefix(), false);
            }
        } else {
            showError(ArmsUtils.getString(context, R.string.title_dialog_verifyError), result.getMessage());
        }
    }


    @Override
    public void showPatientOrders(Result<List<Order>> result, boolean isSilence) {
        if (!result.isSuccessful()) {
            showErrorVoice();
            showErrorToast(result.getMessage());
            return;
        }
        // Cleared and refilled in place, not reassigned, because the field is injected and the
        // adapter is told to refresh right after.
        orders.clear();

        List<Order> data = result.getData();
        if (data != null) {
            orders.addAll(data);
        }
        adapter.notifyDataSetChanged();

        if (orders.isEmpty()) {
            showNoDataView();
        } else {
            showContentView();

            // Only a fresh scan passes isSilence true, so the automatic check runs once per scan,
            // not on the reloads after a submit; it also needs a step to be chosen.
            if (isSilence && !TextUtils.isEmpty(getCheckedNodeCode()))
                // 扫的是医嘱标签，默认进行一次校验
                mPresenter.checkOrders(orders, getCheckedNodeCode());
        }
    }


    @Override
    public ScanResultMsg getVerifyChecker() {
        return scanResult;
    }

    /**
     * Asks whether to dispense ahead of the plan time, using the first order's planned time in the
     * message, and does nothing when no orders are loaded. The dialog is created once and then
     * reused with a new title and message. Its callback is replaced on every call, so it always
     * acts on the current orders.
     */
    @Override
    public void clearVerifyState() {
        if (orders != null && !orders.isEmpty()) {
            String title = ArmsUtils.getString(context, R.string.title_dialog_warning);
            String message = "当前药品计划执行时间：" + DateUtils.formatDateTime(orders.get(0).getPlanDateTime()) + "不在允许执行时间范围内 ,确定提前配液吗吗？";

            if (warningDialog == null) {
                warningDialog = createNoticeDialog(title, message);
            } else {
                warningDialog.setTitleText(title);
                warningDialog.setMessage(message);
            }

            warningDialog.setDialogCallback(new DialogCallback() {
                @Override
                public void onPositive() {
                    warningDialog.dismissDialog();
                    // Marks every loaded order as confirmed for early dispensing, then re-runs the
                    // check against the ward-dispensing step whatever box is checked; this is the
                    // second pass after the warning.
                    for (Order order : orders) {
                        // 二次校验提前配液确认成功
                        order.setAheadWardDispensingConfirmed(true);
                    }

                    // 再次校验
                    mPresenter.checkOrders(orders, DrugUseNodeEnum.WARD_DISPENSING.getNodeCode());
                }

                @Override
                public void onNegative() {
                    warningDialog.dismissDialog();
                }

                @Override
                public void onNegative(Object... args) {
                    ConfirmDialogs.callNegativeWithArgs(this, args);
                }

                @Override
                public void onPositive(Object... args) {
                    ConfirmDialogs.callPositiveWithArgs(this, args);
                }
            });
            warningDialog.showDialog();
        }
    }

    @Override
    public void showError(@NonNull String title, @NonNull String message) {
        showErrorVoice();
        if (errorDialog == null) {
            errorDialog = createErrorNoticeDialog(title, message);
            errorDialog.setDialogCallback(new DialogCallback() {
                @Override
                public void onPositive() {
                    errorDialog.dismissDialog();
                }

                @Override
                public void onNegative() {
                    ConfirmDialogs.callNegative(this);
                }

                @Override
                public void onNegative(Object... args) {
                    ConfirmDialogs.callNegativeWithArgs(this, args);
                }

                @Override
                public void onPositive(Object... args) {
                    ConfirmDialogs.callPositiveWithArgs(this, args);
                }
            });
        } else {
            errorDialog.setTitleText(title);
            errorDialog.setMessage(message);
        }

        errorDialog.showDialog();
    }

    /**
     * Builds a new failure dialog each time and overwrites failureDialog. Confirm raises the
     * param's retry counter by one (0 becomes 1 on the first retry) and resubmits it. Cancel only
     * dismisses, and a null param makes confirm just close the dialog.
     */
    private void showPutDrugFailedDialog(PutDrugParam putDrugParam, @NonNull String message) {
        this.showErrorVoice();
        // 弹出警告
        String title = ArmsUtils.getString(context, R.string.title_dialog_putDrugFailed);
        failureDialog = createNoticeDialog(title, message);
        failureDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onNegative() {
                failureDialog.dismissDialog();
            }

            @Override
            public void onNegative(Object... args) {
                ConfirmDialogs.callNegativeWithArgs(this, args);
            }

            @Override
            public void onPositive() {
                failureDialog.dismissDialog();

                if (putDrugParam != null) {
                    putDrugParam.setTimes(putDrugParam.getTimes() + 1);
                    mPresenter.submitPutDrug(putDrugParam);
                }
            }

            @Override
            public void onPositive(Object... args) {
                ConfirmDialogs.callPositiveWithArgs(this, args);
            }
        });
        failureDialog.showDialog();
    }

    /**
     * Same retry flow as showPutDrugFailedDialog, for verify-after-put: confirm raises times by
     * one and calls submitVerifyAfterPutDrug.
     */
    private void showVerifyFailedDialog(VerifyAfterPutDrugParam verifyParam, @NonNull String message) {
        this.showErrorVoice();
        // 弹出警告
        String title = ArmsUtils.getString(context, R.string.title_dialog_verifyError);
        failureDialog = createNoticeDialog(title, message);
        failureDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onNegative() {
                failureDialog.dismissDialog();
            }

            @Override
            public void onNegative(Object... args) {
                ConfirmDialogs.callNegativeWithArgs(this, args);
            }

            @Override
            public void onPositive() {
                failureDialog.dismissDialog();

                if (verifyParam != null) {
                    verifyParam.setTimes(verifyParam.getTimes() + 1);
                    mPresenter.submitVerifyAfterPutDrug(verifyParam);
                }
            }

            @Override
            public void onPositive(Object... args) {
                ConfirmDialogs.callPositiveWithArgs(this, args);
            }
        });
        failureDialog.showDialog();
    }

    /**
     * Same retry flow for ward dispensing. Confirm raises times by one on every item in the
     * returned list, then resubmits them all in one submitWardDispensing call; a null or empty
     * list just closes the dialog.
     */
    private void showDispensingFailedDialog(List<WardDispensing> dispensings, @NonNull String message) {
        this.showErrorVoice();
        // 弹出警告
        String title = ArmsUtils.getString(context, R.string.title_dialog_dispensingFailed);
        failureDialog = createNoticeDialog(title, message);
        failureDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onNegative() {
                failureDialog.dismissDialog();
            }

            @Override
            public void onNegative(Object... args) {
                ConfirmDialogs.callNegativeWithArgs(this, args);
            }

            @Override
            public void onPositive() {
                failureDialog.dismissDialog();

                if (dispensings != null && !dispensings.isEmpty()) {
                    for (WardDispensing dispensing : dispensings) {
                        dispensing.setTimes(dispensing.getTimes() + 1);
                    }
                    mPresenter.submitWardDispensing(dispensings);
                }
            }

            @Override
            public void onPositive(Object... args) {
                ConfirmDialogs.callPositiveWithArgs(this, args);
            }
        });
        failureDialog.showDialog();
    }

    private void showSuccessMessage(String message) {
        // 弹出Toast
        showNormalDialogToast(message);
    }

    @Override
    public void showWardDispensingsSubmitted(List<WardDispensing> dispensingList) {
        if (dispensingList == null || dispensingList.isEmpty()) {
            return;
        }

        if (doubleSignDialog == null) {
            String title = ArmsUtils.getString(context, R.string.title_wardDispensingDoubleSignature);
            String message = ArmsUtils.getString(context, R.string.message_wardDispensingVerifyNotice);
            doubleSignDialog = createAccountPwdDialog(title, message);
        }

        doubleSignDialog.setOnDialogClickListener(new DialogCallback() {
            @Override
            public void onNegative() {
                doubleSignDialog.dismissDialog();
                // Cancelling drops the pending list, so a later card scan reports a system error
                // instead of signing stale items.
                clearDispensingList();
            }

            @Override
            public void onNegative(Object... args) {
                ConfirmDialogs.callNegativeWithArgs(this, args);
            }

            @Override
            public void onPositive() {
                ConfirmDialogs.callPositive(this);
            }

            @Override
            public void onPositive(Object... args) {
                // 点击确定后
                if (args == null || args.length != 2) {
                    doubleSignDialog.dismissDialog();
                    return;
                }

                if (DordaZoAndCheckActivity.this.dispensingList == null
                        || DordaZoAndCheckActivity.this.dispensingList.isEmpty()) {
                    // 隐藏弹窗
                    doubleSignDialog.dismissDialog();
                } else {
                    String loginName = (String) args[0];
                    // An empty user name or password shows a toast and returns before dismiss, so
                    // the dialog stays open for correction.
                    if (TextUtils.isEmpty(loginName)) {
                        showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
                        return;
                    }
                    String psw = (String) args[1];
                    if (TextUtils.isEmpty(psw)) {
                        showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyPassword));
                        return;
                    }

                    doubleSignDialog.dismissDialog();

                    for (WardDispensing dispensing : DordaZoAndCheckActivity.this.dispensingList) {
                        if (dispensing.isDosingDangerDoubleSignNew()) {
                            dispensing.setVerifyLoginName(loginName);
                            // Unlike the card path, which stores an empty password, a typed
                            // password is stored as the output of StringUtils.md5. Only items
                            // flagged for double signature are changed.
                            dispensing.setVerifyPassword(StringUtils.md5(psw));
                            dispensing.setDosingDangerSignDateTime(DateUtils.getCurrentDate().getTime());
                        }
                    }

                    // 提交数据
                    mPresenter.dispatchDispensing(DordaZoAndCheckActivity.this.dispensingList);
                }
            }
        });

        doubleSignDialog.showDialog();

        this.dispensingList = dispensingList;
    }

    @Override
    public void showErrorVoice() {
        SoundPlayUtils.getInstance().playExecuteResult();
        vibrateDefault();
    }

    /**
     * Empties the list object and then drops the reference, so both this screen and the
     * double-sign checks see no pending dispensings.
     */
    private void clearDispensingList() {
        if (dispensingList != null) {
            dispensingList.clear();
        }
        dispensingList = null;
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void showLoading() {
        // 弹出等待提示框
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        // 隐藏等待提示框
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showNormalToast(message);
    }


    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDordaZoAndCheckComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showError(String message) {
        MvpViewHelper.showError(this, message);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }
}
