/*
 * Holds one optional strategy and forwards each load to it, and fails on a load when the app
 * configured no strategy.
 */
package com.drarodor.arms.http.imageloader;

import android.content.Context;

import androidx.annotation.Nullable;

import com.drarodor.arms.utils.Preconditions;

/**
 * Loads images through the strategy the app configured.
 */
public final class ImageLoader {

    /**
     * This is null when the app set no strategy; the object is still created, and loadImage then
     * fails.
     */
    @Nullable
    private final BaseImageLoaderStrategy mStrategy;

    public ImageLoader(@Nullable BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        // The check runs on every load, so a missing strategy shows up at the first image and not
        // when the object is created.
        Preconditions.checkNotNull(mStrategy, "Please implement BaseImageLoaderStrategy and call GlobalConfigModule.Builder#imageLoaderStrategy(BaseImageLoaderStrategy) in the applyOptions method of ConfigModule");
        mStrategy.loadImage(context, config);
    }

    @Nullable
    public BaseImageLoaderStrategy getLoadImgStrategy() {
        return mStrategy;
    }
}
