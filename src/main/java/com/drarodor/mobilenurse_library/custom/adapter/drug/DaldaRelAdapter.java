/*
 * Binds discharge medication orders into cards that each cover one group of consecutive orders.
 * The first order of a group draws the card top. The last order draws the card bottom, with usage,
 * days and a timeline of issue, receive, verify and execute. Check state and the expanded timeline
 * state are stored on the Order objects, and the select mode is stored in the adapter. The public
 * methods change those flags and then refresh the whole list, and convert reads the flags back.
 * The group methods expect all orders of one group to sit next to each other in mDatas.
 */
package com.drarodor.mobilenurse_library.custom.adapter.drug;

import com.drarodor.mobilenurse_library.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.framework.common.enums.ExecuteStatusEnum;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui.helper.DensityUtils;
import app.ui.helper.ViewUtils;

import app.execute.QuaneTixHelper;

/**
 * 出院带药执行适配器。
 */
public class DaldaRelAdapter extends CommonAdapter<Order> {

    /**
     * Base spacing in pixels for card padding; each row uses one or two units on each side.
     */
    private int paddingUnit;                // 卡片边距单位
    /**
     * While this is false, no checkbox is drawn and selectAll does nothing.
     */
    private boolean selectMode = false;     // 是否是选择状态

    public DaldaRelAdapter(Context context, List<Order> myMedExecuteOrders) {
        super(context, R.layout.item_dis_drug_execute, myMedExecuteOrders);
        // 6 dp is converted once; at a density of 2 this is 12 px, so an outer card edge gets 24
        // px.
        paddingUnit = DensityUtils.dpToPx(mContext, 6.0F);
    }

    @Override
    protected void convert(ViewHolder holder, Order data, final int position) {
        final Order order = data;

        View line2 = holder.getView(R.id.view_item_disMedExecuteList_line2);
        View line3 = holder.getView(R.id.view_item_disMedExecuteList_line3);
        LinearLayout groupTopLayout = holder.getView(R.id.ll_item_disMedExecuteList_groupTop);
        TextView administrationView = (TextView) holder.getView(R.id.tv_item_disMedExecuteList_administration);
        TextView frequencyView = (TextView) holder.getView(R.id.tv_item_disMedExecuteList_frequency);
        CheckBox selectView = (CheckBox) holder.getView(R.id.cb_item_disMedExecuteList_select);
        TextView statusView = holder.getView(R.id.tv_item_disMedExecuteList_status);
        LinearLayout itemContentLayout = holder.getView(R.id.ll_item_disMedExecuteList_item);
        TextView orderDescriptionView = (TextView) holder.getView(R.id.tv_item_disMedExecuteList_orderText);
        TextView dispensingQuantityView = (TextView) holder.getView(R.id.tv_item_disMedExecuteList_dispensingQuantity);
        LinearLayout itemBottomLayout = holder.getView(R.id.ll_item_disMedExecuteList_itemBottom);
        TextView doctorMemoView = (TextView) holder.getView(R.id.tv_item_disMedExecuteList_doctorMemo);

        ConstraintLayout groupBottomLayout = holder.getView(R.id.ll_item_disMedExecuteList_groupBottom);
        LinearLayout userLayout = holder.getView(R.id.ll_item_disMedExecuteList_user);
        TextView userDescriptionTitleView = holder.getView(R.id.tv_item_disMedExecuteList_usage);
        TextView userDescriptionView = holder.getView(R.id.tv_item_disMedExecuteList_userDescription);
        TextView userDayView = (TextView) holder.getView(R.id.tv_item_disMedExecuteList_userDay);
        TextView startDetailView = (TextView) holder.getView(R.id.tv_item_disMedExecuteList_startDetail);
        TextView receiveDetailView = (TextView) holder.getView(R.id.tv_item_disMedExecuteList_receiveDetail);
        TextView verifyDetailView = (TextView) holder.getView(R.id.tv_item_disMedExecuteList_verifyDetail);
        TextView executeDetailView = (TextView) holder.getView(R.id.tv_item_disMedExecuteList_executeDetail);
        TextView timeShrinkView = (TextView) holder.getView(R.id.tv_time_shrink);

        // 根据不同情况显示分组上和分组底部
        if (order.isGroupStart() && order.isGroupEnd()) {
            // A one-order group is both start and end, so it shows both the top and the bottom
            // parts.
            groupTopLayout.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);

            line3.setVisibility(View.VISIBLE);
            groupBottomLayout.setVisibility(View.VISIBLE);

            // Left, top and right get two units and the bottom gets one, for example 24, 24, 24
            // and 12 px when the unit is 12 px.
            itemContentLayout.setPadding(paddingUnit * 2, paddingUnit * 2, paddingUnit * 2, paddingUnit);
        } else if (order.isGroupStart()) {
            line2.setVisibility(View.VISIBLE);
            line3.setVisibility(View.GONE);

            groupTopLayout.setVisibility(View.VISIBLE);
            groupBottomLayout.setVisibility(View.GONE);
            itemContentLayout.setPadding(paddingUnit * 2, paddingUnit * 2, paddingUnit * 2, paddingUnit);
        } else if (order.isGroupEnd()) {
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.VISIBLE);

            groupTopLayout.setVisibility(View.GONE);
            groupBottomLayout.setVisibility(View.VISIBLE);
            // For the last order of a group, the wider two-unit padding moves to the bottom edge.
            itemContentLayout.setPadding(paddingUnit * 2, paddingUnit, paddingUnit * 2, paddingUnit * 2);
        } else {
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);

            groupTopLayout.setVisibility(View.GONE);
            groupBottomLayout.setVisibility(View.GONE);
            // Middle orders get one unit at the top and one at the bottom, so two stacked rows of
            // one group are separated by two units.
            itemContentLayout.setPadding(paddingUnit * 2, paddingUnit, paddingUnit * 2, paddingUnit);
        }

        // 给药途径
        if (!TextUtils.isEmpty(order.getAdministration())) {
            administrationView.setVisibility(View.VISIBLE);
            administrationView.setText(order.getAdministration());
        } else {
            administrationView.setVisibility(View.GONE);
        }

        // 给药频次
        if (!TextUtils.isEmpty(order.getFrequency())) {
            frequencyView.setVisibility(View.VISIBLE);
            frequencyView.setText(order.getFrequency());
        } else {
            frequencyView.setVisibility(View.GONE);

        }

        // 判断是否显示选择按钮
        if (selectMode && order.canDisMedExecute()) {
            selectView.setVisibility(View.VISIBLE);
            selectView.setChecked(order.isChecked());
        } else {
            selectView.setVisibility(View.GONE);
        }

        // 判断显示哪种执行状态
        int executeStatus = order.getExecuteResult();
        // The status code picks the label and text colour from ExecuteStatusEnum; only the
        // executing state gets a highlighted background.
        ExecuteStatusEnum status = ExecuteStatusEnum.getExecuteStatus(executeStatus);
        statusView.setText(status.getName());
        statusView.setTextColor(mContext.getResources().getColor(status.getTextColor()));
        if (executeStatus == ExecuteStatusEnum.EXECUTING.getCode()) {
            statusView.setBackgroundResource(R.drawable.bg_order_executing);
        }else {
            // Resource 0 removes the background, so a recycled row does not keep the executing
            // highlight.
            statusView.setBackgroundResource(0);
        }

        // 医嘱信息
        orderDescriptionView.setText(QuaneTixHelper.buildOrderTitle(order));
        if (TextUtils.isEmpty(order.getDispensingQuantity())) {
            dispensingQuantityView.setVisibility(View.GONE);
        } else {
            dispensingQuantityView.setVisibility(View.VISIBLE);
            dispensingQuantityView.setText(order.getDispensingQuantity());
        }

        // 判断是否需要显示医生回馈信息
        if (TextUtils.isEmpty(order.getDoctorMemo())) {
            itemBottomLayout.setVisibility(View.GONE);
        } else {
            itemBottomLayout.setVisibility(View.VISIBLE);
            doctorMemoView.setText(order.getDoctorMemo());
        }

        // The usage and timeline part is filled only when the group branch above made the bottom
        // visible, which is the case for the last order of a group. Other rows leave those views
        // hidden and untouched.
        if (ViewUtils.isViewVisible(groupBottomLayout)) {
            if (!TextUtils.isEmpty(order.getUserDescription())) {
                userDescriptionView.setVisibility(View.VISIBLE);
                userDescriptionTitleView.setVisibility(View.VISIBLE);
                userDescriptionView.setText(order.getUserDescription());
            } else {
                userDescriptionView.setVisibility(View.GONE);
                userDescriptionTitleView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(order.getDays())) {
                userDayView.setVisibility(View.VISIBLE);
                // For a days value of 3, this shows 天数：3天.
                userDayView.setText("天数：" + order.getDays() + "天");
            } else {
                userDayView.setVisibility(View.GONE);
            }

            // The usage row is kept only when at least one of its two parts has text.
            if (ViewUtils.isViewVisible(userDescriptionView) || ViewUtils.isViewVisible(userDayView)) {
                userLayout.setVisibility(View.VISIBLE);
            } else {
                userLayout.setVisibility(View.GONE);
            }

            // Each timeline line appears only when its time is set. For example, an order with
            // enter and receive times but no verify or execute time shows two lines.
            if (order.getEnterDateTime() == null) {
                startDetailView.setVisibility(View.GONE);
            } else {
                startDetailView.setVisibility(View.VISIBLE);
                startDetailView.setText("开立医嘱：" + order.getDoctorName() + " | "
                        + DateUtils.formatDateTimeSeconds(order.getEnterDateTime()));
            }

            if (order.getReceiveDateTime() == null) {
                receiveDetailView.setVisibility(View.GONE);
            } else {
                receiveDetailView.setVisibility(View.VISIBLE);
                receiveDetailView.setText("接收信息：" + order.getReceiveNurseName() + " | "
                        + DateUtils.formatDateTimeSeconds(order.getReceiveDateTime()));
            }

            if (order.getVerifyDateTime() == null) {
                verifyDetailView.setVisibility(View.GONE);
            } else {
                verifyDetailView.setVisibility(View.VISIBLE);
                verifyDetailView.setText("核对信息：" + order.getVerifyNurseName() + " | "
                        + DateUtils.formatDateTimeSeconds(order.getVerifyDateTime()));
            }

            if (order.getExecuteDateTime() == null) {
                executeDetailView.setVisibility(View.GONE);
            } else {
                executeDetailView.setVisibility(View.VISIBLE);
                executeDetailView.setText("执行信息：" + order.getProcessingNurseName() + " | "
                        + DateUtils.formatDateTimeSeconds(order.getExecuteDateTime()));
            }

            // The expanded state is stored on the order, so it survives view recycling and list
            // refreshes.
            boolean isOpen = order.isShowDetailTime();
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) timeShrinkView.getLayoutParams();
            timeShrinkView.setText(isOpen ? "收起" : "展开");
            timeShrinkView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    mContext.getResources().getDrawable(isOpen ? R.drawable.icon_common_arrow_up : R.drawable.icon_common_arrow_down), null);
            timeShrinkView.setCompoundDrawablePadding(4);
            // Each click flips the flag on this order and redraws the whole list.
            timeShrinkView.setOnClickListener(v -> toggleDetailTime(order, v));

            // 判断是否显示或隐藏时间展开子项
            if (isOpen) {
                // When expanded, all lines that have a time stay visible, and the toggle is pinned
                // to the latest stage found, checked in the order execute, verify, receive. If
                // only the issue line remains, there is nothing to fold and the toggle is hidden.
                timeShrinkView.setVisibility(View.VISIBLE);
                if (ViewUtils.isViewVisible(executeDetailView)) {
                    params.topToTop = params.bottomToBottom = R.id.tv_item_disMedExecuteList_executeDetail;
                } else if (ViewUtils.isViewVisible(verifyDetailView)) {
                    params.topToTop = params.bottomToBottom = R.id.tv_item_disMedExecuteList_verifyDetail;
                } else if (ViewUtils.isViewVisible(receiveDetailView)) {
                    params.topToTop = params.bottomToBottom = R.id.tv_item_disMedExecuteList_receiveDetail;
                } else if (ViewUtils.isViewVisible(startDetailView)) {
                    timeShrinkView.setVisibility(View.GONE);
                }
            } else {
                // When collapsed, only the latest stage is kept, except that the receive case also
                // shows the issue line. For example, with all four times set, only the execute
                // line remains, and the toggle sits beside it. If none of execute, verify or
                // receive is visible, the toggle is hidden.
                timeShrinkView.setVisibility(View.VISIBLE);

                if (ViewUtils.isViewVisible(executeDetailView)) {
                    executeDetailView.setVisibility(View.VISIBLE);
                    verifyDetailView.setVisibility(View.GONE);
                    receiveDetailView.setVisibility(View.GONE);
                    startDetailView.setVisibility(View.GONE);
                    params.topToTop = params.bottomToBottom = R.id.tv_item_disMedExecuteList_executeDetail;
                } else if (ViewUtils.isViewVisible(verifyDetailView)) {
                    verifyDetailView.setVisibility(View.VISIBLE);
                    receiveDetailView.setVisibility(View.GONE);
                    startDetailView.setVisibility(View.GONE);
                    params.topToTop = params.bottomToBottom = R.id.tv_item_disMedExecuteList_verifyDetail;
                } else if (ViewUtils.isViewVisible(receiveDetailView)) {
                    receiveDetailView.setVisibility(View.VISIBLE);
                    startDetailView.setVisibility(View.VISIBLE);
                    params.topToTop = params.bottomToBottom = R.id.tv_item_disMedExecuteList_receiveDetail;
                } else {
                    timeShrinkView.setVisibility(View.GONE);
                }
            }
            // Constraint changes take effect only once the params are set back on the view.
            timeShrinkView.setLayoutParams(params);

            // Checked again after collapsing, so a bottom with no usage row and no timeline line
            // is hidden.
            if (ViewUtils.isViewVisible(userLayout)
                    || ViewUtils.isViewVisible(startDetailView)
                    || ViewUtils.isViewVisible(receiveDetailView)
                    || ViewUtils.isViewVisible(verifyDetailView)
                    || ViewUtils.isViewVisible(executeDetailView)) {
                groupBottomLayout.setVisibility(View.VISIBLE);
            } else {
                groupBottomLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int i) {

    }

    /**
     * 勾选或取消勾选当前分组，分组中有已执行的医嘱时不做改动。
     */
    public void toggleGroupChecked(int position) {
        // Does nothing on a null or empty list; otherwise position must be a valid index in
        // mDatas.
        if (mDatas == null || mDatas.isEmpty()) return;

        Order currOrder = mDatas.get(position);
        String groupId = currOrder.getRecordGroupId();
        int groupStart = -1;
        List<Order> groupOrders = new ArrayList<>();
        // Scans from the start and skips other groups until the first member is found, then stops
        // at the first non-member after it. For example, a group at indices 3 to 5 clicked at 4
        // collects 3, 4 and 5 and breaks at 6. Members that lie outside that first run are never
        // reached.
        for (int i = 0; i < mDatas.size(); i++) {
            Order order = mDatas.get(i);
            if (!groupId.equals(order.getRecordGroupId())) {
                // 当前循环不属于同一分组，判断是否已经完成该分组循环选择，若是跳出循环
                if (groupStart >= 0 && i > groupStart) {
                    break;
                }
                continue;
            }
            // Returns before any change or refresh if any order in the group is executed.
            if (ExecuteStatusEnum.isExecuted(order.getExecuteResult())) return;

            // Remembers where the run begins, so that the next non-member ends the scan.
            if (groupStart < 0) groupStart = i;
            groupOrders.add(order);
        }
        // Each member's flag is flipped on its own, so a group whose members disagree stays mixed.
        for (Order order : groupOrders) {
            if (order.isChecked()) {
                order.setChecked(false);
            } else {
                order.setChecked(true);
            }
        }

        // A full refresh, so that every row of the group redraws its checkbox.
        notifyDataSetChanged();
    }

    public List<Order> getCheckedGroup() {
        // Returns null for a null or empty list; otherwise it returns a list that may be empty.
        if (mDatas == null || mDatas.isEmpty()) return null;

        List<Order> checkedGroup = new ArrayList<>();
        // Only the first order of a group decides whether the group counts as checked. The id
        // stays set until the next checked group start, and rows are matched by group id, so
        // orders of every checked group are collected in list order. For example, groups G1
        // checked, G2 unchecked and G3 checked give the orders of G1, then the orders of G3.
        String currentGroupId = "";
        for (Order order : mDatas) {
            if (order.isGroupStart()) {
                if (order.isChecked()) {
                    currentGroupId = order.getRecordGroupId();
                }
            }
            if (!TextUtils.isEmpty(currentGroupId) && currentGroupId.equals(order.getRecordGroupId())) {
                checkedGroup.add(order);
            }
        }
        return checkedGroup;
    }

    /**
     * 勾选全部医嘱。
     */
    public void selectAll() {
        // Outside select mode no checkbox is shown, so nothing is changed.
        if (!selectMode) return;

        if (mDatas != null && !mDatas.isEmpty()) {
            for (Order order : mDatas) {
                // Orders that cannot be executed stay unchecked, just as they never get a visible
                // checkbox.
                if (!order.canDisMedExecute()) continue;
                order.setChecked(true);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 可执行的医嘱是否都已经勾选。
     */
    public boolean isAllSelected() {
        // An empty list gives false, while a list with no executable orders gives true, because no
        // executable order is left unchecked.
        if (mDatas != null && !mDatas.isEmpty()) {
            for (Order order : mDatas) {
                if (!order.canDisMedExecute()) continue;
                if (!order.isChecked()) return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 重置已勾选的条目。
     */
    public void resetChecks() {
        // Clears every order, whether or not it can be executed, and refreshes even when the list
        // is empty.
        if (mDatas != null && !mDatas.isEmpty()) {
            for (Order checkedOrder : mDatas) {
                checkedOrder.setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 设置是否是勾选状态。
     */
    public void setSelectMode(boolean selectMode) {
        // Changing the mode always drops every check, whether the list is entering or leaving
        // select mode.
        this.selectMode = selectMode;
        resetChecks();
        notifyDataSetChanged();
    }

    /**
     * 移除全部已勾选。
     */
    public void uncheckAll() {
        // Unlike resetChecks, this refreshes only when there are orders.
        if (mDatas != null && !mDatas.isEmpty()) {
            for (Order order : mDatas) {
                order.setChecked(false);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 展开或收起详细时间。
     *
     * @param order     对应条目
     * @param clickView 被点击的时间查看文本
     */
    private void toggleDetailTime(Order order, View clickView) {
        // Flips the per-order flag that convert reads; the whole list is redrawn, not just this
        // row.
        if (order.isShowDetailTime()) {
            order.setShowDetailTime(false);
        } else {
            order.setShowDetailTime(true);
        }

        notifyDataSetChanged();
    }

}
