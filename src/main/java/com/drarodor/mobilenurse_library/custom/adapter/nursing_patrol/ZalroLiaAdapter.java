/*
 * Lists orders for patrol records, with an optional checkbox on each row, and keeps a selection
 * across the list. The selection lives in two places kept in step: each bean's checked flag, which
 * the row checkbox reflects, and the checkedItems list returned to callers. toggleItemChecked,
 * checkAll and uncheckAll update both places and then redraw. Each row also shows the order text
 * and class, the exam application number, a scheduled or planned time chosen by order class, and
 * an out-of-ward or back-to-ward status with its times.
 */
package com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol;

import com.drarodor.mobilenurse_library.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.criteria.entity.ZalroLiaItemBean;
import com.drarodor.mobilenurse_library.criteria.enums.OrderClassEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ZalroLiaAdapter extends CommonAdapter<ZalroLiaItemBean> {

    /**
     * When true, bound rows hide their checkbox and skip syncing its checked state.
     */
    private boolean hideCheckBox = false;
    /**
     * Holds the selected beans in the order they were checked. Membership tests use the beans'
     * equals, and the selection methods change this list in place.
     */
    private List<ZalroLiaItemBean> checkedItems = new ArrayList<>();

    public ZalroLiaAdapter(Context context, List<ZalroLiaItemBean> dataList) {
        super(context, R.layout.item_patrol_record, dataList);
    }

    /**
     * 切换列表 position 对应item的选中状态
     */
    public void toggleItemChecked(int position) {
        // The position must be non-negative; a position at or beyond the end, or a null data list,
        // leaves everything unchanged.
        if (mDatas != null && mDatas.size() > position) {
            ZalroLiaItemBean itemBean = mDatas.get(position);
            // The bean's flag decides which way the toggle goes, and the contains checks keep the
            // list from holding the same bean twice.
            if (itemBean.isChecked()) {
                itemBean.setChecked(false);
                if (checkedItems.contains(itemBean)) {
                    checkedItems.remove(itemBean);
                }
            } else {
                itemBean.setChecked(true);
                if (!checkedItems.contains(itemBean)) {
                    checkedItems.add(itemBean);
                }
            }
            // Redraws every row so that the checkbox at the toggled position shows the new flag.
            notifyDataSetChanged();
        }
    }

    /**
     * 取消列表所有项的勾选状态
     */
    public void uncheckAll() {
        if (mDatas == null || mDatas.isEmpty()) return;
        // A null or empty data list returns early, leaving checkedItems as it was.
        checkedItems.clear();
        for (ZalroLiaItemBean itemBean : mDatas) {
            itemBean.setChecked(false);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, ZalroLiaItemBean o, int position) {
        CheckBox checkBox = holder.getView(R.id.item_cb_zalroLia);
        // Visibility is set in both branches because the checkbox view is reused between rows.
        if (hideCheckBox) {
            checkBox.setVisibility(View.GONE);
        } else {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(o.isChecked());
        }
        holder.setText(R.id.item_tv_zalroLia_title, o.getOrderText());
        String orderClassName = o.getOrderClassName(); // 类型
        holder.setText(R.id.item_tv_zalroLia_type, "类型：" + orderClassName);
        TextView applyNo = holder.getView(R.id.item_tv_zalroLia_no);
        if (TextUtils.isEmpty(o.getExamNo())) {
            applyNo.setText("");
            applyNo.setVisibility(View.GONE);
        } else {
            applyNo.setText("申请单号：" + o.getExamNo());
            applyNo.setVisibility(View.VISIBLE);
        }
        TextView scheduledTime = holder.getView(R.id.item_tv_zalroLia_scheduled_time);
        String orderClass = o.getOrderClass();
        // Exam orders show their booked time, while every other class, including an empty one,
        // shows the planned execution time. A missing time hides the line.
        if (!TextUtils.isEmpty(orderClass) && OrderClassEnum.EXAM.getCode().equals(orderClass)) {
            if (o.getScheduledDateTime() == null) {
                scheduledTime.setVisibility(View.GONE);
                scheduledTime.setText("");
            } else {
                scheduledTime.setVisibility(View.VISIBLE);
                scheduledTime.setText("预约时间：" + DateUtils.formatDateTime(o.getScheduledDateTime().longValue()));
            }
        } else {
            if (o.getPlanDateTime() == null) {
                scheduledTime.setVisibility(View.GONE);
                scheduledTime.setText("");
            } else {
                scheduledTime.setVisibility(View.VISIBLE);
                scheduledTime.setText("计划执行时间：" + DateUtils.formatDateTime(o.getPlanDateTime().longValue()));
            }
        }
        TextView status = holder.getView(R.id.item_tv_zalroLia_status);
        TextView outWardTime = holder.getView(R.id.item_tv_zalroLia_out_time);
        TextView backWardTime = holder.getView(R.id.item_tv_zalroLia_back_time);
        String stateCode = o.getState();
        // An empty state hides the status badge and both ward times together.
        if (TextUtils.isEmpty(stateCode)) {
            status.setVisibility(View.GONE);
            outWardTime.setVisibility(View.GONE);
            backWardTime.setVisibility(View.GONE);
        } else {
            String outWardTimeStr;
            String backWardTimeStr;
            // Only state 0 shows the back-to-ward time; any other non-empty state is drawn as out
            // of ward, with its out time alone.
            if (stateCode.equals("0")) { // 已回病区
                if (o.getOutWardTime() == null) {
                    outWardTime.setVisibility(View.GONE);
                    outWardTime.setText("");
                } else {
                    outWardTime.setVisibility(View.VISIBLE);
                    outWardTimeStr = "出病区时间：" + DateUtils.formatDateTime(o.getOutWardTime().longValue());
                    outWardTime.setText(outWardTimeStr);
                }
                if (o.getBackWardTime() == null) {
                    backWardTime.setVisibility(View.GONE);
                    backWardTime.setText("");
                } else {
                    backWardTime.setVisibility(View.VISIBLE);
                    backWardTimeStr = "回病区时间：" + DateUtils.formatDateTime(o.getBackWardTime().longValue());
                    backWardTime.setText(backWardTimeStr);
                }
                status.setText(ArmsUtils.getString(mContext, R.string.already_go_back_ward));
                status.setBackgroundResource(R.drawable.bg_patrol_record_back_ward);
            } else {
                if (o.getOutWardTime() == null) {
                    outWardTime.setVisibility(View.GONE);
                    outWardTime.setText("");
                } else {
                    outWardTime.setVisibility(View.VISIBLE);
                    outWardTimeStr = "出病区时间：" + DateUtils.formatDateTime(o.getOutWardTime().longValue());
                    outWardTime.setText(outWardTimeStr);
                }
                // Cleared here because a recycled row may still show a back time from a state 0
                // order.
                backWardTime.setVisibility(View.GONE);
                backWardTime.setText("");
                status.setText(ArmsUtils.getString(mContext, R.string.already_go_out_ward));
                status.setBackgroundResource(R.drawable.bg_patrol_record_out_ward);
            }
            status.setVisibility(View.VISIBLE);
        }
    }

    public List<ZalroLiaItemBean> getCheckedItems() {
        // Returns the adapter's own list, so later selection changes show through it, and changes
        // the caller makes to it alter the adapter's selection.
        return checkedItems;
    }

    /**
     * 判断列表所有项是否都勾选了
     */
    public boolean isAllChecked() {
        // Reads the beans' flags rather than checkedItems, and a null or empty list counts as not
        // all checked.
        if (mDatas == null || mDatas.isEmpty()) return false;
        for (ZalroLiaItemBean itemBean : mDatas) {
            if (!itemBean.isChecked()) {
                return false;
            }
        }
        return true;
    }

    public void checkAll() {
        if (mDatas == null || mDatas.isEmpty()) return;
        // Clearing first and then adding each bean once keeps checkedItems in data order with no
        // duplicates.
        checkedItems.clear();
        for (ZalroLiaItemBean itemBean : mDatas) {
            itemBean.setChecked(true);
            checkedItems.add(itemBean);
        }
        notifyDataSetChanged();
    }

    public void setHideCheckBox(boolean hideCheckBox) {
        // No redraw is triggered here, so rows already on screen change only when they are bound
        // again.
        this.hideCheckBox = hideCheckBox;
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {

    }
}
