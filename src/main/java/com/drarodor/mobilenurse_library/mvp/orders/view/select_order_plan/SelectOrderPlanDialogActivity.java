/*
 * Presents a dialog-style activity where the user picks planned orders, then returns them to the
 * caller as an activity result. initData reads an OrderListQuery (required) and a ChoiceTypeEnum
 * (default SINGLE) from the intent, wires the views and asks the presenter for filter conditions.
 * showConditions applies the conditions to the query and triggers loadOrders, and showOrders fills
 * the list. A "condition_changed" event repeats the apply-and-load step. In single mode, tapping a
 * row asks for confirmation of that row's record group. In multi mode, taps toggle group selection
 * and the sure button returns the selection. The result is RESULT_OK with an "orderList" extra, or
 * RESULT_CANCELED.
 */
package com.drarodor.mobilenurse_library.mvp.orders.view.select_order_plan;

import app.orders.view.select_order_plan.SelectOrderPlanDialogView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;

import butterknife.BindView;

import scan2.ScanResultMsg;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicCommonActivity;
import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.enums.ChoiceTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrdersAdapter;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.custom.widget.layout.SimulateListView;

import java.io.Serializable;
import java.util.List;

import app.listener.DialogCallback;

import app.di.SelectOrderPlanDialogComponent2;

import org.greenrobot.eventbus.Subscribe;

import app.adapter3.ConditionsAdapter;

import app.execute.QuaneTixHelper;

import app.ui.helper.EventCenter;

/**
 * <p>
 * 选择医嘱计划的弹窗
 */
@Route("mobilenurse://SelectOrderPlanDialogActivity")
public class SelectOrderPlanDialogActivity extends BasicCommonActivity<SelectOrderPlanDialogPresenter> implements SelectOrderPlanDialogView {

    /**
     * Holds the cancel and sure buttons; it is visible only in multi-select mode.
     */
    @BindView(R2.id.ll_bottomTwoButton)
    LinearLayout mLl_bottomLayout;
    @BindView(R2.id.lv_listWithCondition_condition)
    SimulateListView mLv_condition;  // 条件
    @BindView(R2.id.rv_listWithCondition_data)
    RecyclerView mRecyclerView;   // 医嘱列表
    @BindView(R2.id.tv_selectOrderPlanDialog_cancel)
    TextView mTv_cancel;
    @BindView(R2.id.tv_selectOrderPlanDialog_sure)
    TextView mTv_sure;

    /**
     * None of these four fields is assigned in this class. They are used only after
     * setupActivityComponent's inject call, and showOrders and showConditions clear them directly,
     * so they must be set by then.
     */
    List<Conditions> conditions;
    ConditionsAdapter conditionAdapter;
    List<Order> orders;
    OrdersAdapter orderAdapter;


    /**
     * This one query object is reused: applyConditions updates it in place before each loadOrders
     * call.
     */
    private OrderListQuery query;
    private ChoiceTypeEnum choiceType;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_order_plan_dialog;
    }

    /**
     * If the query extra is missing, the activity finishes and returns at once, so no later step
     * runs with a null query.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        query = (OrderListQuery) intent.getSerializableExtra("orderListQuery");
        if (query == null) {
            this.showErrorNoticeToast(ArmsUtils.getString(this.context, R.string.error_paramError));
            finish();
            return;
        }
        // When the caller passes no choice type, the activity falls back to single selection.
        choiceType = (ChoiceTypeEnum) intent.getSerializableExtra("choiceType");
        if (choiceType == null) {
            choiceType = ChoiceTypeEnum.SINGLE;
        }
        // The adapters are attached and the click handlers wired before the first load, so the
        // results can be shown as soon as they arrive.
        initView();
        mPresenter.loadConditions();
    }

    @Override
    protected boolean isStatusBarStyled() {
        return false;
    }

    /**
     * The activity itself is passed as the module.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SelectOrderPlanDialogComponent2.builder().setComponent(appComponent).setModule(this).build().inject(this);
    }


    /**
     * Attaches the adapters and sets the list's layout manager. It then sets up either single or
     * multi mode, depending on choiceType.
     */
    private void initView() {
        findViewById(R.id.view_selectOrderPlanDialog_backView).setOnClickListener(this::onBackClicked);
        mLv_condition.setAdapter(conditionAdapter);
        mRecyclerView.setAdapter(orderAdapter);
        // Vertical scrolling is turned off inside the RecyclerView itself.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // In single mode there are no bottom buttons; a tap on a row is itself the choice, once
        // the user confirms it.
        if (choiceType == ChoiceTypeEnum.SINGLE) {   // 单选,点击某一项弹出确认框
            mLl_bottomLayout.setVisibility(View.GONE);
            orderAdapter.setMultiSelectMode(false);
        } else {  // 多选
            mLl_bottomLayout.setVisibility(View.VISIBLE);
            orderAdapter.setMultiSelectMode(true);
            mTv_cancel.setOnClickListener(this::onCancelClicked);
            mTv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmSelection(orderAdapter.getSelectedOrders());
                }
            });
        }
        // The same listener covers both modes, checking choiceType on every tap. Long clicks
        // return false, so they are not consumed.
        orderAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (choiceType == ChoiceTypeEnum.SINGLE) {
                    confirmSingleOrder(position);
                } else {
                    // Passes the adapter position, so the adapter decides which rows make up the
                    // group.
                    orderAdapter.toggleGroupSelection(position);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void onBackClicked(View view) {
        cancelAndFinish();
    }

    /**
     * The back view and the cancel button both lead here; neither one attaches any data to the
     * result.
     */
    private void cancelAndFinish() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    private void onCancelClicked(View view) {
        cancelAndFinish();
    }

    /**
     * An empty or null selection shows an error toast and leaves the activity open. A non-empty
     * one is put into the intent through a cast to Serializable, so the list object has to be
     * Serializable at runtime.
     */
    private void confirmSelection(java.util.List<Order> selectedOrders) {
        if (selectedOrders == null || selectedOrders.isEmpty()) {
            showErrorToast(ArmsUtils.getString(this.context, R.string.error_emptySelectedList));
            return;
        }
        Intent data = new Intent();
        data.putExtra("orderList", (Serializable) selectedOrders);
        this.setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * Collects, through QuaneTixHelper, the orders for the tapped row's record group id; if there
     * are none, nothing is shown. The dialog message is the first group order's plan time, then a
     * new line, then the joined raw order texts. Confirming returns the whole group, not just the
     * tapped row.
     */
    private void confirmSingleOrder(int position) {
        List<Order> groups = QuaneTixHelper.getOrdersByRecordGroup(orders,orders.get(position).getRecordGroupId());
        if (groups == null || groups.isEmpty()) {
            return;
        }
        String message = DateUtils.formatMonthDayTimeSeconds(groups.get(0).getPlanDateTime()) + "\n"
                + QuaneTixHelper.joinRawOrderTexts(groups);
        NoticeDialog noticeDialog = createNoticeDialogWithButtons(ArmsUtils.getString(this.context, R.string.title_selectOrderPlan), message, ArmsUtils.getString(this.context, R.string.btn_sure), ArmsUtils.getString(this.context, R.string.btn_cancel));
        noticeDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onPositive() {
                noticeDialog.dismiss();
                confirmSelection(groups);
            }

            @Override
            public void onNegative() {
                noticeDialog.dismiss();
            }
        });
        noticeDialog.show();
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
     * The list is cleared before the success check, so a failed load shows an empty list together
     * with the error toast.
     */
    @Override
    public void showOrders(Result<List<Order>> res) {
        orders.clear();
        if (!res.isSuccessful()) {
            showErrorToast(res.getMessage());
        } else {
            if (res.getData() != null) {
                orders.addAll(res.getData());
            }
        }
        orderAdapter.notifyDataSetChanged();
    }

    /**
     * Conditions are applied to the query only on success. loadOrders runs in both cases, so after
     * a failure it reuses the query as it already stood.
     */
    @Override
    public void showConditions(Result<List<Conditions>> res) {
        conditions.clear();
        if (!res.isSuccessful()) {
            showErrorToast(res.getMessage());
        } else {
            if (res.getData() != null) {
                conditions.addAll(res.getData());
            }
            query.applyConditions(conditions);
        }
        conditionAdapter.notifyDataSetChanged();
        mPresenter.loadOrders(query);
    }

    /**
     * The event id is looked up in EventCenter under this activity's toString(), so only sources
     * registered for this instance give an event type. Of those, only "condition_changed" causes a
     * reload.
     */
    @Subscribe
    public void onEventBusReceive(Event event) {
        String eventSource = event.getId();
        if (TextUtils.isEmpty(eventSource)) {
            return;
        }
        String eventType = EventCenter.get(this.toString(), eventSource);
        if (TextUtils.isEmpty(eventType)) {
            return;
        }
        if (eventType.equals("condition_changed")) {
            // Re-applies the current condition list, which the condition adapter presumably edits,
            // so the reload uses the new filter values.
            query.applyConditions(conditions);
            mPresenter.loadOrders(query);
        }
    }


    /**
     * This and the following view-contract methods pass straight through to MvpViewHelper, using
     * this activity.
     */
    @Override
    public void showMessage(String message) {
        MvpViewHelper.showMessage(this, message);
    }

    @Override
    public void showError(String message) {
        MvpViewHelper.showError(this, message);
    }

    @Override
    public void showError(String title, String message) {
        MvpViewHelper.showError(this, title, message);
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
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }


    /**
     * Scan results are not acted on in this screen.
     */
    @Override
    public void onScanResult(ScanResultMsg msg) {

    }
}
