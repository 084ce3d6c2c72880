/*
 * Immutable set of options for one Glide load or clear, built only through the nested Builder. The
 * constructor copies every Builder field, including url, imageView, placeholder and errorPic
 * inherited from ImageConfig. GlideImageLoaderStrategy reads the getters: zero or false values
 * mean the option is off, radius and blurRadius switch on rounded corners and blur when positive,
 * and the clear flags plus imageViews are used only when clearing.
 */
package app.image;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.drarodor.arms.http.imageloader.ImageConfig;

/**
 * GlideImageConfig：实现Glide加载图片所需的一些配置
 */

public class GlideImageConfig extends ImageConfig {

    /**
     * Zero or negative disables blur; see isBlur.
     */
    private int blurRadius;// 高斯模糊
    /**
     * Zero or negative disables rounded corners; see isRoundedCorners.
     */
    private int radius;// 圆角弧的大小
    @Deprecated
    private BitmapTransformation transformation;
    /**
     * Integer code read by the loader: 0 ALL, 1 NONE, 2 RESOURCE, 3 DATA, 4 AUTOMATIC; the default
     * 0 and any other value both give ALL.
     */
    private int diskCacheStrategy;

    private boolean crossFade;
    private boolean centerCrop;
    private boolean circleCrop;

    /**
     * Drawable resource id shown for a null model; 0 means none is set.
     */
    private int fallback;

    /**
     * Only the loader's clear method reads these two flags; true makes it wipe Glide's memory or
     * disk cache.
     */
    private boolean clearMemory;
    private boolean clearDiskCache;
    /**
     * Extra views whose requests are cleared; null or empty means only imageView is cleared.
     */
    private ImageView[] imageViews;

    public static Builder builder(){
        return new Builder();
    }

    public int getBlurRadius() {
        return blurRadius;
    }

    public int getFallback() {
        return fallback;
    }

    public int getRadius() {
        return radius;
    }

    public BitmapTransformation getTransformation() {
        return transformation;
    }

    public int getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public boolean isCrossFade() {
        return crossFade;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public boolean isCircleCrop() {
        return circleCrop;
    }

    /**
     * Derived from radius, so setting radius to 8 turns rounded corners on with an 8 pixel corner.
     */
    public boolean isRoundedCorners(){
        return radius > 0;
    }

    /**
     * Derived from blurRadius; a positive value makes the loader add a BlurTransformation.
     */
    public boolean isBlur() {
        return blurRadius > 0;
    }

    public boolean isClearMemory() {
        return clearMemory;
    }

    public boolean isClearDiskCache() {
        return clearDiskCache;
    }

    /**
     * Returns the array held by the config, not a copy.
     */
    public ImageView[] getImageViews() {
        return imageViews;
    }

    /**
     * 私有化构造函数
     * @param builder
     */
    private GlideImageConfig(Builder builder){
        // url, imageView, placeholder and errorPic are inherited fields; the rest are declared
        // here. No value is checked, so a missing imageView surfaces only when loading.
        this.url=builder.url;
        this.imageView=builder.imageView;
        this.placeholder=builder.placeholder;
        this.errorPic =builder.errorPic;
        this.fallback=builder.fallback;
        this.diskCacheStrategy=builder.diskCacheStrategy;
        this.radius = builder.radius;
        this.blurRadius = builder.blurRadius;
        this.transformation = builder.transformation;
        this.imageViews = builder.imageViews;
        this.crossFade = builder.crossFade;
        this.centerCrop = builder.centerCrop;
        this.circleCrop = builder.circleCrop;
        this.clearMemory = builder.clearMemory;
        this.clearDiskCache = builder.clearDiskCache;
    }

    /**
     * 建造者
     */
    public static final class Builder {
        /**
         * Every field starts at zero, false or null, which the loader treats as option off, with
         * disk cache code 0 meaning ALL.
         */
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private int diskCacheStrategy;
        private int blurRadius;
        private int radius;
        private int fallback;
        // 已弃用
        @Deprecated
        private BitmapTransformation transformation;
        private boolean crossFade;
        private boolean centerCrop;
        private boolean circleCrop;
        private boolean clearMemory;
        private boolean clearDiskCache;
        private ImageView[] imageViews;

        /**
         * Private so instances come only from GlideImageConfig.builder().
         */
        private Builder() {
        }

        /**
         * May be called with nothing set; the result then has a null url and imageView.
         */
        public GlideImageConfig build() {
            return new GlideImageConfig(this);
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setImageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setFallback(int fallback) {
            this.fallback = fallback;
            return this;
        }

        /**
         * Named like a getter but acts as a setter and returns the Builder.
         */
        public Builder isCrossFade(boolean isCrossFade) {
            this.crossFade = isCrossFade;
            return this;
        }

        public Builder setCenterCrop(boolean centerCrop){
            this.centerCrop=centerCrop;
            return this;
        }

        public Builder setBlurRadius(int blurRadius) {
            this.blurRadius = blurRadius;
            return this;
        }

        public Builder setCircleCrop(boolean circleCrop) {
            this.circleCrop = circleCrop;
            return this;
        }

        public Builder setPlaceholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder setErrorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder setDiskCacheStrategy(int diskCacheStrategy) {
            this.diskCacheStrategy = diskCacheStrategy;
            return this;
        }

        /**
         * Keeps the varargs array itself; calling with no arguments stores an empty array, which
         * clear treats like null.
         */
        public Builder setImageViews(ImageView... imageViews) {
            this.imageViews = imageViews;
            return this;
        }

        public Builder setClearMemory(boolean clearMemory) {
            this.clearMemory = clearMemory;
            return this;
        }

        public Builder setClearDiskCache(boolean clearDiskCache) {
            this.clearDiskCache = clearDiskCache;
            return this;
        }

    }
}
