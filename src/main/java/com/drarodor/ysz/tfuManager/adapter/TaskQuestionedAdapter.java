/*
 * Renders each task as a row with its name, day number, execution time and a status line. The
 * wording and colour of the status line depend on completion and on the day difference between
 * today and the task date. Phone follow-up rows hide the more arrow and, while unfinished, show a
 * finish button whose click goes to the listener set through setItemClickListener. Other rows show
 * the arrow and no button. Status "1" is read as completed throughout.
 */
package com.drarodor.ysz.tfuManager.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util2.DateUtils2;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.ysz.tfuManager.R;
import com.drarodor.ysz.tfuManager.bean.TaskBean;
import com.drarodor.ysz.tfuManager.constants.TfumPlanType;

import java.util.List;

import callbacks.ObjectClickListener;

/**
 * 调查问卷日期列表适配器
 */
public class TaskQuestionedAdapter extends CommonBaseAdapter<TaskBean> {

    //定义点击事件接口
    private ObjectClickListener<TaskBean> itemClickListener;

    public TaskQuestionedAdapter(Context context, List<TaskBean> data, int layoutId) {
        super(context, data, layoutId);
    }


    @Override
    public void convert(BaseViewHolder holder, final TaskBean taskBean, int position) {
        if (taskBean == null) {
            return;
        }
        TextView tv_questionName = ((TextView) holder.getView(R.id.questionNameText));
        TextView tv_execute_time = ((TextView) holder.getView(R.id.executionTimeTextView));
        TextView tv_timeStepNum = ((TextView) holder.getView(R.id.executionDayTextView));
        TextView tv_status = ((TextView) holder.getView(R.id.statusTextView));
        TextView tv_finished = holder.getView(R.id.finishedTextView);
        ImageView imageView = holder.getView(R.id.moreImageView);
        String type = taskBean.getType();
        String content = taskBean.getContent();
        String status = taskBean.getStatus();
        // Visibility is set in both branches because rows are recycled and would otherwise keep
        // the previous item's state.
        if (TfumPlanType.DIANHUASUIFANG.getType().equals(type)) { //电话随访
            imageView.setVisibility(View.GONE);
            if (TextUtils.equals("1", status)) {
                //如果已完成  就不显示
                tv_finished.setVisibility(View.GONE);
            } else {
                //如果未完成 显示
                tv_finished.setVisibility(View.VISIBLE);
            }
            // The finish click is bound even while the button is hidden, and only reaches the
            // outer listener once one has been set.
            tv_finished.setOnClickListener(v-> notifyItemClicked(taskBean, v));
        } else {
            imageView.setVisibility(View.VISIBLE);
            tv_finished.setVisibility(View.GONE);
        }

        String executionTimeStr = DateUtils2.formatTimestamp(taskBean.getExecutionTime(), "yyyy-MM-dd HH:mm");
        String timeStepNum = taskBean.getTimeStepNum();
        String taskTimeStr = DateUtils2.formatTimestamp(taskBean.getTaskTime(), "yyyy-MM-dd");

        tv_questionName.setText(content);       //任务名称
        // timeStepNum is shown as-is inside 第…天, e.g. "5" gives 第5天.
        tv_timeStepNum.setText("第" + timeStepNum + "天"); //执行时间字符串 – 第n天
        // A 未知时间 result from formatTimestamp hides the time field instead of showing that text.
        if (TextUtils.equals("未知时间", executionTimeStr)) {
            tv_execute_time.setVisibility(View.GONE);
        } else {
            tv_execute_time.setVisibility(View.VISIBLE);
            tv_execute_time.setText(executionTimeStr); //执行时间字符串 year-month-day HH:mm
        }


        // Both dates use the yyyy-MM-dd pattern, so daysBetween works on whole days only.
        String today = DateUtils2.getNowFormatted("yyyy-MM-dd");
        int timeDiff = DateUtils2.daysBetween(today, taskTimeStr);


        //状态字符串 – 已完成/未完成，附今日、明日、后日或已延期提示

        String statusMsg = "未完成";
        if (TextUtils.equals("1", status)) {
            statusMsg = "已完成";
        }

        // A difference of 0, 1 or 2 appends 今日, 明日 or 后日 in the first colour after the plain
        // status. Larger non-negative differences append nothing.
        if (timeDiff >= 0) {
            String str = "";
            if (timeDiff == 0) {
                str = "(今日)";
            } else if (timeDiff == 1) {
                str = "(明日)";
            } else if (timeDiff == 2) {
                str = "(后日)";
            }
            tv_status.setText(Html.fromHtml(String.format("%s<font color='#008FFF'>%s</font>", statusMsg, str)));

        } else {
            // For a negative difference, a completed task shows only its status in the first
            // colour. An unfinished one is shown with 已延期 in the second colour.
            if (TextUtils.equals("1", status)) {
                tv_status.setText(Html.fromHtml(String.format("<font color='#008FFF'>%s</font>", statusMsg)));
            } else {
                String str = "(已延期)";
                tv_status.setText(Html.fromHtml(String.format("<font color='#E54E36'>%s%s</font>", statusMsg, str)));
            }
        }
    }

    //点击逻辑传递
    private void notifyItemClicked(TaskBean bean, View v) {
        // Clicks are dropped silently until setItemClickListener has supplied a listener.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(bean);
        }
    }

    /**
     * The listener is read at click time, not at bind time, so it can be set or replaced after
     * rows are bound. Null turns the finish clicks off.
     */
    public void setItemClickListener(ObjectClickListener<TaskBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
