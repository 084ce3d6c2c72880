/*
 * Shows chart legend labels, each with a colour dot and a name, and lets the user turn several
 * labels on or off by tapping the name. Selection lives in each bean. A tap flips it, redraws the
 * list and reports the positions of every selected label to the registered listener.
 */
package com.drarodor.mobilenurse_library.custom.adapter;

import android.content.Context;
import android.view.View;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.Labelbean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LabelAdapter extends CommonAdapter<Labelbean> {

    private OnSelectionChangeListener listener;

    public LabelAdapter(Context context, List<Labelbean> list){
        super(context, R.layout.item_blood_chart_label, list);
    }

    /**
     * With no listener registered, a tap does nothing, not even a toggle, so the listener must be
     * set first. The refresh runs before the callback, so the underline already matches the state
     * the listener is told about.
     */
    private void onItemClick(Labelbean item, View v) {
        if (listener != null) {
            item.setSelected(!item.isSelected());
            // 刷新全部item的UI
            notifyDataSetChanged();
            // 收集所有选中项的位置
            List<Integer> selectedPositions = getSelectedPositions();
            // 通知监听器选中项的变化
            listener.onSelectionChanged(selectedPositions); // 传递所有选中项的位置
        }

    }
    /**
     * Each position comes from indexOf, which gives the index of the first element equal to the
     * bean. The result is in list order and is empty when nothing is selected.
     */
    private List<Integer> getSelectedPositions() {
        List<Integer> selectedPositions = new ArrayList<>();
        for (Labelbean item : mDatas) {
            if (item.isSelected()) {
                selectedPositions.add(mDatas.indexOf(item)); // 将选中项的位置添加到列表中
            }
        }
        return selectedPositions; // 返回所有已选中的位置
    }



    @Override
    protected void convert(ViewHolder holder, Labelbean item, int position) {
        holder.setText(R.id.label_name_text, item.getLebelName());
        // getLineColor is passed as an image resource id, so it has to be a drawable resource
        // rather than a raw colour value.
        holder.setImageResource(R.id.dot_img,item.getLineColor());
        // The click handler is set again on every bind, so it captures the bean currently shown in
        // this reused row.
        holder.setOnClickListener(R.id.label_name_text,(v)-> onItemClick(item, v));
        // 更新选中状态显示
        holder.setVisible(R.id.selected_line,item.isSelected());
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> entry, int position) {

    }


    public void setOnSelectionChangeListener(OnSelectionChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSelectionChangeListener {
        void onSelectionChanged(List<Integer> selectedPositions);
    }
}
