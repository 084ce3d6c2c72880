/*
 * Loads discharge drugs for the current key, filtered by the radio tab, unexecuted or cancelled.
 * The key is either a scanned order bar code, typed by its prefix, or a patient id with no type.
 * showDrugExecute fills orders and switches between the empty page, the list and the bottom bar.
 * execute sends the checked groups. showOrders confirms before submitOrders, showSubmitResult
 * collects a verifier's account and password, and showSubmitOrdersResult reloads on success.
 */
package com.drarodor.mobilenurse_library.mvp.dis_drug.execute;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.enums.ExecuteStatusEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DisMedExecuteBean;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DaldaRelQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;
import com.drarodor.mobilenurse_library.custom.adapter.drug.DaldaRelAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.dialog.AccountPwdDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import app.di.DaggerDaldaRelComponent;
import app.listener.DialogCallback;
import daldarel.DaldaRelView;
import scan2.ScanResultMsg;

/**
 * 出院用药执行: the discharge drugs a scanned patient or drug label names, unexecuted or cancelled; the checked
 * groups are executed or cancelled (orders needing a second signature after the verifier's account and password).
 */
public class DaldaRelActivity extends BasicSinglePatientActivity<DaldaRelPresenter> implements DaldaRelView {
    PatientInfoCardView mPatientInfoCard;
    RadioGroup mRg_condition;
    RadioButton mRb_unExecution;
    RadioButton mRb_cancellation;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;
    LinearLayout mll_bottomOperation;
    CheckBox mCb_selectAll;
    TextView mTv_cancellation;
    TextView mTv_execute;
    NestedScrollView mLl_empty;
    TextView mTv_empty;

    List<Order> orders;
    DaldaRelAdapter adapter;

    /**
     * Current query key. It starts from the intent and is replaced by an order scan (prefix and
     * order number) or a found patient (null type, patient id).
     */
    private String barCodeType;
    private String barCode;
    private AccountPwdDialog accountPwdDialog;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_dalda_rel;
    }

    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        barCodeType = getIntent().getStringExtra("barCodeType");
        barCode = getIntent().getStringExtra("barCode");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A row click toggles its whole group and resyncs the select-all box.
                adapter.toggleGroupChecked(position);
                mCb_selectAll.setChecked(adapter.isAllSelected());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Switching tab reloads with the loading dialog; pull-to-refresh reloads silently.
        mRg_condition.setOnCheckedChangeListener((group, checkedId) -> loadDrugs(false));
        mRefreshLayout.setOnRefreshListener(refreshLayout -> loadDrugs(true));
        // Reads the box's state after the click and then checks or clears every group.
        mCb_selectAll.setOnClickListener(v -> {
            if (mCb_selectAll.isChecked()) {
                adapter.selectAll();
            } else {
                adapter.uncheckAll();
            }
        });
        // Both buttons share execute and differ only in the status code sent.
        mTv_execute.setOnClickListener(v -> execute(ExecuteStatusEnum.EXECUTED.getCode()));
        mTv_cancellation.setOnClickListener(v -> execute(ExecuteStatusEnum.EXECUTE_STOP.getCode()));
        loadDrugs(false);
    }

    private void loadDrugs(boolean silent) {
        // With no key yet nothing is queried, until a patient is found or an order is scanned.
        if (TextUtils.isEmpty(barCode)) {
            return;
        }
        DaldaRelQuery query = new DaldaRelQuery();
        query.setType(barCodeType);
        query.setBarCode(barCode);
        // The cancelled tab queries EXECUTE_STOP records and the other tab NONEXECUTION ones. The
        // code is sent as a string, and the page is always 1.
        query.setExecuteResult(String.valueOf(mRb_cancellation.isChecked()
                ? ExecuteStatusEnum.EXECUTE_STOP.getCode() : ExecuteStatusEnum.NONEXECUTION.getCode()));
        mPresenter.loadDrugList(query, silent, 1);
    }

    private void execute(int executeStatus) {
        List<Order> checked = adapter.getCheckedGroup();
        // An empty selection only warns; the presenter is not called.
        if (checked == null || checked.isEmpty()) {
            showWarningToast(ArmsUtils.getString(context, R.string.message_please_select_execute_order));
            return;
        }
        mPresenter.executeOrders(checked, executeStatus, null);
    }

    @Override
    public void showDrugExecute(Result<DisMedExecuteBean> result, int pageIndex, DaldaRelQuery condition) {
        // The refresh header is stopped first so it also stops when the answer is a failure.
        mRefreshLayout.finishRefresh();
        if (!result.isSuccessful()) {
            showError(result.getMessage());
            return;
        }
        DisMedExecuteBean bean = result.getData();
        // Clearing before refilling means a missing bean or drug list shows the empty page, not
        // stale rows.
        orders.clear();
        if (bean != null && bean.getBedPatTitlePOJO() != null) {
            setSoldevik(bean.getBedPatTitlePOJO());
            mPatientInfoCard.setPatient(soldevik);
            // the patient's page replaces the empty one
            showContentPage();
        }
        if (bean != null && bean.getDrugList() != null) {
            orders.addAll(bean.getDrugList());
        }
        // Rows are selectable only on the unexecuted tab. Select-all is reset because the rows
        // changed.
        adapter.setSelectMode(!mRb_cancellation.isChecked());
        mCb_selectAll.setChecked(false);
        boolean empty = orders.isEmpty();
        mLl_empty.setVisibility(empty ? View.VISIBLE : View.GONE);
        mRefreshLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        // A cancelled tab with 3 orders shows the list but hides the bottom bar. An unexecuted tab
        // with 0 orders shows only the empty page.
        mll_bottomOperation.setVisibility(empty || mRb_cancellation.isChecked() ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /** A cancellation is confirmed before it is sent. */
    @Override
    public void showOrders(List<OrdersExecute> readOnly, List<Order> orders) {
        NoticeDialog dialog = createNoticeDialogWithButtons(ArmsUtils.getString(context, R.string.title_dialog_notice),
                ArmsUtils.getString(context, R.string.message_sureCancelDischargedDrug),
                ArmsUtils.getString(context, R.string.btn_sure), ArmsUtils.getString(context, R.string.btn_cancel));
        dialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onPositive() {
                dialog.dismiss();
                // Only the read-only execute records are submitted.
                mPresenter.submitOrders(readOnly);
            }

            @Override
            public void onNegative() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /** Orders that need a second signature are sent with the verifier's account and password. */
    @Override
    public void showSubmitResult(List<OrdersExecute> readOnly, List<String> exceptionOrderIds, List<Order> executedOrders) {
        // Collects the text of each executed order whose record id is among the exception ids,
        // each followed by "；". For example, orders A (id 1) and B (id 2) with exception ids [2]
        // append "（B；）" to the notice.
        StringBuilder orderText = new StringBuilder();
        for (Order order : executedOrders) {
            if (exceptionOrderIds.contains(order.getRecordId())) {
                orderText.append(order.getOrderText()).append("；");
            }
        }
        accountPwdDialog = createAccountPwdDialog(ArmsUtils.getString(context, R.string.title_doubleSignatureOrder),
                ArmsUtils.getString(context, R.string.message_verifyNotice) + "（" + orderText + "）");
        accountPwdDialog.setOnDialogClickListener(new DialogCallback() {
            @Override
            public void onNegative() {
                accountPwdDialog.dismiss();
            }

            @Override
            public void onPositive(Object... args) {
                // args[0] is the account and args[1] the password. An empty one shows a toast and
                // returns before dismiss, so the dialog stays open for correction.
                String userId = (String) args[0];
                String password = (String) args[1];
                if (TextUtils.isEmpty(userId)) {
                    showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyPassword));
                    return;
                }
                accountPwdDialog.dismiss();
                mPresenter.signAndSubmit(readOnly, exceptionOrderIds, userId, password);
            }
        });
        accountPwdDialog.show();
    }

    @Override
    public void showSubmitOrdersResult(Result<List<OrdersExecute>> result) {
        if (result.isSuccessful()) {
            showSuccessVoice();
            showNormalToast(ArmsUtils.getString(context, R.string.message_executeSuccess));
            // A successful submit reloads the current tab with the loading dialog, so executed
            // rows leave the list.
            loadDrugs(false);
        } else {
            showError(result.getMessage());
        }
    }

    @Override
    protected void onPatientFound(Soldevik soldevik) {
        // A patient key has no bar code type; the patient id serves as the bar code.
        barCodeType = null;
        barCode = soldevik.getPatientId();
        loadDrugs(false);
    }

    @Override
    protected void onPatientSelected(Soldevik soldevik) {
        // Choosing a patient loads the same way as finding one.
        onPatientFound(soldevik);
    }

    @Override
    public void onScanResult(ScanResultMsg msg) {
        // Order-code scans change the key; any other scan goes to the base class.
        if (msg.isOrderCode()) {
            barCodeType = msg.getPrefix();
            barCode = msg.getOrderNo();
            loadDrugs(false);
        } else {
            super.onScanResult(msg);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDaldaRelComponent.builder().appComponent(appComponent).view(this).build().inject(this);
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
    public void showError(String message) {
        // The error voice plays before the toast.
        showErrorVoice();
        showErrorToast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
