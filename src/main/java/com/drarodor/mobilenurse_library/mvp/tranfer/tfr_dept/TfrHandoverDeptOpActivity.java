/*
 * Operation screen for moving a patient's orders or blood bags through the transfer-out or
 * transfer-in steps. On start, initBusinessData reads the transfer direction and puts it into the
 * shared query, binds the views, then fills two status choices and selects the first; that
 * selection fixes opType and the button label. A patient-code scan puts the patient id into the
 * query and asks the presenter to load data for the current tab. The presenter answers through
 * showOrderEntities, showBloodEntities, showTip and showSelectedSoldevik. The operation button
 * submits the checked rows of the active tab with opType, and showOperateResult then moves the
 * status filter and reloads.
 */
package com.drarodor.mobilenurse_library.mvp.tranfer.tfr_dept;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import scan2.ScanResultMsg;

import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.blood.TfrHandoverDeptBloodEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonWardEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.TfrHandoverDeptOrderEntity;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TfrHandoverDeptDataQuery;
import com.drarodor.mobilenurse_library.criteria.enums.TfrHandoverDeptDataTypeEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TfrHandoverDeptOpTypeEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TfrHandoverDeptStatusEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TfrHandoverDeptTypeEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.TfrHandoverDeptBloodAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.TfrHandoverDeptOrderAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoSimpleCardView;
import com.drarodor.mobilenurse_library.mvp.tool.select_ward_dialog.SelectWardDialogActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.di.activity.TfrHandoverDeptOpComponentImpl;

import handover.TfrHandoverDeptView;

import java.util.List;

import app.ui.helper.SoundPlayUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.adapter3.SelectableNameCodeAdapter;

public class TfrHandoverDeptOpActivity extends BasicBusinessActivity<TfrHandoverDeptOpPresenter> implements TfrHandoverDeptView {
    private TfrHandoverDeptTypeEnum transferType;   // 转科类型(转出/转入)
    /**
     * Starts as ORDER, so the switchDataType call at the end of initBusinessData highlights the
     * order tab first.
     */
    private TfrHandoverDeptDataTypeEnum dataType = TfrHandoverDeptDataTypeEnum.ORDER;   // 数据类型(医嘱/血袋)
    /**
     * Null until selectStatus matches a direction and status pair; while it is null,
     * submitOperation shows an error instead of submitting.
     */
    private TfrHandoverDeptOpTypeEnum opType;   // 操作类型

    @BindView(R.id.pisc_tfrHandoverDeptOp_patientCard)
    PatientInfoSimpleCardView pisc_patientCard;

    @BindView(R.id.emptyLayout_root)
    ConstraintLayout cl_emptyLayout;
    @BindView(R.id.tv_notice)
    TextView tv_emptyNotice;
    @BindView(R.id.cl_tfrHandoverDeptOp_bottomLayout)
    ConstraintLayout cl_bottomLayout;

    @BindView(R.id.srl__tfrHandoverDeptOp_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_tfrHandoverDeptOp_conditionLayout)
    LinearLayout ll_conditionLayout;
    @BindView(R.id.cl_tfrHandoverDeptOp_orderCondition)
    ConstraintLayout cl_orderCondition;
    @BindView(R.id.tv_tfrHandoverDeptOp_orderCondition)
    TextView tv_orderCondition;
    @BindView(R.id.view_tfrHandoverDeptOp_orderCondition)
    View view_orderCondition;
    @BindView(R.id.cl_tfrHandoverDeptOp_calveRelCondition)
    ConstraintLayout cl_calveRelCondition;
    @BindView(R.id.tv_tfrHandoverDeptOp_calveRelCondition)
    TextView tv_calveRelCondition;
    @BindView(R.id.view_tfrHandoverDeptOp_calveRelCondition)
    View view_calveRelCondition;
    @BindView(R.id.cl_tfrHandoverDeptOp_statusCondition)
    ConstraintLayout cl_statusCondition;
    @BindView(R.id.tv_tfrHandoverDeptOp_statusCondition)
    TextView tv_statusCondition;

    @BindView(R.id.rv_tfrHandoverDeptOp_orderList)
    RecyclerView mRv_orderList;
    TfrHandoverDeptOrderAdapter orderAdapter;
    /**
     * Cleared and refilled in place, followed by notifyDataSetChanged on orderAdapter; the same
     * pattern applies to calveRelList and calveRelAdapter.
     */
    List<TfrHandoverDeptOrderEntity> orderList;
    @BindView(R.id.rv_tfrHandoverDeptOp_calveRelList)
    RecyclerView mRv_calveRelList;
    TfrHandoverDeptBloodAdapter calveRelAdapter;
    List<TfrHandoverDeptBloodEntity> calveRelList;

    @BindView(R.id.cb_tfrHandoverDeptOp_selectAll)
    CheckBox cb_selectAll;
    @BindView(R.id.tv_tfrHandoverDeptOp_operation)
    TextView tv_operation;

    /**
     * Built lazily on the first tap, so the width of cl_statusCondition is read after that view
     * has been laid out.
     */
    ListPopupWindow statusPopup;
    List<CommonNameCode> statusOptions;
    SelectableNameCodeAdapter<CommonNameCode> statusAdapter;
    /**
     * Shared filter sent with every load. Its type is set once from transferType, its status by
     * selectStatus, and its patientId by each patient scan.
     */
    TfrHandoverDeptDataQuery query;

    /**
     * Tab clicks reload with the last argument false, as every load does except the
     * pull-to-refresh in onRefresh, which passes true.
     */
    private void onOrderConditionClick(View v) {
        switchDataType(TfrHandoverDeptDataTypeEnum.ORDER);
        mPresenter.loadHandoverData(query, dataType, false);
    }

    private void onBloodConditionClick(View v) {
        switchDataType(TfrHandoverDeptDataTypeEnum.BLOOD);
        mPresenter.loadHandoverData(query, dataType, false);
    }

    private void onStatusConditionClick(View v) {
        showStatusPopup();
    }

    private void onOperationClick(View v) {
        submitOperation();
    }

    /**
     * The query status and opType are updated before the reload, so the new request already
     * carries the chosen status.
     */
    private void onStatusItemSelected(AdapterView<?> parent, View view, int position, long id) {
        selectStatus(position);
        statusPopup.dismiss();
        mPresenter.loadHandoverData(query, dataType, false);
    }

    /**
     * A position of -1, which findStatusPosition returns when there is no match, still reaches
     * setSelectedPosition but skips the label, query and opType updates. If no direction and
     * status pair matches, opType keeps its earlier value.
     */
    private void selectStatus(int statusPosition) {
        // 检查
        if (statusOptions.isEmpty()) {
            return;
        }

        // 选中
        statusAdapter.setSelectedPosition(statusPosition);

        // 更新状态栏文案并填充查询条件
        if (statusPosition >= 0 && statusPosition < statusOptions.size()) {
            CommonNameCode status = statusOptions.get(statusPosition);
            tv_statusCondition.setText(status.getName());
            query.setStatus(status.getCode());

            // Example: transferType OUT with status TRANSFERRED_OUT gives CANCEL_OUT, while
            // transferType IN with the same status gives IN.
            if (transferType == TfrHandoverDeptTypeEnum.OUT && TfrHandoverDeptStatusEnum.NOT_TRANSFERRED.getCode().equals(status.getCode())) {
                opType = TfrHandoverDeptOpTypeEnum.OUT;
            } else if (transferType == TfrHandoverDeptTypeEnum.OUT && TfrHandoverDeptStatusEnum.TRANSFERRED_OUT.getCode().equals(status.getCode())) {
                opType = TfrHandoverDeptOpTypeEnum.CANCEL_OUT;
            } else if (transferType == TfrHandoverDeptTypeEnum.IN && TfrHandoverDeptStatusEnum.TRANSFERRED_OUT.getCode().equals(status.getCode())) {
                opType = TfrHandoverDeptOpTypeEnum.IN;
            } else if (transferType == TfrHandoverDeptTypeEnum.IN && TfrHandoverDeptStatusEnum.RECEIVED.getCode().equals(status.getCode())) {
                opType = TfrHandoverDeptOpTypeEnum.CANCEL_IN;
            }

            // 刷新操作按钮文案
            if (opType != null) {
                // The count resets to (0) because a new status leads to a freshly loaded list with
                // nothing checked.
                tv_operation.setText(opType.getName() + "(0)");
            }
        }
    }

    // 切换数据类型
    private void switchDataType(@NonNull TfrHandoverDeptDataTypeEnum dataType) {
        this.dataType = dataType;

        if (dataType == TfrHandoverDeptDataTypeEnum.ORDER) {
            tv_orderCondition.setTextColor(ArmsUtils.getColor(context, R.color.dark_black));
            tv_orderCondition.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            view_orderCondition.setVisibility(View.VISIBLE);

            tv_calveRelCondition.setTextColor(ArmsUtils.getColor(context, R.color.color_666666));
            tv_calveRelCondition.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            view_calveRelCondition.setVisibility(View.GONE);

            calveRelList.clear();
            calveRelAdapter.notifyDataSetChanged();
        } else if (dataType == TfrHandoverDeptDataTypeEnum.BLOOD) {
            tv_orderCondition.setTextColor(ArmsUtils.getColor(context, R.color.color_666666));
            tv_orderCondition.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            view_orderCondition.setVisibility(View.GONE);

            tv_calveRelCondition.setTextColor(ArmsUtils.getColor(context, R.color.dark_black));
            tv_calveRelCondition.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            view_calveRelCondition.setVisibility(View.VISIBLE);

            orderList.clear();
            orderAdapter.notifyDataSetChanged();
        }
    }

    // 重置选择
    private void resetSelection() {
        if (dataType == TfrHandoverDeptDataTypeEnum.ORDER) {
            orderAdapter.setCheckedCount(0);
            orderAdapter.setAllChecked(false);
        } else if (dataType == TfrHandoverDeptDataTypeEnum.BLOOD) {
            calveRelAdapter.setCheckedCount(0);
            calveRelAdapter.setAllChecked(false);
        }
        updateOperationState();
    }

    private void showStatusPopup() {
        if (statusPopup == null) {
            statusPopup = createListPopupWindow(statusAdapter, cl_statusCondition.getWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT, cl_statusCondition, 0, 0, this::onStatusItemSelected);
        }
        statusPopup.show();
    }

    /**
     * Relies on opType having been set by selectStatus. Example: with 3 order rows checked, the
     * button shows the opType name followed by "(3)".
     */
    private void updateOperationState() {
        // 更新全选状态以及操作按钮文案
        boolean allChecked = false;
        if (dataType == TfrHandoverDeptDataTypeEnum.ORDER) {
            allChecked = orderAdapter.isAllChecked();
            tv_operation.setText(opType.getName() + "(" + orderAdapter.getCheckedCount() + ")");
        } else {
            allChecked = calveRelAdapter.isAllChecked();
            tv_operation.setText(opType.getName() + "(" + calveRelAdapter.getCheckedCount() + ")");
        }
        cb_selectAll.setChecked(allChecked);
    }

    /**
     * Runs before initStatusOptions, because selectStatus writes to tv_operation and relies on the
     * adapters already being bound here.
     */
    private void initView() {
        // 更新标题
        setTitleCenterText(transferType.getName());

        // 设置默认的视图
        ll_conditionLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        mRv_orderList.setVisibility(View.GONE);
        mRv_calveRelList.setVisibility(View.GONE);
        cl_emptyLayout.setVisibility(View.VISIBLE);

        // 初始化病人卡片
        pisc_patientCard.setChildrenOptions(true, false);

        // 初始化空白提示
        SpannableString str = new SpannableString("请扫患者腕带");
        // The span covers indices 2 to 5, so the last four of the six characters are drawn in the
        // green colour resource.
        str.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2, 6, 0);
        tv_emptyNotice.setText(str);

        // 设置刷新控件监听
        refreshLayout.setOnRefreshListener(this::onRefresh);

        // 初始化条件UI
        cl_orderCondition.setOnClickListener(this::onOrderConditionClick);
        cl_calveRelCondition.setOnClickListener(this::onBloodConditionClick);
        cl_statusCondition.setOnClickListener(this::onStatusConditionClick);

        // 绑定医嘱列表视图
        mRv_orderList.setAdapter(orderAdapter);
        mRv_orderList.setLayoutManager(new LinearLayoutManager(context));
        orderAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Order rows toggle a whole group at the tapped position, while blood rows toggle
                // only the tapped item.
                orderAdapter.toggleGroupChecked(position);
                updateOperationState();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // 绑定血袋列表视图
        mRv_calveRelList.setAdapter(calveRelAdapter);
        mRv_calveRelList.setLayoutManager(new LinearLayoutManager(context));
        calveRelAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                calveRelAdapter.toggleItemChecked(position);
                updateOperationState();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // 选中所有
        cb_selectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The isPressed check ignores the programmatic setChecked in updateOperationState,
                // which would otherwise call selectAll again and re-enter this listener.
                if (buttonView.isPressed()) {
                    if (dataType == TfrHandoverDeptDataTypeEnum.ORDER) {
                        orderAdapter.selectAll(isChecked);
                        updateOperationState();
                    } else {
                        calveRelAdapter.selectAll(isChecked);
                        updateOperationState();
                    }
                }
            }
        });
        // 操作按钮
        tv_operation.setOnClickListener(this::onOperationClick);
    }

    /**
     * Sends only the checked entities of the active tab, together with the current opType. The
     * outcome comes back through showOperateResult.
     */
    private void submitOperation() {
        if (opType == null || dataType == null) {
            showErrorMessage(ArmsUtils.getString(context, R.string.message_canNotDoThisOperation));
            return;
        }

        if (dataType == TfrHandoverDeptDataTypeEnum.ORDER) {
            List<TfrHandoverDeptOrderEntity> orderList = orderAdapter.getCheckedEntities();
            mPresenter.updateOrderStatus(orderList, opType);
        } else if (dataType == TfrHandoverDeptDataTypeEnum.BLOOD) {
            List<TfrHandoverDeptBloodEntity> bloodEntityList = calveRelAdapter.getCheckedEntities();
            mPresenter.updateBloodStatus(bloodEntityList, opType);
        }
    }

    /**
     * Moves the status filter to the status that matches the completed operation, then reloads.
     * Example: after OUT, the filter becomes TRANSFERRED_OUT, and selectStatus then turns opType
     * into CANCEL_OUT, so the button now offers the reverse step.
     */
    private void onOperationSuccess(TfrHandoverDeptOpTypeEnum opType) {
        showNormalToast(ArmsUtils.getString(context, R.string.message_transferSuccess));
        // 切换状态条件
        if (opType == TfrHandoverDeptOpTypeEnum.OUT) {      // 转出
            selectStatus(findStatusPosition(TfrHandoverDeptStatusEnum.TRANSFERRED_OUT));
        } else if (opType == TfrHandoverDeptOpTypeEnum.CANCEL_OUT) {   // 取消转出
            selectStatus(findStatusPosition(TfrHandoverDeptStatusEnum.NOT_TRANSFERRED));
        } else if (opType == TfrHandoverDeptOpTypeEnum.IN) {        // 转入
            selectStatus(findStatusPosition(TfrHandoverDeptStatusEnum.RECEIVED));
        } else if (opType == TfrHandoverDeptOpTypeEnum.CANCEL_IN) {    // 取消转入
            selectStatus(findStatusPosition(TfrHandoverDeptStatusEnum.TRANSFERRED_OUT));
        }
        // 重新加载页面
        mPresenter.loadHandoverData(query, dataType, false);
    }

    /**
     * Returns -1 for a null enum, an empty code, or no matching option; selectStatus then leaves
     * the label, query and opType untouched.
     */
    private int findStatusPosition(TfrHandoverDeptStatusEnum statusEnum) {
        if (statusEnum == null || TextUtils.isEmpty(statusEnum.getCode())) {
            return -1;
        }
        if (statusOptions != null && !statusOptions.isEmpty()) {
            for (int i = 0; i < statusOptions.size(); i++) {
                if (statusEnum.getCode().equals(statusOptions.get(i).getCode())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * OUT offers NOT_TRANSFERRED then TRANSFERRED_OUT; any other direction offers TRANSFERRED_OUT
     * then RECEIVED. selectStatus(0) then makes the first entry the active filter, which gives
     * opType OUT for an OUT screen and IN for an IN screen.
     */
    private void initStatusOptions() {
        statusOptions.clear();
        if (transferType == TfrHandoverDeptTypeEnum.OUT) {
            statusOptions.add(new SelectNameCode(TfrHandoverDeptStatusEnum.NOT_TRANSFERRED.getName(),
                    TfrHandoverDeptStatusEnum.NOT_TRANSFERRED.getCode(), true));
            statusOptions.add(new SelectNameCode(TfrHandoverDeptStatusEnum.TRANSFERRED_OUT.getName(),
                    TfrHandoverDeptStatusEnum.TRANSFERRED_OUT.getCode(), false));
        } else {
            statusOptions.add(new SelectNameCode(TfrHandoverDeptStatusEnum.TRANSFERRED_OUT.getName(),
                    TfrHandoverDeptStatusEnum.TRANSFERRED_OUT.getCode(), true));
            statusOptions.add(new SelectNameCode(TfrHandoverDeptStatusEnum.RECEIVED.getName(),
                    TfrHandoverDeptStatusEnum.RECEIVED.getCode(), false));
        }
        statusAdapter.notifyDataSetChanged();
        selectStatus(0);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onScanClick(View v) {
        openScanner();
    }

    /**
     * finishRefresh(10000) schedules the pull indicator to close after 10000 ms, so it closes even
     * if setRefreshing never arrives.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.loadHandoverData(query, dataType, true);
        refreshLayout.finishRefresh(10000);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_tfr_handover_dept_op;
    }

    /**
     * A missing extra shows a toast and returns before the query type is set or any listener is
     * bound. Otherwise the order is fixed: initView, then initStatusOptions (which needs the bound
     * views and adapters), then switchDataType for the default tab.
     */
    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        transferType = (TfrHandoverDeptTypeEnum) getIntent().getSerializableExtra("TfrHandoverDeptEnum");
        if (transferType == null) {
            showErrorToast(ArmsUtils.getString(context, R.string.error_notSureTfrHandoverType));
            return;
        }
        query.setType(transferType.getCode());

        initView();
        initStatusOptions();
        switchDataType(dataType);
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);
        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(this::onScanClick);
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    /**
     * 20291 is the request code clearView uses for the ward picker. A returned ward goes to the
     * presenter; a cancelled result, or a result without a ward entity, clears the presenter's
     * selection.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 20291) {
            if (Activity.RESULT_OK == resultCode) {
                CommonWardEntity ward = (CommonWardEntity) data.getSerializableExtra("CommonWardEntity");
                if (ward != null) {
                    mPresenter.setReceiveWard(ward.getWardCode(), ward.getWardName());
                } else {
                    mPresenter.clearSelection();
                }
            } else {
                mPresenter.clearSelection();
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        TfrHandoverDeptOpComponentImpl
                .builder()
                .component(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    /**
     * Non-patient scans are ignored. A new patient id replaces the previous one in the query, and
     * the load keeps the current status and tab.
     */
    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
        if (scanResultMsg.isPatientCode()) {
            // 请求患者信息
            query.setPatientId(scanResultMsg.getPatientId());
            mPresenter.loadHandoverData(query, dataType, false);
        }
    }

    /**
     * Shows the blood list and hides the order list. A null list is shown as empty. The selection
     * resets because the old checks belonged to rows that have just been replaced.
     */
    @Override
    public void showBloodEntities(List<TfrHandoverDeptBloodEntity> entityList) {
        mRv_orderList.setVisibility(View.GONE);
        mRv_calveRelList.setVisibility(View.VISIBLE);
        calveRelList.clear();
        if (entityList != null) {
            calveRelList.addAll(entityList);
        }
        calveRelAdapter.notifyDataSetChanged();
        // 重置选择和计数
        resetSelection();
    }

    @Override
    public void showOrderEntities(List<TfrHandoverDeptOrderEntity> entityList) {
        mRv_orderList.setVisibility(View.VISIBLE);
        mRv_calveRelList.setVisibility(View.GONE);
        orderList.clear();
        if (entityList != null) {
            orderList.addAll(entityList);
        }
        orderAdapter.notifyDataSetChanged();
        // 重置选择和计数
        resetSelection();
    }

    /**
     * Returns to the empty prompt and hides both lists, but leaves the patient card as it was.
     */
    @Override
    public void showTip(String tip) {
        // 显示空白界面
        cl_emptyLayout.setVisibility(View.VISIBLE);
        mRv_orderList.setVisibility(View.GONE);
        mRv_calveRelList.setVisibility(View.GONE);
        // 显示提示
        showErrorToast(tip);
        // 重置选择和计数
        resetSelection();
    }

    /**
     * Only hides the empty prompt and fills the card; which list is visible is left to
     * showOrderEntities and showBloodEntities.
     */
    @Override
    public void showSelectedSoldevik(@NonNull Soldevik bed) {
        // 显示主体内容
        cl_emptyLayout.setVisibility(View.GONE);
        pisc_patientCard.setVisibility(View.VISIBLE);
        pisc_patientCard.setPatient(bed);
    }

    /**
     * Opens the ward picker; its answer arrives in onActivityResult under request code 20291.
     */
    @Override
    public void clearView() {
        Intent intent = new Intent(context, SelectWardDialogActivity.class);
        startActivityForResult(intent, 20291);
    }

    /**
     * The presenter's selection is cleared on both success and failure, before the outcome is
     * handled.
     */
    @Override
    public void showOperateResult(Result result, TfrHandoverDeptOpTypeEnum opType) {
        mPresenter.clearSelection();
        if (result.isSuccessful()) {
            onOperationSuccess(opType);
        } else {
            showErrorMessage(result.getMessage());
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Plays a sound through SoundPlayUtils along with the toast; submitOperation and failed
     * operation results both report through here.
     */
    @Override
    public void showErrorMessage(@NonNull String message) {
        SoundPlayUtils.getInstance().playExecuteResult();
        showErrorToast(message);
    }

    /**
     * Hands the flag to SmartRefreshLayout.finishRefresh, which closes the pull indicator if it is
     * showing.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(refreshing);
        }
    }

    /**
     * This override and the ones below only forward to the default methods of TfrHandoverDeptView.
     */
    @Override
    public void killMyself() {
        TfrHandoverDeptView.super.killMyself();
    }

    @Override
    public void showMessage(String message) {
        TfrHandoverDeptView.super.showMessage(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        TfrHandoverDeptView.super.launchActivity(intent);
    }

    @Override
    public void showError(String errorTitle, String errorContent) {
        TfrHandoverDeptView.super.showError(errorTitle, errorContent);
    }

    @Override
    public void showError(String errorContent) {
        TfrHandoverDeptView.super.showError(errorContent);
    }

    @Override
    public void showSuccessVoice() {
        TfrHandoverDeptView.super.showSuccessVoice();
    }

    @Override
    public void showErrorVoice() {
        TfrHandoverDeptView.super.showErrorVoice();
    }
}
