/*
 * Shows files being uploaded, one row each with the bean's code name, an optional description and
 * an image from the bean's file path. All rows use one layout, so onCreateViewHolder always
 * returns an ExternalViewHolder and onBindViewHolder casts to it.
 */
package com.drarodor.ysz.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.ExternalBean;

import java.util.List;

import image.ImageLoader2;

public class ExternalUploadingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ExternalBean> items;
    private Context context;

    public ExternalUploadingAdapter(List<ExternalBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // getItemCount calls size() on items, so the list must be non-null while it is shown.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (items == null) return;
        final ExternalBean bean = items.get(position);
        ExternalViewHolder externalViewHolder = (ExternalViewHolder) holder;
        if (bean == null) return;
        externalViewHolder.contentClassText.setText(bean.getCodeName());
        String externalDesc = bean.getExternalDesc();
        // Description visibility is set in both branches because holders are reused across beans.
        if (TextUtils.isEmpty(externalDesc)) {
            externalViewHolder.contentDescText.setVisibility(View.GONE);
        } else {
            externalViewHolder.contentDescText.setVisibility(View.VISIBLE);
            externalViewHolder.contentDescText.setText(externalDesc);
        }

        // Called on every bind with this bean's path, the numbers 400 and 225 and the
        // default_image resource, so a reused row is given the current bean's file.
        ImageLoader2.load(context, bean.getFilePath(), 400, 225, externalViewHolder.image, R.mipmap.default_image);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExternalViewHolder(LayoutInflater.from(context).inflate(R.layout.external_up_loading_item, parent, false));
    }

    public class ExternalViewHolder extends RecyclerView.ViewHolder {
        public TextView contentClassText;
        public ImageView image;
        public TextView contentDescText;

        public ExternalViewHolder(View itemView) {
            super(itemView);
            contentClassText = (TextView) itemView.findViewById(R.id.content_class_text);
            contentDescText = (TextView) itemView.findViewById(R.id.content_desc_text);
            image = (ImageView) itemView.findViewById(R.id.image);
        }
    }
}
