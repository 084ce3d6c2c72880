/*
 * Shows a list of AddAnswerBean values as tappable text cells and makes the tapped cell the
 * selected one. Binding styles each cell from the bean's own selected flag. A tap rewrites the
 * flags across the whole list, refreshes every row and then reports the tapped bean to the
 * ObjectClickListener set through setOnItemClickListener. Selection state lives in the beans
 * themselves, so the caller's list is both input and output, and taps change nothing until a
 * listener is set.
 */
package com.drarodor.ysz.neteast.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.neteast.R;
import com.drarodor.ysz.neteast.bean.AddAnswerBean;

import java.util.List;

import callbacks.ObjectClickListener;

public class AddAnswerAdapter extends RecyclerView.Adapter<AddAnswerAdapter.AddAnswerViewHolder> {

    /**
     * Kept as the caller's list reference; the adapter reads and mutates the selection flags on
     * these beans directly.
     */
    private List<AddAnswerBean> items;
    private Context context;
    private boolean selectable = false;
    private ObjectClickListener itemClickListener;

    public AddAnswerAdapter(Context context, List<AddAnswerBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public AddAnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int realViewType) {
        return new AddAnswerViewHolder(LayoutInflater.from(context).inflate(R.layout.add_answer_num_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddAnswerViewHolder holder, int position) {
        AddAnswerBean addAnswerBean = items.get(position);
        // Null entries are skipped without touching the view or its click listener.
        if (addAnswerBean == null) {
            return;
        }
        holder.numText.setText(addAnswerBean.getValue());

        // Both branches set color, background and typeface, so a recycled holder never keeps the
        // previous row's styling.
        if (addAnswerBean.isSelected()){
            holder.numText.setTextColor(context.getResources().getColor(R.color.commonColorPrimary));
            holder.numText.setBackground(context.getResources().getDrawable(R.drawable.neteast_add_answer_item_selected_bg));
            holder.numText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        } else {
            holder.numText.setTextColor(context.getResources().getColor(R.color.common_default_text_six_six_gray));
            holder.numText.setBackground(context.getResources().getDrawable(R.drawable.neteast_add_answer_item_bg));
            holder.numText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Selection is matched by addNum rather than by identity, so every bean
                    // sharing the tapped value becomes selected and all others are cleared; e.g.
                    // tapping the bean with addNum 3 marks each entry with 3 as selected and the
                    // rest as not selected.
                    for (AddAnswerBean bean : items) {
                        if (bean.getAddNum() == addAnswerBean.getAddNum()) {
                            bean.setSelected(true);
                        } else {
                            bean.setSelected(false);
                        }
                    }
                    // A full refresh is needed because the previously selected row, wherever it
                    // sits, must be rebound with the unselected style; the listener runs only
                    // after the flags are already updated.
                    notifyDataSetChanged();
                    itemClickListener.onItemClick(addAnswerBean);
                }
            }
        });
    }

    class AddAnswerViewHolder extends RecyclerView.ViewHolder {
        private TextView numText;

        public AddAnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            numText = itemView.findViewById(R.id.add_answer_num_text);
        }
    }

    public void setOnItemClickListener(ObjectClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


}
