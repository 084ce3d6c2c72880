/*
 * Adds row checking to CommonBaseAdapter. In select mode each row is built as a horizontal layout
 * with a check box in front of the inflated item layout, and the adapter keeps the checked adapter
 * positions in a list. Binding restores each box from that list and records user toggles, while
 * checkAll and data refills rewrite the list as a whole. After each change the listener receives
 * the checked count and the row count.
 */
package com.drarodor.framework.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * CommonBaseAdapter whose rows can be checked: in select mode each row gets a check box in front
 * of its layout, and every change of the checked rows is reported with the row count.
 */
public abstract class CommonCheckBoxAdapter<T> extends CommonBaseAdapter<T> {

    private final boolean selectMode;
    /**
     * Holds positions, not items, in the order the rows were checked; each position appears at
     * most once.
     */
    private final List<Integer> checkedPositions = new ArrayList<>();
    private OnCheckChangeListener onCheckChangeListener;

    public CommonCheckBoxAdapter(Context context, List<T> data, int layoutId, boolean selectMode) {
        super(context, data, layoutId);
        this.selectMode = selectMode;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (!selectMode) {
            return super.onCreateViewHolder(parent, viewType);
        }
        if (context == null) {
            context = parent.getContext();
        }
        // The row, not the inflated layout, becomes the holder's itemView, so getView still finds
        // the layout's children inside it.
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        CheckBox checkBox = new CheckBox(context);
        checkBox.setId(R.id.parent_checkbox);
        row.addView(checkBox, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View item = LayoutInflater.from(context).inflate(layoutId, row, false);
        // Width 0 with weight 1 lets the item take all the width the box leaves.
        row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        BaseViewHolder holder = new BaseViewHolder(row, context);
        holder.bindAdapter(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CheckBox checkBox = holder.itemView.findViewById(R.id.parent_checkbox);
        if (checkBox != null) {
            // The old listener is cleared before setChecked, so restoring a recycled row's state
            // is not taken for a user toggle and reported.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(checkedPositions.contains(position));
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Boxed as Integer so that remove drops the value, not an index: with the list
                    // [5], remove(5) on an int would throw instead of emptying the list. Removing
                    // first and then adding keeps one entry per position.
                    Integer current = holder.getAdapterPosition();
                    if (current != RecyclerView.NO_POSITION) {
                        checkedPositions.remove(current);
                        if (isChecked) {
                            checkedPositions.add(current);
                        }
                        notifyCheckChanged();
                    }
                }
            });
        }
    }

    public void checkAll(boolean checked) {
        checkedPositions.clear();
        if (checked) {
            for (int i = 0; i < getItemCount(); i++) {
                checkedPositions.add(i);
            }
        }
        // Rebinding every row makes the visible boxes match the new list.
        notifyDataSetChanged();
        notifyCheckChanged();
    }

    /**
     * A refill drops the checked rows, whose positions belonged to the old list, and reports the
     * new count.
     */
    @Override
    public void setDataAndState(BaseView view, List<T> list, boolean showNoContent) {
        // Cleared before the refill, so its rebinding shows every box unchecked.
        checkedPositions.clear();
        super.setDataAndState(view, list, showNoContent);
        notifyCheckChanged();
    }

    /**
     * Returns the live list, not a copy; changes made through it do not reach the listener.
     */
    public List<Integer> getCheckedPositions() {
        return checkedPositions;
    }

    public List<T> getDataList() {
        return data;
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    private void notifyCheckChanged() {
        if (onCheckChangeListener != null) {
            onCheckChangeListener.onCheckChanged(checkedPositions.size(), getItemCount());
        }
    }

    public interface OnCheckChangeListener {
        void onCheckChanged(int selectedCount, int maxSize);
    }
}
