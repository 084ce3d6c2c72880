package app.image;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

/**
 * GlideOptionsConfigurator：让{@link GlideImageLoaderStrategy}可以通过{@link GlideBuilder}应用外部配置
 */

public interface GlideOptionsConfigurator {
    /**
     * @param context 上下文
     * @param builder {@link GlideBuilder} 可以通过这个设置一些全局属性（比如缓存策略等）
     */
    void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);
}
