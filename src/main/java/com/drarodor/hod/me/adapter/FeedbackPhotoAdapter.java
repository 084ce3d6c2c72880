/*
 * Binds a caller-owned list of FeedbackResource tiles to grid cells: a tile with a non-zero
 * resource id is drawn as the add tile, and every other tile is drawn as a picked image from its
 * uri or else its file path. A delete removes the tile from the very list the constructor
 * received, so the caller's list shrinks along with the grid.
 */
package com.drarodor.hod.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.hod.me.R;
import com.drarodor.hod.me.bean.FeedbackResource;

import java.util.List;

import doctor.profile.ImagePickerView;

/**
 * The feedback photo grid: the picked images, each with a delete mark, then the add tile, whose
 * tap asks the picker for another image.
 */
public class FeedbackPhotoAdapter extends RecyclerView.Adapter<FeedbackPhotoAdapter.PhotoHolder> {

    private final Context context;
    private final List<FeedbackResource> images;
    private final ImagePickerView picker;

    public FeedbackPhotoAdapter(Context context, List<FeedbackResource> images, ImagePickerView picker) {
        this.context = context;
        this.images = images;
        this.picker = picker;
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoHolder(LayoutInflater.from(context).inflate(R.layout.feedback_photo_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        FeedbackResource image = images.get(position);
        // Checked first, so a tile that carries a resource id is treated as the add tile even if
        // it also holds a uri or a path.
        if (image.getImageResId() != 0) {
            holder.image.setImageResource(image.getImageResId());
            holder.deleteImage.setVisibility(View.GONE);
            holder.image.setOnClickListener(v -> picker.refresh());
            return;
        }
        // A uri takes precedence over the path. A tile with neither fails here, because new
        // File(null) throws NullPointerException.
        if (image.getImageUri() != null) {
            holder.image.setImageURI(image.getImageUri());
        } else {
            holder.image.setImageURI(android.net.Uri.fromFile(new java.io.File(image.getImagePath())));
        }
        // Holders are recycled, so the add tile's click listener must be cleared here, or a reused
        // cell would still open the picker.
        holder.image.setOnClickListener(null);
        holder.deleteImage.setVisibility(View.VISIBLE);
        holder.deleteImage.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind time, because
            // earlier deletions shift later tiles. NO_POSITION means the holder is already leaving
            // the list, so the tap is ignored.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION) {
                images.remove(index);
                notifyItemRemoved(index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView deleteImage;

        PhotoHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.feedback_image);
            deleteImage = itemView.findViewById(R.id.feedback_del_image);
        }
    }
}
