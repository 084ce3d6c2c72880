/*
 * Shows memo photos in a RecyclerView as square tiles, three per row, and sends taps back to a
 * MemoImageController. Each row loads its picture from the first source its item has. A tap on an
 * item flagged as the add image asks the controller to take a photo, and a tap on any other item
 * asks it to preview that position. In edit mode a row shows a delete button that removes the
 * entry from the list given by the caller and may then post an event about the removed file. The
 * list is stored by reference, not copied, so the caller sees every removal made here.
 */
package com.drarodor.ysz.patient.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.patient.view.MemoImageController;
import app.util2.EventBusHelper;
import app.util2.ScreenUtils;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.patient.bean.MemoImgResource;

import app.ui.helper.DensityUtils;

import java.util.List;

import image.ImageLoader2;

public class AddPhotoAdapter extends RecyclerView.Adapter<AddPhotoAdapter.PhotoViewHolder> {

    /**
     * Backing list shared with the caller; removeItem changes it in place and getItemCount reads
     * its size directly.
     */
    private List<MemoImgResource> photos;
    private Context context;
    /**
     * Side length in pixels of every square tile, fixed once when the adapter is built.
     */
    private int itemSize;
    private MemoImageController listener;


    public AddPhotoAdapter(Context context, List<MemoImgResource> list, MemoImageController listener) {
        photos = list;
        this.context = context;
        this.listener = listener;

        // three columns with four gaps of 10dp
        int screenWidth = ScreenUtils.getScreenWidth(context);
        // Example: a 1080 px wide screen at density 3 makes 10dp = 30 px, so padding = 120 and
        // itemSize = (1080 - 120) / 3 - 1 = 319 px.
        int padding = DensityUtils.dp2px(context, 10.0F) * 4;
        itemSize = (screenWidth - padding) / 3 - 1;

    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(com.drarodor.ysz.patient.R.layout.add_memo_photo_item, parent, false);
        return new PhotoViewHolder(view);
    }


    /**
     * The range change makes every row after the removed one rebind, which also refreshes the
     * position captured by its click listeners. After the removal, if the controller reports no
     * add button, it is asked to enter edit mode.
     */
    private void removeItem(int position) {
        photos.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, photos.size() - position);
        if (!listener.hasAddButton()) {
            listener.enterEditMode();
        }
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        MemoImgResource item = photos.get(position);
        int count = getItemCount();
        if (null == item) {
            return;
        }


        // The tile is forced to the precomputed square by editing the recycled holder's layout
        // params in place.
        holder.image.getLayoutParams().height = itemSize;
        holder.image.getLayoutParams().width = itemSize;

        // Source precedence is a URI first, then a nonzero resource id, then the adapter path,
        // then the download path. The two path loads pass the common default drawable. If none of
        // these is set, nothing is loaded.
        if (null != item.getImageUri()) {
            ImageLoader2.loadUri(context, item.getImageUri(), holder.image);
        } else if (0 != item.getImageResId()) {
            ImageLoader2.loadResource(context, item.getImageResId(), holder.image);
        } else {
            if (!TextUtils.isEmpty(item.getAdapterImgPath())) {
                ImageLoader2.loadPath(context, item.getAdapterImgPath(), holder.image, com.drarodor.ysz.patient.R.drawable.common_default_img);
            } else if (!TextUtils.isEmpty(item.getDownLoadFilePath())) {
                ImageLoader2.loadPath(context, item.getDownLoadFilePath(), holder.image, com.drarodor.ysz.patient.R.drawable.common_default_img);
            }
        }

        // Each bind sets one of the two listeners, so a recycled holder never keeps the other item
        // type's action; position is the index at bind time.
        if (item.isAddImg()) {
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.takePhoto();
                }
            });
        } else {
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.previewImage(position);
                }
            });
        }


        if (item.isEditMode()) {
            holder.deleteButton.setVisibility(View.VISIBLE);
            // The row is removed before the item's fields are read, and the captured item
            // reference keeps them readable. The event (code 2081, payload the file name) is
            // posted when the image path starts with "http" and has a non-empty file name, or when
            // the download path is non-null, even if it is empty.
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    removeItem(position);
                    String imagePath = item.getImagePath();
                    String downLoadFilePath = item.getDownLoadFilePath();
                    String fileName = item.getFileName();

                    if ((!TextUtils.isEmpty(imagePath) && imagePath.startsWith("http") && !TextUtils.isEmpty(fileName))
                            || null != downLoadFilePath) {
                        MsgEvent<String> msgEvent = new MsgEvent<>(2081);
                        msgEvent.setMsgBean(fileName);
                        EventBusHelper.post(msgEvent);
                    }
                }
            });
        } else {
            holder.deleteButton.setVisibility(View.GONE);
            // The empty listener replaces any delete action left behind by a previous bind of this
            // recycled holder.
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

    }



    @Override
    public int getItemCount() {
        return photos.size();
    }

    /**
     * Caches the tile image, the delete button and the item layout looked up from
     * add_memo_photo_item.
     */
    class PhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private View itemLayout;
        private ImageView deleteButton;


        public PhotoViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(com.drarodor.ysz.patient.R.id.feedback_image);
            deleteButton = itemView.findViewById(com.drarodor.ysz.patient.R.id.image_delete);
            itemLayout = itemView.findViewById(com.drarodor.ysz.patient.R.id.item_layout);
        }
    }


}
