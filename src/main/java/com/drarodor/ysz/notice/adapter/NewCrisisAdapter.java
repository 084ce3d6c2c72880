/*
 * Binds CrisisNotice entries to rows that show the title, content, time and a status label. The
 * label's text and color depend on isConfirmed. A click and a long press each pass the whole
 * notice to their own optional listener. The listeners are read when an event happens, not when
 * the row is bound, so they can be set after the list has been shown.
 */
package com.drarodor.ysz.notice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.notice.R;
import com.drarodor.ysz.notice.bean.CrisisNotice;

import java.util.List;

import callbacks.ObjectClickListener;

/**
 * 历史危急值
 */

public class NewCrisisAdapter extends RecyclerView.Adapter<NewCrisisAdapter.CrisisViewHolder> {

    private Context context;

    /**
     * Kept by reference; the item count and each bind read this list directly.
     */
    private List<CrisisNotice> items;

    private ObjectClickListener clickListener;

    private ObjectClickListener longClickListener;

    public NewCrisisAdapter(Context context, List<CrisisNotice> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public void onBindViewHolder(CrisisViewHolder holder, int position) {
        final CrisisNotice item = items.get(position);
        if (item != null) {
            holder.contentText.setText(item.getMsgContent());
            holder.timeText.setText(item.getMsgDateTime());
            holder.titleText.setText(item.getMsgTitle());
            // Confirmed notices get the gray handled label, and all others get the red pending
            // label.
            if (item.isConfirmed()) {
                holder.statusText.setText("已处理");
                holder.statusText.setTextColor(context.getResources().getColor(R.color.common_default_text_gray));
            } else {
                holder.statusText.setText("待处理");
                holder.statusText.setTextColor(context.getResources().getColor(R.color.cal_color_red));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The null check lets the adapter be used with no click listener set.
                    if (clickListener!=null){
                        clickListener.onItemClick(item);
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press is reported only when a long-click listener has been set.
                    if (longClickListener!=null){
                        longClickListener.onItemClick(item);
                    }

                    // Returning false leaves the long press unconsumed, so Android may also report
                    // a plain click when the finger lifts, and both listeners can fire.
                    return false;
                }
            });
        }
    }

    @Override
    public CrisisViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CrisisViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_history_crisis_item, parent, false));
    }

    public void setOnItemClickListener(ObjectClickListener itemClickListener1) {
        this.clickListener = itemClickListener1;
    }

    public void setOnItemLongClickListener(ObjectClickListener itemClickListener1) {
        this.longClickListener = itemClickListener1;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the four text views once per inflated row, so later binds only set their text and
     * color.
     */
    class CrisisViewHolder extends RecyclerView.ViewHolder {

        public TextView statusText;
        public TextView contentText;
        public TextView timeText;
        public TextView titleText;

        public CrisisViewHolder(View itemView) {
            super(itemView);
            contentText= (TextView) itemView.findViewById(R.id.crisis_content);
            timeText= (TextView) itemView.findViewById(R.id.crisis_time);
            titleText= (TextView) itemView.findViewById(R.id.crisis_title);
            statusText= (TextView) itemView.findViewById(R.id.status_text);
        }
    }
}
