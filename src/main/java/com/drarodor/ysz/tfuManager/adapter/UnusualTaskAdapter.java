/*
 * Formats each task as one line: the day number, then the plan type's name and the content. It
 * also offers a typed setter for row taps that hands the listener to the base adapter.
 */
package com.drarodor.ysz.tfuManager.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.ysz.tfuManager.R;
import com.drarodor.ysz.tfuManager.bean.TaskBean;
import com.drarodor.ysz.tfuManager.constants.TfumPlanType;

import java.util.List;

import callbacks.ObjectClickListener;

/**
 * A plan's abnormal tasks, one row each: its day, type and content; a tapped row goes to the
 * item click listener.
 */
public class UnusualTaskAdapter extends CommonBaseAdapter<TaskBean> {

    public UnusualTaskAdapter(Context context, List<TaskBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, TaskBean taskBean, int position) {
        TextView taskTextView = holder.getView(R.id.taskTextView);
        // For day "3", a type whose name is X and content "Y", the line reads "第3天 [X:Y]".
        taskTextView.setText(String.format("第%s天 [%s:%s]", taskBean.getNumDay(),
                TfumPlanType.getTypeNameByType(taskBean.getType()), taskBean.getContent()));
    }

    /**
     * Only forwards the listener to the base adapter's setOnItemClickListener, which handles how
     * taps are passed on.
     */
    public void setItemClickListener(ObjectClickListener<TaskBean> itemClickListener) {
        setOnItemClickListener(itemClickListener);
    }
}
