/*
 * Shows image beans as square thumbnails in a RecyclerView and reports taps by adapter position.
 * Each thumbnail is sized so three fit across the screen width after spacing. onBindViewHolder
 * sizes each ImageView from the width cached in imgViewSize. It then loads the bean's thumb URL
 * through ImageLoader2 with a background colour placeholder, and wires a row click that forwards
 * the bound position to the listener set through setOnImgClickListener.
 */
package com.drarodor.ysz.ixtevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.LogUtil2;
import app.util2.ScreenUtils;

import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.ImgBean;

import app.ui.helper.DensityUtils;

import java.util.List;

import image.ImageLoader2;

public class AdvisoryImgAdapter extends RecyclerView.Adapter<AdvisoryImgAdapter.ImgViewHolder> {

    private Context context;
    private List<ImgBean> imgs;
    private OnImgClickListener listener;
    /**
     * Zero means not yet computed; getImgViewSize fills it on first use and every later bind
     * reuses it.
     */
    private int imgViewSize = 0;//用于保存图片的宽高

    public AdvisoryImgAdapter(Context context, List<ImgBean> imgs) {
        this.context = context;
        this.imgs = imgs;

    }


    //计算图片View的宽高（正方形）
    private int getImgViewSize() {
        // The side is the screen width minus two item spaces and 30dp, split in three with integer
        // division; e.g. a 1080 px screen, a 20 px space and 90 px for 30dp give (1080 - 40 - 90)
        // / 3 = 316.
        if (imgViewSize == 0) {
            int screenWight = ScreenUtils.getScreenWidth(context);
            int space = (int)(context.getResources().getDimension(R.dimen.advisory_item_space));
            imgViewSize = (screenWight - 2 * space - DensityUtils.dp2px(context, 30.0F))/3;
        }
        return imgViewSize;
    }

    @NonNull
    @Override
    public ImgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new ImgViewHolder(inflater.inflate(R.layout.advisory_img_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImgViewHolder holder, int position) {
        ImgBean imgBean = imgs.get(position);
        // A null bean skips binding, so a recycled holder keeps its previous image and click
        // listener.
        if (null != imgBean) {
            String data = imgBean.getThumbUrl();
            holder.image.getLayoutParams().height = getImgViewSize();
            holder.image.getLayoutParams().width = getImgViewSize();
            LogUtil2.debug("imageViewSize=" + getImgViewSize());
            ImageLoader2.loadImage(context, data, holder.image, R.color.common_ui_bg_color);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at tap time, so a listener set after binding
                    // still receives taps; the position passed is the one captured when this row
                    // was bound.
                    if (listener != null) {
                        listener.onImgClick(position);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return imgs.size();
    }

    class ImgViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private View itemView;

        public ImgViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            image = (ImageView) itemView.findViewById(R.id.advisory_img);
        }
    }

    public void setOnImgClickListener(OnImgClickListener listener) {
        this.listener = listener;
    }


    public interface OnImgClickListener {
        void onImgClick(int pos);
    }

}
