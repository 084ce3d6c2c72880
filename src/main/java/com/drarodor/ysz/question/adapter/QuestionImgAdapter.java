/*
 * Shows a grid of image tiles for one picture question. Each QuestionImgBean is shown from its
 * local path, else its URL, else a drawable resource. A tile with a nonzero resource id acts as
 * the add button and calls the add listener; any other tile passes its position to the image
 * listener. The delete icon passes its position to the delete listener and shows only on path or
 * URL tiles, and only when showDelete is true.
 */
package com.drarodor.ysz.question.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.ScreenUtils;
import app.util2.StringUtils;

import com.drarodor.ysz.question.R;
import com.drarodor.ysz.question.bean.QuestionImgBean;

import java.util.List;

import callbacks.ObjectClickListener;
import image.ImageLoader2;

public class QuestionImgAdapter extends RecyclerView.Adapter<QuestionImgAdapter.ImgViewHolder> {
    private Context context;

    private boolean showDelete;
    private List<QuestionImgBean> imgs;
    private ObjectClickListener addClickListener;
    private ObjectClickListener<Integer> deleteClickListener;
    private ObjectClickListener<Integer> imgClickListener;
    private int imgWidth;

    public QuestionImgAdapter(Context context, List<QuestionImgBean> imgs, boolean showDelete) {
        this.context = context;
        this.showDelete = showDelete;
        this.imgs = imgs;
        // Computed once from the screen width at construction; for example, a width of 1080 gives
        // (1080 − 200) / 3 = 293 with integer division.
        imgWidth = (ScreenUtils.screenWidth - 200) / 3;
    }

    @Override
    public ImgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImgViewHolder(LayoutInflater.from(context).inflate(R.layout.question_img_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ImgViewHolder holder, final int position) {
        final QuestionImgBean img = imgs.get(position);
        if (img != null) {
            String imgUrl = img.getImgUrl();
            int imgRes = img.getImgRes();
            String imgPath = img.getImgPath();
            // The cast needs the image's parent to supply FrameLayout.LayoutParams; the params are
            // read and applied back as they are.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.advisoryImg.getLayoutParams();
            holder.advisoryImg.setLayoutParams(layoutParams);
            // A local path wins over a URL, so a bean with both loads the path.
            if (!StringUtils.isEmpty(imgPath)) {
                holder.delImg.setVisibility(showDelete?View.VISIBLE:View.GONE);
                ImageLoader2.loadImage(context, imgPath, holder.advisoryImg, R.color.common_ui_bg_color);
            } else {
                if (!StringUtils.isEmpty(imgUrl)) {
                    holder.delImg.setVisibility(showDelete?View.VISIBLE:View.GONE);
                    ImageLoader2.loadImage(context, imgUrl, holder.advisoryImg, R.color.common_ui_bg_color);
                } else {
                    // Resource tiles never show the delete icon, whatever showDelete is.
                    if (imgRes != 0) {
                        holder.delImg.setVisibility(View.GONE);
                        holder.advisoryImg.setImageResource(imgRes);
                    }
                }
            }
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tile's role is decided at click time from the bean's resource id; a
                    // nonzero id makes it the add tile.
                    if (img.getImgRes() != 0) {
                        if (addClickListener != null)
                            addClickListener.onItemClick(null);
                    } else {
                        // The position given is the one captured when this row was last bound.
                        if (imgClickListener != null)
                            imgClickListener.onItemClick(position);
                    }
                }
            });
            holder.delImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (deleteClickListener != null)
                        deleteClickListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return imgs.size();
    }

    public void setOnImgClickListener(ObjectClickListener<Integer> callback) {
        this.imgClickListener = callback;
    }

    public void setOnDeleteClickListener(ObjectClickListener<Integer> callback) {
        this.deleteClickListener = callback;
    }

    /**
     * The add listener is always called with null, since the add tile carries no position.
     */
    public void setOnAddClickListener(ObjectClickListener callback) {
        this.addClickListener = callback;
    }

    class ImgViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private ImageView advisoryImg;
        private ImageView delImg;

        public ImgViewHolder(View view) {
            super(view);
            rootView = view;
            advisoryImg = view.findViewById(R.id.advisory_img);
            delImg = view.findViewById(R.id.del_img);
        }
    }
}
