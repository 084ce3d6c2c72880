/*
 * Binds uploaded file records to RecyclerView rows showing title, operator name, formatted
 * operation time, front and back thumbnails and a type icon. A delete control appears only on rows
 * whose creator matches the employee id from CommonBusiConstant. Tapping the row passes the record
 * to UpdateFileContract.openEditor, and tapping delete passes it to confirmDelete. The Context
 * passed in is used to inflate rows, read thumbnail dimensions and load images through
 * ImageLoader2.
 */
package com.drarodor.ysz.fileUpdate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.fileUpdate.R;
import com.drarodor.ysz.fileUpdate.bean.UpdateFileBean;

import java.util.List;

import fileupdate.presenter.UpdateFileContract;

import image.ImageLoader2;

/**
 * @Description: 文件上传Adapter
 */

public class UpdateFileAdapter extends RecyclerView.Adapter<UpdateFileAdapter.UpdateFileViewHolder> {
    /**
     * Backing list; getItemCount reads its size directly, so it must be non-null while attached.
     */
    private List<UpdateFileBean> updateFiles;
    /**
     * Receives row and delete taps; null makes them no-ops.
     */
    private UpdateFileContract listener;
    /**
     * Used for inflation, dimension lookup and image loading, so it must stay valid while rows are
     * bound.
     */
    private Context context;


    public UpdateFileAdapter(List<UpdateFileBean> updateFiles, UpdateFileContract listener, Context context) {
        this.updateFiles = updateFiles;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(UpdateFileViewHolder holder, int position) {
        if (updateFiles == null) {
            return;
        }
        final UpdateFileBean record = updateFiles.get(position);
        if (record != null) {
            String creatorID = record.getCreatorID();
            String empId = CommonBusiConstant.getInstance().getEmpId();
            // The emptiness check keeps an empty empId from matching an empty creatorID; e.g.
            // empId "E1" and creatorID "E1" show delete, while empId "" hides it whatever the
            // creator is. Both branches set visibility because a recycled holder keeps its last
            // state.
            if (!TextUtils.isEmpty(empId) && empId.equals(creatorID)) {
                holder.deleteText.setVisibility(View.VISIBLE);
            } else {
                holder.deleteText.setVisibility(View.GONE);
            }

            holder.titleText.setText(record.getDocTitle());


            // Listeners are set again on each bind so they capture this position's record, not one
            // from a previous use of the holder.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.openEditor(record);
                    }
                }
            });

            holder.deleteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.confirmDelete(record);
                    }
                }
            });

            // Both sizes are read from resources on every bind and passed to ImageLoader2 as the
            // target size for each thumbnail.
            int imgWidth = context.getResources().getDimensionPixelOffset(R.dimen.update_photo_width);
            int imgHeight = context.getResources().getDimensionPixelOffset(R.dimen.update_photo_height);
            String frontUrl = record.getFrontFileUrl();
            String backUrl = record.getBackFileUrl();
            // A null or empty URL hides the whole front area and skips loading; otherwise the
            // default image shows until the load finishes.
            if (TextUtils.isEmpty(frontUrl)) {
                holder.frontLayout.setVisibility(View.GONE);
            } else {
                holder.frontLayout.setVisibility(View.VISIBLE);
                ImageLoader2.loadImage(context, frontUrl, imgWidth, imgHeight, holder.frontImage, R.mipmap.file_update_default_img);
            }

            // Same rule as the front side, applied to the back image and its layout.
            if (TextUtils.isEmpty(backUrl)) {
                holder.backLayout.setVisibility(View.GONE);
            } else {
                holder.backLayout.setVisibility(View.VISIBLE);
                ImageLoader2.loadImage(context, backUrl, imgWidth, imgHeight, holder.backImage, R.mipmap.file_update_default_img);
            }

            // "1" shows the customer icon, "0" the instrument icon, and anything else, including
            // null, hides the icon; comparing from the literal avoids a null dereference.
            String isCustomsizeStr = record.getIsCustomsize();
            if ("1".equals(isCustomsizeStr)) {
                holder.typeImage.setImageResource(R.mipmap.file_update_customer_icon);
                holder.typeImage.setVisibility(View.VISIBLE);
            } else if ("0".equals(isCustomsizeStr)) {
                holder.typeImage.setImageResource(R.mipmap.file_update_instrument_icon);
                holder.typeImage.setVisibility(View.VISIBLE);
            } else {
                holder.typeImage.setVisibility(View.GONE);
            }

            holder.creatorNameText.setText(record.getOperatorName());
            // This getter reformats operationTime on each call when it is non-empty, overwriting
            // the record's cached string.
            holder.creationTimeText.setText(record.getOepratorTimeStr());
       }
    }

    @Override
    public UpdateFileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unlike the other adapters, rows are inflated with the constructor's context;
        // attachToRoot is false because RecyclerView attaches them.
        return new UpdateFileViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.update_file_item_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return updateFiles.size();
    }


    public class UpdateFileViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public TextView deleteText;
        public ImageView frontImage;
        public ImageView backImage;
        public ImageView typeImage;
        public TextView titleText;
        public TextView creatorNameText;
        public TextView creationTimeText;
        public View frontLayout;
        public View backLayout;

        /**
         * The item view itself is kept as rootView so the whole row takes the open tap.
         */
        public UpdateFileViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            deleteText = (TextView) itemView.findViewById(R.id.delete_text);
            titleText = (TextView) itemView.findViewById(R.id.update_file_title_text);
            creatorNameText = (TextView) itemView.findViewById(R.id.creator_name_text);
            creationTimeText = (TextView) itemView.findViewById(R.id.creat_time_text);
            frontImage = (ImageView) itemView.findViewById(R.id.a_side_img);
            backImage = (ImageView) itemView.findViewById(R.id.b_side_img);
            typeImage = (ImageView) itemView.findViewById(R.id.type_img);
            frontLayout = itemView.findViewById(R.id.a_layout);
            backLayout = itemView.findViewById(R.id.b_layout);
        }
    }
}
