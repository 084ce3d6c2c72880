/*
 * Shows a to-do task list with two row layouts, chosen by each item's isCustom flag: ordinary
 * patient tasks use item_common_todo_task and custom reminders use item_custom_remind_todo_task.
 * An editMode flag shared by both row delegates decides whether check boxes appear. The checked
 * state itself is kept on the CommonToDoTaskItem objects, so it survives row reuse and is read
 * back by getCheckedItems. The bulk select methods change every item and then redraw the whole
 * list. Expired items get red styling, and times from today show only the time while other days
 * show date and time.
 */
package com.drarodor.mobilenurse_library.custom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.base.adapter.rv.base.ItemViewDelegate;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.CommonToDoTaskItem;
import com.drarodor.mobilenurse_library.criteria.enums.SexDictEnum;
import com.drarodor.mobilenurse_library.custom.widget.bll.BedLabelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 待办任务列表，包含普通待办和自定义提醒待办两种条目
 */
public class TodoTaskItemAdapter extends MultiItemTypeAdapter<CommonToDoTaskItem> {

    /**
     * Read by both delegates on each bind; false by default, so check boxes start hidden.
     */
    private boolean editMode = false;

    /**
     * 切换编辑模式
     */
    public void toggleEditMode() {
        // Flips the flag and redraws, so every visible row shows or hides its check box at once.
        this.editMode = !this.editMode;
        this.notifyDataSetChanged();
    }

    /**
     * 设置 item 是否为选中状态
     *
     * @param position 条目位置
     * @param checked  是否选中
     */
    public void setItemChecked(int position, boolean checked) {
        // position must be a valid index into the data, or List.get throws
        // IndexOutOfBoundsException; null or empty data makes the call do nothing.
        if (this.mDatas != null && !this.mDatas.isEmpty()) {
            // The flag is stored on the item, so it stays set while the row scrolls away and back.
            CommonToDoTaskItem toDoTaskItem = this.mDatas.get(position);
            toDoTaskItem.setChecked(checked);
            notifyDataSetChanged();
        }
    }

    /**
     * 取消全选
     */
    public void uncheckAll() {
        // Clears the flag on every item, ordinary and custom, then redraws once.
        if (this.mDatas != null && !this.mDatas.isEmpty()) {
            for (CommonToDoTaskItem todoTaskItem : this.mDatas) {
                todoTaskItem.setChecked(false);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 获取选中的项
     *
     * @return 选中的项，无数据时返回null
     */
    public List<CommonToDoTaskItem> getCheckedItems() {
        // Callers must handle two kinds of empty result: null when the adapter has no data, and an
        // empty list when there is data but nothing is checked.
        if (this.mDatas != null && !this.mDatas.isEmpty()) {
            List<CommonToDoTaskItem> checkedList = new ArrayList<>();
            // Checked items keep the order they have in the data.
            for (CommonToDoTaskItem todoTaskItem : this.mDatas) {
                if (todoTaskItem.isChecked()) {
                    checkedList.add(todoTaskItem);
                }
            }

            return checkedList;
        } else {
            return null;
        }
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * 全选
     */
    public void checkAll() {
        // Marks every item of both row types as checked, then redraws once.
        if (this.mDatas != null && !this.mDatas.isEmpty()) {
            for (CommonToDoTaskItem todoTaskItem : this.mDatas) {
                todoTaskItem.setChecked(true);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike toggleEditMode this does not redraw; the new mode shows after the next
     * notifyDataSetChanged or rebind.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public TodoTaskItemAdapter(Context context, List<CommonToDoTaskItem> datas) {
        // Passes no layout id; the row layout is chosen per item by the delegates registered
        // below.
        super(context, datas);
        // The two delegates test opposite values of isCustom, so each item matches exactly one of
        // them.
        addItemViewDelegate(new ItemViewDelegate<CommonToDoTaskItem>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_common_todo_task;
            }

            @Override
            public boolean isForViewType(CommonToDoTaskItem item, int position) {
                return !item.isCustom();
            }

            // Binds an ordinary task row; every view gets a value or visibility in both branches,
            // so a reused row carries nothing over.
            @Override
            public void convert(ViewHolder holder, CommonToDoTaskItem item, int position) {
                // checkbox
                CheckBox checkBox = holder.getView(R.id.cb_item_commonTodoTask_select);
                // 床位标签
                BedLabelView vBedLabel = holder.getView(R.id.blv_item_commonTodoTask_bedLabel);
                // 患者姓名
                TextView tvPatientName = holder.getView(R.id.tv_item_commonTodoTask_patientName);
                // 患者年龄
                TextView tvPatientAge = holder.getView(R.id.tv_item_commonTodoTask_patientAge);
                // 患者性别
                ImageView imgPatientSex = holder.getView(R.id.img_item_commonTodoTask_patientSex);
                // 新标签
                ImageView imgNew = holder.getView(R.id.img_item_commonTodoTask_new);
                // 发起任务时间
                TextView tvInitiateDateTime = holder.getView(R.id.tv_item_commonTodoTask_initiateDateTime);
                // 发起任务描述
                TextView tvInitiateDesc = holder.getView(R.id.tv_item_commonTodoTask_initiateDesc);
                // 分割线
                View separator = holder.getView(R.id.view_item_commonTodoTask_separator);
                // 计划执行时间
                TextView tvPlanToDoTime = holder.getView(R.id.tv_item_commonTodoTask_planToDoTime);
                // 提醒信息描述
                TextView tvTaskDesc = holder.getView(R.id.tv_item_commonTodoTask_taskDesc);
                // 确认标识icon
                ImageView imageConfirm = holder.getView(R.id.image_item_commonTodoTask_confirm);

                // 确认状态为空时不显示确认标识
                if(TextUtils.isEmpty(item.getConfirmStatus())){
                    imageConfirm.setVisibility(View.GONE);
                }else{
                    // Any non-empty status shows the badge; which image it gets depends only on
                    // isConfirmed, not on the status text.
                    imageConfirm.setVisibility(View.VISIBLE);
                    //是否已确认
                    if(item.isConfirmed()){
                        //已确认
                        imageConfirm.setImageResource(R.drawable.image_status_confirmed);
                    }else{
                        //未确认
                        imageConfirm.setImageResource(R.drawable.image_status_unconfirmed);
                    }
                }
                // 新标签
                if (item.isNew()) {
                    // The badge is set both ways on each bind, so a reused row does not keep it
                    // from an earlier new item.
                    imgNew.setVisibility(View.VISIBLE);
                } else {
                    imgNew.setVisibility(View.GONE);
                }

                // 是否过期
                if (item.isExpired()) {
                    // Expired rows switch to a red-bordered background with both times in red; the
                    // other branch restores the white background and blue times, which a reused
                    // row needs after showing an expired item.
                    holder.getView(R.id.ll_item_commonTodoTask_root).setBackgroundResource(R.drawable.shape_bg_ffeee8_solid_ff5040_stroke_corner8);
                    tvInitiateDateTime.setTextColor(ArmsUtils.getColor(context,R.color.color_ff5040));
                    tvPlanToDoTime.setTextColor(ArmsUtils.getColor(context,R.color.color_ff5040));
                } else {
                    holder.getView(R.id.ll_item_commonTodoTask_root).setBackgroundResource(R.drawable.shape_bg_white_solid_e6e6e6_stroke_corner8);
                    tvInitiateDateTime.setTextColor(ArmsUtils.getColor(context,R.color.color_296fff));
                    tvPlanToDoTime.setTextColor(ArmsUtils.getColor(context,R.color.color_296fff));
                }

                // 编辑模式
                if (editMode) {
                    checkBox.setVisibility(View.VISIBLE);
                    // The box mirrors the stored flag; bulk methods such as checkAll change the
                    // flag, and the redraw updates the box here.
                    checkBox.setChecked(item.isChecked());
                } else {
                    checkBox.setVisibility(View.GONE);// 非编辑模式不显示
                }

                // 床位标签
                vBedLabel.setBedLabel(item.getBedLabel());
                // 护理级别
                vBedLabel.setNursingClass(item.getNursingClassCode());
                // 患者名字
                tvPatientName.setText(item.getPatientName());
                // 患者年龄
                tvPatientAge.setText(item.getPatientAge());
                // 患者性别
                imgPatientSex.setImageResource(SexDictEnum.getIconRes(item.getPatientSex()));
                // 发起任务时间
                Long initiateDateTime = item.getInitiateDateTime();
                // A missing start time hides the view rather than leaving stale text.
                if (initiateDateTime == null) {
                    tvInitiateDateTime.setVisibility(View.GONE);
                } else {
                    tvInitiateDateTime.setVisibility(View.VISIBLE);

                    // DateUtils.isToday chooses the short form: a task started today shows only
                    // formatTime, and one from another day shows formatDateTime.
                    if (DateUtils.isToday(initiateDateTime)) {
                        tvInitiateDateTime.setText(DateUtils.formatTime(initiateDateTime));
                    } else {
                        tvInitiateDateTime.setText(DateUtils.formatDateTime(initiateDateTime));
                    }
                }
                // 发起任务描述
                String taskTriggerDesc = item.getInitiateDesc();
                // TextUtils.isEmpty treats null and "" alike, so both hide the description.
                if (TextUtils.isEmpty(taskTriggerDesc)) {
                    tvInitiateDesc.setVisibility(View.GONE);
                } else {
                    tvInitiateDesc.setVisibility(View.VISIBLE);
                    tvInitiateDesc.setText(taskTriggerDesc);
                }

                // 计划执行时间
                Long planToDoDateTime = item.getPlanToDoTime();
                if (planToDoDateTime == null) {
                    tvPlanToDoTime.setVisibility(View.GONE);
                } else {
                    tvPlanToDoTime.setVisibility(View.VISIBLE);
                    // The planned time uses the same today rule as the start time.
                    if (DateUtils.isToday(planToDoDateTime)) {
                        tvPlanToDoTime.setText(DateUtils.formatTime(planToDoDateTime));
                    } else {
                        tvPlanToDoTime.setText(DateUtils.formatDateTime(planToDoDateTime));
                    }
                }
                // 提醒信息描述
                String taskDesc = item.getTaskDesc();
                if (TextUtils.isEmpty(taskDesc)) {
                    tvTaskDesc.setVisibility(View.GONE);
                } else {
                    tvTaskDesc.setVisibility(View.VISIBLE);
                    tvTaskDesc.setText(taskDesc);
                }

                // The separator sits between the two descriptions, so it is shown only when both
                // have text; for example, a start description with empty reminder text hides it.
                if(TextUtils.isEmpty(taskTriggerDesc) || TextUtils.isEmpty(taskDesc)){
                    //二者有其一为空
                    separator.setVisibility(View.GONE);
                }else{
                    //二者均不为空
                    separator.setVisibility(View.VISIBLE);
                }
            }
        });


        // 自定义代办
        addItemViewDelegate(new ItemViewDelegate<CommonToDoTaskItem>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_custom_remind_todo_task;
            }

            @Override
            public boolean isForViewType(CommonToDoTaskItem item, int position) {
                // Custom reminder rows have no patient fields; they show only the check box,
                // planned time and reminder text.
                return item.isCustom();
            }

            @Override
            public void convert(ViewHolder holder, CommonToDoTaskItem item, int position) {
                // checkbox
                CheckBox checkBox = holder.getView(R.id.cb_item_customRemindTodoTask_select);
                // 计划执行时间
                TextView tvPlanToDoTime = holder.getView(R.id.tv_item_customRemindTodoTask_planToDoTime);
                // 提醒信息描述
                TextView tvTaskDesc = holder.getView(R.id.tv_item_customRemindTodoTask_taskDesc);

                // 是否过期
                if (item.isExpired()) {
                    // Expired custom reminders use a light red background colour and red time;
                    // non-expired ones go back to white and blue.
                    holder.getView(R.id.ll_customRemindTodoTask_root).setBackgroundColor(ArmsUtils.getColor(context, R.color.color_ffffeee8));
                    tvPlanToDoTime.setTextColor(ArmsUtils.getColor(context, R.color.color_ff5040));
                } else {
                    holder.getView(R.id.ll_customRemindTodoTask_root).setBackgroundColor(ArmsUtils.getColor(context, R.color.white));
                    tvPlanToDoTime.setTextColor(ArmsUtils.getColor(context, R.color.color_296fff));
                }

                // 编辑模式
                if (editMode) {
                    checkBox.setVisibility(View.VISIBLE);
                    checkBox.setChecked(item.isChecked());
                } else {
                    checkBox.setVisibility(View.GONE);// 非编辑模式不显示
                }

                // 计划执行时间
                Long planToDoDateTime = item.getPlanToDoTime();
                if (planToDoDateTime == null) {
                    tvPlanToDoTime.setVisibility(View.GONE);
                } else {
                    tvPlanToDoTime.setVisibility(View.VISIBLE);
                    // Same today rule as ordinary tasks: time only for today, date and time
                    // otherwise.
                    if (DateUtils.isToday(planToDoDateTime)) {
                        tvPlanToDoTime.setText(DateUtils.formatTime(planToDoDateTime));
                    } else {
                        tvPlanToDoTime.setText(DateUtils.formatDateTime(planToDoDateTime));
                    }
                }
                // 提醒信息描述
                String taskDesc = item.getTaskDesc();
                // Empty reminder text hides the view, so the row does not show an empty line.
                if (TextUtils.isEmpty(taskDesc)) {
                    tvTaskDesc.setVisibility(View.GONE);
                } else {
                    tvTaskDesc.setVisibility(View.VISIBLE);
                    tvTaskDesc.setText(taskDesc);
                }

            }
        });

    }
}
