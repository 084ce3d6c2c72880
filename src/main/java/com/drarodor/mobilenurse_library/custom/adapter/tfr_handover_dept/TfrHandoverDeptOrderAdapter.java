/*
 * Lists a patient's orders for department handover, where rows sharing a record group id form one
 * order group. The first row of a group carries the checkbox, planned time and execution status.
 * The last row carries the out/in handover block or a placeholder. Start, center and end line
 * views draw the group bracket. Selection is stored in every row's checked flag but toggled and
 * counted per group: toggleGroupChecked flips all rows of the tapped group and recomputes
 * allChecked and checkedCount, selectAll sets every row, and checkedCount counts only checked
 * group-start rows.
 */
package com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dictcache.DictCache;
import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.framework.common.enums.ExecuteStatusEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.order.TfrHandoverDeptOrderEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
* <p>
* 科室交接患者医嘱展示的适配器
*/
public class TfrHandoverDeptOrderAdapter extends CommonAdapter<TfrHandoverDeptOrderEntity> {

    /**
     * True only when every row, not just every group start, is checked after the last toggle or
     * selectAll.
     */
    private boolean allChecked = false;
    /**
     * Number of checked groups, counted on group-start rows; a checked three-row group adds one.
     */
    private int checkedCount = 0;

    public TfrHandoverDeptOrderAdapter(Context context, List<TfrHandoverDeptOrderEntity> datas) {
        super(context, R.layout.item_tfr_handover_dept_order, datas);
    }

    @Override
    protected void convert(ViewHolder holder, TfrHandoverDeptOrderEntity order, int position) {
        // 控件
        CheckBox cbSelector = holder.getView(R.id.cb_item_tfrHandoverDeptOrder_selector);
        TextView tvPlanDateTime = holder.getView(R.id.tv_item_tfrHandoverDeptOrder_planDateTime);
        TextView tvExecuteStatus = holder.getView(R.id.tv_item_tfrHandoverDeptOrder_executeStatus);
        ConstraintLayout clStartGroupLine = holder.getView(R.id.cl_item_tfrHandoverDeptOrder_groupStartLine);
        ConstraintLayout clEndGroupLine = holder.getView(R.id.cl_item_tfrHandoverDeptOrder_groupEndLine);
        View viewCenterGroupLine = holder.getView(R.id.view_item_tfrHandoverDeptOrder_groupCenterLine);
        TextView tvOrderText = holder.getView(R.id.tv_item_tfrHandoverDeptOrder_orderText);
        TextView tvDosage = holder.getView(R.id.tv_item_tfrHandoverDeptOrder_dosage);
        View viewPlaceHolder = holder.getView(R.id.view_item_tfrHandoverDeptOrder_placeholder);
        ConstraintLayout clHandoverLayout = holder.getView(R.id.cl_item_tfrHandoverDeptOrder_handoverLayout);
        TextView tvOutWardName = holder.getView(R.id.tv_item_tfrHandoverDeptOrder_outWardName);
        TextView tvOutNurseAndTime = holder.getView(R.id.tv_item_tfrHandoverDeptOrder_outNurseAndTime);
        TextView tvInWardName = holder.getView(R.id.tv_item_tfrHandoverDeptOrder_inWardName);
        TextView tvInNurseAndTime = holder.getView(R.id.tv_item_tfrHandoverDeptOrder_inNurseAndTime);
        //设置数据
        tvOrderText.setText(order.getOrderText());
        //剂量及单位
        if (TextUtils.isEmpty(order.getDosage())) {
            tvDosage.setVisibility(View.GONE);
        } else {
            tvDosage.setVisibility(View.VISIBLE);
            // Units are appended with no space and omitted when empty. The dosage view is gone
            // when there is no dosage.
            tvDosage.setText(order.getDosage() + (TextUtils.isEmpty(order.getDoseUnits()) ? "" : order.getDoseUnits()));
        }

        // Rows that are not a group start hide the checkbox, planned time and status, so each
        // group shows them once.
        if (order.isGroupStart()) {  //分组起始医嘱
            cbSelector.setVisibility(View.VISIBLE);
            tvPlanDateTime.setVisibility(View.VISIBLE);
            tvExecuteStatus.setVisibility(View.VISIBLE);
            cbSelector.setChecked(order.isChecked());
            if (order.getPlanDateTime() != null) {
                tvPlanDateTime.setText(DateUtils.formatDateTime(order.getPlanDateTime()));
            } else {
                tvPlanDateTime.setText("");
            }
            Integer executeResult = order.getExecuteResult();
            if (executeResult != null) {
                ExecuteStatusEnum executeStatus = ExecuteStatusEnum.getExecuteStatus(executeResult);
                // 优先取字典数据，无字典数据再使用枚举的值
                String executeResultName = DictCache.getInstance().getExecuteResultNameByCode(executeResult);
                // The dictionary name from DictCache wins, and the enum's name is the fallback
                // when the dictionary has none. The text color always comes from the enum.
                tvExecuteStatus.setText(TextUtils.isEmpty(executeResultName)?executeStatus.getName():executeResultName);
                tvExecuteStatus.setTextColor(mContext.getResources().getColor(executeStatus.getTextColor()));
                // Only the executing status gets the executing background. Others clear it with 0
                // so a reused row does not keep it.
                if (executeResult == ExecuteStatusEnum.EXECUTING.getCode()){
                    tvExecuteStatus.setBackgroundResource(R.drawable.bg_order_executing);
                }else {
                    tvExecuteStatus.setBackgroundResource(0);
                }
            } else {
                tvExecuteStatus.setText("");
            }
        } else {
            cbSelector.setVisibility(View.GONE);
            tvPlanDateTime.setVisibility(View.GONE);
            tvExecuteStatus.setVisibility(View.GONE);
        }
        // The placeholder and the handover block are exclusive. The placeholder appears only on an
        // end row without handover info, and rows that are not group ends show neither.
        if (order.isGroupEnd()) {  // 分组结束医嘱，有可能既是起始医嘱又是结束医嘱
            if (order.haveTfrHandoverInfo()) {
                viewPlaceHolder.setVisibility(View.GONE);
                clHandoverLayout.setVisibility(View.VISIBLE);
                tvOutWardName.setText(TextUtils.isEmpty(order.getDischargeDeptName()) ? "" : order.getDischargeDeptName());
                if (order.getDischargeDateTime() == null) {
                    tvOutNurseAndTime.setText("");
                } else {
                    // The discharge line is filled only when a discharge time exists; the receive
                    // line below follows the same rule.
                    tvOutNurseAndTime.setText(order.getDischargeOperatorName() + " | " + DateUtils.formatDateTime(order.getDischargeDateTime()));
                }

                tvInWardName.setText(TextUtils.isEmpty(order.getReceiveDeptName()) ? "" : order.getReceiveDeptName());
                if (order.getReceiveDateTime() == null) {
                    tvInNurseAndTime.setText("");
                } else {
                    tvInNurseAndTime.setText(order.getReceiveOperatorName() + " | " + DateUtils.formatDateTime(order.getReceiveDateTime()));
                }
            } else {
                viewPlaceHolder.setVisibility(View.VISIBLE);
                clHandoverLayout.setVisibility(View.GONE);
            }
        } else {
            viewPlaceHolder.setVisibility(View.GONE);
            clHandoverLayout.setVisibility(View.GONE);
        }
        //首先处理只属于一组的数据，即同时是开始医嘱和结束医嘱的数据
        if (order.isGroupStart() && order.isGroupEnd()) {
            // Bracket lines by role: a single-row group shows none, a start row shows the start
            // line, an end row shows the end line, and any row between them shows the center line.
            clStartGroupLine.setVisibility(View.GONE);
            clEndGroupLine.setVisibility(View.GONE);
            viewCenterGroupLine.setVisibility(View.GONE);
        } else if (order.isGroupStart()) {
            clStartGroupLine.setVisibility(View.VISIBLE);
            clEndGroupLine.setVisibility(View.GONE);
            viewCenterGroupLine.setVisibility(View.GONE);
        } else if (order.isGroupEnd()) {
            clStartGroupLine.setVisibility(View.GONE);
            clEndGroupLine.setVisibility(View.VISIBLE);
            viewCenterGroupLine.setVisibility(View.GONE);
        } else {
            clStartGroupLine.setVisibility(View.GONE);
            clEndGroupLine.setVisibility(View.GONE);
            viewCenterGroupLine.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {

    }

    // ========== 选中相关方法 ==========

    /**
     * 切换分组复选框状态
     */
    public void toggleGroupChecked(int position) {
        if (mDatas == null || mDatas.isEmpty() || position < 0 || position >= mDatas.size()) {
            return;
        }
        //点击的是哪一组
        String groupId = mDatas.get(position).getRecordGroupId();
        // A row without a group id cannot be toggled, and the counters keep their old values.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        // Both counters are rebuilt from scratch over the whole list in the loop below, so any
        // value set through the setters is replaced.
        checkedCount = 0;
        allChecked = true;
        // Example: groups A (two rows) and B (one row), with A checked. Tapping B flips B's row,
        // so every row is now checked: allChecked stays true and checkedCount is 2, one per group
        // start.
        for (int i = 0; i < mDatas.size(); i++) {
            TfrHandoverDeptOrderEntity order = mDatas.get(i);
            if (groupId.equals(order.getRecordGroupId())) {
                // Each row of the group flips its own flag. Rows of one group therefore stay in
                // step only while they start out equal, which selectAll and this method preserve.
                order.setChecked(!order.isChecked());
                if (order.isGroupStart()) {
                    // Only the group-start row is rebound, because only it shows the checkbox.
                    notifyItemChanged(i);
                }
            }
            // 实时更新全选状态
            if (!order.isChecked()) allChecked = false;
            //已选中数量按选中的分组起始医嘱统计
            if (order.isGroupStart() && order.isChecked()) checkedCount++;
        }
    }

    /**
     * 全选/取消全选
     */
    public void selectAll(boolean select) {
        // allChecked is set even for a null or empty list, where checkedCount and the rows are
        // left unchanged.
        this.allChecked = select;
        if (mDatas != null && !mDatas.isEmpty()) {
            checkedCount = 0;
            for (TfrHandoverDeptOrderEntity order : mDatas) {
                order.setChecked(select);
                // With five rows in two groups, selecting all gives checkedCount 2, not 5.
                if (order.isChecked() && order.isGroupStart()) {
                    checkedCount += 1;
                }
            }
            notifyDataSetChanged(); // 刷新所有显示项
        }
    }

    // ========== Getters ==========
    public boolean isAllChecked() {
        return allChecked;
    }

    public int getCheckedCount() {
        return checkedCount;
    }

    // ========== Setters ==========
    public void setAllChecked(boolean allChecked) {
        // These setters overwrite the counters without touching row flags or refreshing rows. The
        // next toggleGroupChecked, or selectAll on a non-empty list, recomputes checkedCount.
        this.allChecked = allChecked;
    }

    public void setCheckedCount(int checkedCount) {
        this.checkedCount = checkedCount;
    }

    /**
     * 获取所有选中的项
     */
    public List<TfrHandoverDeptOrderEntity> getCheckedEntities() {
        // Returns every checked row, group members included. For one checked three-row group the
        // list has three items while checkedCount is 1.
        List<TfrHandoverDeptOrderEntity> checkedList = new ArrayList<>();
        for (TfrHandoverDeptOrderEntity item : mDatas) {
            if (item.isChecked()) {
                checkedList.add(item);
            }
        }

        return checkedList;
    }

}
