/*
 * Sets Glide's disk cache, memory cache and bitmap pool, then lets the image-loading strategy add
 * its own options. It also replaces Glide's network loader with one built on the app component's
 * OkHttp client. Manifest parsing is turned off, so Glide looks for no modules declared in the
 * manifest.
 */
package com.drarodor.mobilenurse_library.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.http.OkHttpUrlLoader;
import com.drarodor.arms.http.imageloader.BaseImageLoaderStrategy;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.arms.utils.DataHelper;
import com.drarodor.framework.common.tools.common.MyGlideModule;

import java.io.File;
import java.io.InputStream;

import app.image.GlideOptionsConfigurator;

public class GlideConfiguration extends MyGlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        //磁盘缓存目录为 appComponent.cacheFile() 下的 "Glide"，大小 100MB
        final AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        // build runs when Glide first needs the disk cache, and makeDirs creates the folder if it
        // is missing. The limit 100 * 1024 * 1024 is 104,857,600 bytes.
        builder.setDiskCache(new DiskCache.Factory() {
            @Override
            public DiskCache build() {
                return DiskLruCacheWrapper.create(DataHelper.makeDirs(new File(appComponent.cacheFile(), "Glide")), 100 * 1024 * 1024);
            }
        });

        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
        int memoryCacheSize = calculator.getMemoryCacheSize();
        // Both sizes are computed for this device. They are then scaled by 1.2 and cut to int: a
        // memory cache of 20,000,000 bytes becomes 24,000,000.
        int bitmapPoolSize = calculator.getBitmapPoolSize();

        //内存缓存为计算值的1.2倍
        builder.setMemoryCache(new LruResourceCache((int) (1.2 * memoryCacheSize)));
        //图片池为计算值的1.2倍
        builder.setBitmapPool(new LruBitmapPool((int) (1.2 * bitmapPoolSize)));

        //由图片加载策略追加自定义配置
        BaseImageLoaderStrategy loadImgStrategy = appComponent.imageLoader().getLoadImgStrategy();
        // This runs after the cache settings above, so a strategy can override them. instanceof
        // alone already rejects null.
        if (loadImgStrategy != null && loadImgStrategy instanceof GlideOptionsConfigurator) {
            ((GlideOptionsConfigurator)loadImgStrategy).applyOptions(context,builder);
        }
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        // replace removes the loaders registered for GlideUrl to InputStream, so network images
        // load through the app's shared OkHttpClient and its settings.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(appComponent.okHttpClient()));//替换掉 Glide 默认的 Okhttp
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from reading GlideModule meta-data from AndroidManifest.
        return false;
    }
}
