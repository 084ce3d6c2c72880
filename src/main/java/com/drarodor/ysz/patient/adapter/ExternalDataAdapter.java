/*
 * Lists external data files under section headers. getItemViewType returns 1 for an entry with an
 * empty parent type, which becomes a file row. It returns 0 for an entry with a parent type, which
 * becomes a header showing that type. File rows show the creation time, a type icon, an optional
 * title and description, and the content size, and they report their position to the optional
 * listener on click. Layouts are inflated with BaseApplication.sAppContext rather than with a
 * passed context.
 */
package com.drarodor.ysz.patient.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.ExternalBean;

import java.util.List;

import callbacks.ObjectClickListener;

public class ExternalDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ExternalBean> items;
    /**
     * Receives the clicked position as an Integer, and is null-checked on click.
     */
    public ObjectClickListener<Integer> listener;

    public ExternalDataAdapter(List<ExternalBean> items) {
        this.items = items;
    }

    public void setOnItemClickListener(ObjectClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ExternalBean bean = items.get(position);
        // A bean whose parent type is null or zero-length gives type 1, a file row. Any non-empty
        // parent type gives 0, a header.
        boolean empty = TextUtils.isEmpty(bean.getParentType());
        return empty ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (items == null) return;
        final ExternalBean bean = items.get(position);
        if (holder instanceof ExternalViewHolder) {
            ExternalViewHolder externalViewHolder = (ExternalViewHolder) holder;
            if (bean == null) return;
            externalViewHolder.timeText.setText(bean.getCreateDateFormat());
            externalViewHolder.typeImage.setImageResource(bean.getImageRes());

            //描述
            String desc = bean.getExternalDesc();
            // Visibility is set in both branches because holders are reused, so a view hidden for
            // one bean must be shown again for the next.
            if (TextUtils.isEmpty(desc)) {
                externalViewHolder.describeText.setVisibility(View.GONE);
            } else {
                externalViewHolder.describeText.setVisibility(View.VISIBLE);
                externalViewHolder.describeText.setText(desc);
            }

            //标题
            String contentClass = bean.getContentName();
            if (TextUtils.isEmpty(contentClass)) {
                externalViewHolder.titleText.setVisibility(View.GONE);
            } else {
                externalViewHolder.titleText.setVisibility(View.VISIBLE);
                externalViewHolder.titleText.setText(contentClass);
            }

            externalViewHolder.sizeText.setText(bean.getContentSizeStr());
            // A new listener is made on each bind and captures that bind's position, which is the
            // index passed to onItemClick.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        } else if (holder instanceof ParentViewHolder) {
            ParentViewHolder parentViewHolder = (ParentViewHolder) holder;
            if (bean == null) return;
            parentViewHolder.typeText.setText(bean.getParentType());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps type 1 to the file-row layout and 0 to the header layout, which are the only two
        // values getItemViewType returns.
        return viewType == 1 ?
                new ExternalViewHolder(LayoutInflater.from(BaseApplication.sAppContext).inflate(R.layout.external_data_item, parent, false)) :
                viewType == 0 ? new ParentViewHolder(LayoutInflater.from(BaseApplication.sAppContext).inflate(R.layout.external_sort_item, parent, false)) : null;
    }

    public class ExternalViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView describeText;
        public TextView sizeText;
        public TextView titleText;
        public ImageView typeImage;

        public ExternalViewHolder(View itemView) {
            super(itemView);
            timeText = (TextView) itemView.findViewById(R.id.time_text);
            describeText = (TextView) itemView.findViewById(R.id.discribe_text);
            sizeText = (TextView) itemView.findViewById(R.id.size_text);
            titleText = (TextView) itemView.findViewById(R.id.title_text);
            typeImage = (ImageView) itemView.findViewById(R.id.type_image);
        }
    }

    public class ParentViewHolder extends RecyclerView.ViewHolder {
        public TextView typeText;

        public ParentViewHolder(View itemView) {
            super(itemView);
            typeText = (TextView) itemView.findViewById(R.id.type_text);
        }
    }
}
