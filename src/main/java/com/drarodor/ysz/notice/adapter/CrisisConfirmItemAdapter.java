/*
 * Binds NoticeConfirmItem entries to checkboxes that act as a single-choice group whose choice can
 * also be cleared. The selection is kept on the items of the list passed in, so the caller sees
 * it. A click runs selectItem, which updates the flags and redraws every row. The listener is then
 * told whether the last item is now selected. When enabled is false, clicks change nothing.
 */
package com.drarodor.ysz.notice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.notice.R;
import com.drarodor.ysz.notice.bean.NoticeConfirmItem;

import java.util.List;

import callbacks.ObjectClickListener;

/**
 * 危急值处理反馈页面，item适配
 */
public class CrisisConfirmItemAdapter extends RecyclerView.Adapter<CrisisConfirmItemAdapter.ItemViewHolder> {

    private Context context;

    private List<NoticeConfirmItem> items;

    private ObjectClickListener itemClickListener;

    /**
     * Fixed at construction; it both greys out each checkbox and makes the click handler return
     * early.
     */
    private boolean enabled;//是否可用

    public CrisisConfirmItemAdapter(Context context, List<NoticeConfirmItem> items, boolean enabled) {
        this.context = context;
        this.items = items;
        this.enabled = enabled;
    }

    /**
     * A click on the selected item clears it. A click on any other item clears every item and then
     * selects that one, so at most one is selected. Example: with A, B, C and B selected, a click
     * on C leaves only C selected, and a second click on C leaves none selected. An out-of-range
     * position changes nothing but still redraws.
     */
    private void selectItem(int position){
        if (items == null || items.size() == 0 || items.size() <= position) {
            //防止数组越界
        }else {
            NoticeConfirmItem noticeConfirmItem = items.get(position);
            boolean temp = noticeConfirmItem.isSelected();
            if (temp) {
                //当前已经是选中状态，则改变
                noticeConfirmItem.setSelected(false);
            } else {
                for (NoticeConfirmItem mNoticeConfirmItem : items) {
                    mNoticeConfirmItem.setSelected(false);
                }
                noticeConfirmItem.setSelected(true);
            }
        }
        // Rebinds every row, so the boxes that were cleared in the loop show as unchecked too.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        final NoticeConfirmItem item = items.get(position);
        if (item != null) {
            boolean checked = item.isSelected();
            holder.checkBox.setChecked(checked);
            holder.checkBox.setText(item.getValue());
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!enabled){
                        return;
                    }
                    selectItem(position);

                    if (itemClickListener != null) {
                        // This runs after selectItem, so isSelected is the new state. With three
                        // items, a click at position 2 while it is unselected reports true; a
                        // second click reports false.
                        if (position == getItemCount()-1 && item.isSelected()) {
                            itemClickListener.onItemClick(true);//选中了最后一项
                        }else {
                            itemClickListener.onItemClick(false);
                        }
                    }
                }
            });

            holder.checkBox.setEnabled(enabled);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.crisis_confirm_item_layout, parent, false));
    }

    public void setOnItemClickListener(ObjectClickListener itemClickListener1) {
        this.itemClickListener = itemClickListener1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public ItemViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.value_text);
        }
    }
}
