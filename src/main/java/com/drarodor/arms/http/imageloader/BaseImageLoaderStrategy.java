/*
 * Declares what an image library must provide to ImageLoader: loading an image described by a
 * config, and clearing it.
 */
package com.drarodor.arms.http.imageloader;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * The image library behind ImageLoader.
 */
public interface BaseImageLoaderStrategy<T extends ImageConfig> {

    void loadImage(@Nullable Context ctx, @Nullable T config);

    void clear(@Nullable Context ctx, @Nullable T config);
}
