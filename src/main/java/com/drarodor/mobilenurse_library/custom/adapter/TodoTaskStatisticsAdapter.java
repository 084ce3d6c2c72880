package com.drarodor.mobilenurse_library.custom.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.framework.common.commonBean.todotask.TodoTaskStatisticsBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.widget.view.StatisticsTabLayout;

import java.util.List;
import java.util.Map;

/**
 * 待办任务统计适配器
 */
public class TodoTaskStatisticsAdapter extends CommonAdapter<TodoTaskStatisticsBean> {

    public TodoTaskStatisticsAdapter(Context context, List<TodoTaskStatisticsBean> datas) {
        super(context, R.layout.item_todo_task_statistics, datas);
    }

    @Override
    protected void convert(ViewHolder holder, TodoTaskStatisticsBean data, int position) {
        ViewGroup.LayoutParams layoutParams = holder.getConvertView().getLayoutParams();
        // 条目多于3个时宽度自适应内容
        if (hasMoreThanThreeItems()) {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            // 3个及以下时占满宽度
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        // 统计条目
        StatisticsTabLayout tabLayout = holder.getView(R.id.stl_item_todoTaskStatistics_tabLayout);
        tabLayout.setStatistics(data);
    }

    /**
     * 获取选中的项
     * @return 选中的项，没有时返回null
     */
    public TodoTaskStatisticsBean getCheckedStatistics() {
        // Returns the first checked bean in list order; returns null both for no data and for data
        // with nothing checked.
        if (this.mDatas != null && !this.mDatas.isEmpty()) {
            for (TodoTaskStatisticsBean statistics : this.mDatas) {
                if (statistics.isChecked()) {
                    return statistics;
                }
            }
        }
        return null;
    }

    /**
     * 当前是否有三个以上条目
     * @return 条目数大于3时为true
     */
    public boolean hasMoreThanThreeItems() {
        return this.mDatas != null && this.mDatas.size() > 3;
    }

    /**
     * 设置选中的条目
     * @param index 选中条目的位置
     */
    public void setCheckedPosition(int index) {
        // Exactly one bean ends up checked when index is in range; for example, index 1 of 3
        // checks only the second, while an index outside the list clears them all.
        for (int i = 0; i < mDatas.size(); i++) {
            TodoTaskStatisticsBean bean = mDatas.get(i);
            if (i == index) {
                bean.setChecked(true);
            } else {
                bean.setChecked(false);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> object, int position) {

    }
}
