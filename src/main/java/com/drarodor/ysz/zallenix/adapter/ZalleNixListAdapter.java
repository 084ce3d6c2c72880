/*
 * Binds a list of ZalleNixBean entries to rows inflated from health_educations_item, and forwards
 * row taps to an optional ItemActionListener. Each row shows the bean's formatted date, its name
 * (hidden when blank), a type icon chosen from the name, and the size text. The listener is read
 * at bind time, so rows bound before setItemActionListener get no handlers until they are bound
 * again. A null items list is treated as empty by both getItemCount and onBindViewHolder.
 */
package com.drarodor.ysz.zallenix.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.zallenix.R;
import com.drarodor.ysz.zallenix.bean.ZalleNixBean;

import java.util.List;

public class ZalleNixListAdapter extends RecyclerView.Adapter<ZalleNixListAdapter.ZalleNixViewHolder> {

    /**
     * Public and held by reference without a copy, so callers that change it must notify the
     * adapter themselves.
     */
    public List<ZalleNixBean> items;
    private ItemActionListener itemActionListener;

    public ZalleNixListAdapter(List<ZalleNixBean> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ZalleNixViewHolder holder, int position) {
        if (items == null) return;
        // Final so the click closures report the bean bound here, not whatever the position holds
        // later.
        final ZalleNixBean bean = items.get(position);
        if (bean != null) {
            holder.timeText.setText(bean.getCreateDate());
            String name = bean.getContentName();
            // A null, empty or whitespace-only name such as "  " hides the description; GONE also
            // frees the row space it took.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(name.trim())) {
                holder.describeText.setVisibility(View.GONE);
            } else {
                holder.describeText.setVisibility(View.VISIBLE);
                holder.describeText.setText(name);
            }
            // The bean picks and caches this icon from its name's extension on first call.
            holder.typeImage.setImageResource(bean.getImageRes());
            holder.sizeText.setText(bean.getContentSizeStr());
            // With no listener nothing is set, and a recycled holder keeps any handlers from an
            // earlier bind.
            if (itemActionListener != null) {
                holder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemActionListener.onItemClick(bean);
                    }
                });
                holder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        itemActionListener.onItemLongClick(bean);
                        // Returning true consumes the long press so no click follows it.
                        return true;
                    }
                });
            }
        }
    }

    @Override
    public ZalleNixViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the application context; attachToRoot is false because RecyclerView
        // attaches the row itself.
        return new ZalleNixViewHolder(
                LayoutInflater.from(BaseApplication.sAppContext).inflate(R.layout.health_educations_item, parent, false));
    }

    public void setItemActionListener(ItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Looks up the row's child views once, so binding does no findViewById calls.
     */
    public class ZalleNixViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        public ImageView typeImage;
        public TextView sizeText, describeText, timeText;

        public ZalleNixViewHolder(View itemView) {
            super(itemView);
            timeText = (TextView) itemView.findViewById(R.id.time_text);
            describeText = (TextView) itemView.findViewById(R.id.discribe_text);
            sizeText = (TextView) itemView.findViewById(R.id.size_text);
            typeImage = (ImageView) itemView.findViewById(R.id.type_image);
            rootView = itemView;
        }
    }

    /**
     * Receives the bean of the tapped row for a click or a long click.
     */
    public interface ItemActionListener {
        void onItemClick(ZalleNixBean item);

        void onItemLongClick(ZalleNixBean item);
    }
}
