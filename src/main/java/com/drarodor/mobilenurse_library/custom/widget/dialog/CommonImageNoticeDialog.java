/*
 * A dialog that shows one image loaded from a URL above a line of notice text, with positive and
 * negative buttons that report to an optional DialogCallback. ImageNoticeBuilder collects the URL
 * and text, and build hands the builder to the BaseDialog constructor. applyBuilder copies both
 * values out of the builder, and setupViews puts them into the bound views and wires the buttons.
 * setImageUrl and setNoticeText update both the stored value and the view.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drarodor.mobilenurse_library.R;

import app.listener.DialogCallback;

public class CommonImageNoticeDialog extends BaseDialog {

    private DialogCallback listener;
    private String imageUrl;
    private String noticeText;

    @BindView(4876)
    ImageView mIv_image;

    @BindView(6838)
    TextView mTv_notice;

    protected CommonImageNoticeDialog(ImageNoticeBuilder builder) {
        super(builder);
    }

    @Override
    protected <T extends BaseBuilder> void applyBuilder(T baseBuilder) {
        // The cast holds only when the builder passed in is an ImageNoticeBuilder, which is the
        // only type this class's constructor takes.
        ImageNoticeBuilder builder = (ImageNoticeBuilder) baseBuilder;
        imageUrl = builder.imageUrl;
        noticeText = builder.noticeText;
    }

    @Override
    protected void setupViews(View rootView) {
        // Runs after applyBuilder has copied the url and text, so values set on the builder show up
        // on first display.
        loadImage(imageUrl);
        mTv_notice.setText(noticeText);

        // The listener is read at click time, so setListener may be called before or after the
        // views are set up; with no listener a click does nothing.
        mTv_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPositive();
                }
            }
        });
        mTv_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNegative();
                }
            }
        });
    }

    /**
     * Loads the URL as a bitmap with both Glide caches bypassed, so every call fetches again; the
     * failure drawable is shown while loading and again if loading fails.
     */
    private void loadImage(String imageUrl) {
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .placeholder(R.drawable.image_load_failed)
                .error(R.drawable.image_load_failed)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mIv_image);
    }

    /**
     * Stores the URL and starts a new load straight away, replacing the image now shown.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        loadImage(imageUrl);
    }

    public void setNoticeText(String noticeText) {
        this.noticeText = noticeText;
        mTv_notice.setText(noticeText);
    }

    public void setListener(DialogCallback callback) {
        this.listener = callback;
    }

    /**
     * Fixes the layout to dialog_common_image_notice; both setters return the builder for chaining
     * and leave unset values null.
     */
    public final static class ImageNoticeBuilder extends
            BaseBuilder<ImageNoticeBuilder> {

        private String imageUrl;
        private String noticeText;

        public ImageNoticeBuilder(Context context) {
            super(context, R.layout.dialog_common_image_notice);
        }

        public CommonImageNoticeDialog build() {
            return new CommonImageNoticeDialog(this);
        }

        /**
         * 图片链接
         *
         * @param imageUrl 图片链接
         * @return ImageNoticeBuilder
         */
        public ImageNoticeBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        /**
         * 通知文本
         *
         * @param noticeText 通知文本
         * @return ImageNoticeBuilder
         */
        public ImageNoticeBuilder setNoticeText(String noticeText) {
            this.noticeText = noticeText;
            return this;
        }
    }
}
