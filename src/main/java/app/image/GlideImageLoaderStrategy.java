/*
 * Loads images with Glide according to a GlideImageConfig and clears them again. loadImage skips
 * activities that are finishing or destroyed, checks the inputs, then sends a data-URI string
 * through the Base64 path and any other url through Glide's normal string loader; both paths end
 * in applyRequestOptions, which sets the disk cache, cross-fade, transformations and placeholder
 * images, then starts the request into the ImageView. clear cancels requests on one or several
 * views and can empty the disk cache on an IO thread and the memory cache on the main thread.
 * applyOptions only logs.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import app.util2.LogUtil2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.drarodor.arms.http.imageloader.BaseImageLoaderStrategy;
import com.drarodor.arms.utils.Preconditions;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * GlideImageLoaderStrategy：使用Glide加载和清除图片
 */

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<GlideImageConfig>, GlideOptionsConfigurator {

    @Override
    public void loadImage(Context context, GlideImageConfig config){
        // Checked before the null checks because starting a Glide request for a finishing or
        // destroyed activity is refused; a null context is not an Activity, so it falls through to
        // the check below.
        if(context instanceof Activity && isActivityDestroyed((Activity) context)){
            return;
        }

        // Each check rejects a null with its message before any Glide call is made.
        Preconditions.checkNotNull(context, "Context is required");
        Preconditions.checkNotNull(config, "ImageConfigImpl is required");
        Preconditions.checkNotNull(config.getImageView(), "ImageView is required");
        if (isBase64Url(config)) {
            loadBase64Image(context, config);
        } else {
            loadUrlImage(context, config);
        }
    }

    /**
     * The null branch is never reached from loadImage, which only calls this after an instanceof
     * check.
     */
    private boolean isActivityDestroyed(Activity activity){
        if(activity == null || activity.isFinishing() || activity.isDestroyed()){
            return true;
        }
        return false;
    }

    /**
     * Both the prefix and the ";base64," marker must be present; an empty or null url returns
     * false.
     */
    private boolean isBase64Url(GlideImageConfig config) {
        String url = config.getUrl();
        return !TextUtils.isEmpty(url)
                && url.startsWith("data:image/")
                && url.contains(";base64,");
    }

    private void loadBase64Image(Context context, GlideImageConfig config) {
        // For "data:image/png;base64,AAAA", split[1] is "AAAA". A malformed payload leaves bytes
        // null, so the string is passed on and Glide reports the failure.
        String[] split = config.getUrl().split(",");
        // If the url ends right after the comma, split drops the trailing empty piece, the length
        // is 1 and the payload becomes an empty string.
        String urlBase64 = split.length > 1 ? split[1] : "";
        byte[] bytes;
        try {
            bytes = Base64.decode(urlBase64, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            bytes = null;
        }
        Object model;
        if (bytes != null) {
            model = bytes;
        } else {
            model = urlBase64;
        }
        // Loaded as a Drawable from the raw bytes, so Glide receives the decoded data, not the URI
        // string.
        RequestBuilder requestBuilder = Glide.with(context).asDrawable().load(model);
        applyRequestOptions(requestBuilder, config);
    }

    /**
     * The url string is handed straight to Glide, which also receives a null url when none was
     * set.
     */
    private void loadUrlImage(Context context, GlideImageConfig config) {
        RequestBuilder requestBuilder = Glide.with(context).load(config.getUrl());
        applyRequestOptions(requestBuilder, config);
    }

    /**
     * Shared by both load paths; every option is applied before into(), which must be last because
     * it starts the request.
     */
    private void applyRequestOptions(RequestBuilder requestBuilder, GlideImageConfig config) {
        switch (config.getDiskCacheStrategy()){
            case 0:
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
            case 1:
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
                break;
            case 2:
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                break;
            case 3:
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.DATA);
                break;
            case 4:
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                break;
            default:
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
        }
        // Only set when requested; otherwise Glide's default transition is kept.
        if (config.isCrossFade()) {
            requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
        }
        // Transformations are applied in list order: center crop, then circle crop, then rounded
        // corners, then blur, so a blur always acts on the already cropped image.
        List<Transformation> transformations = new ArrayList<>();
        if (config.isCenterCrop()) {
            transformations.add(new CenterCrop());
        }
        if (config.isCircleCrop()) {
            transformations.add(new CircleCrop());
        }
        if (config.isRoundedCorners()) {
            transformations.add(new RoundedCorners(config.getRadius()));
        }
        if (config.isBlur()) {
            transformations.add(new BlurTransformation(config.getBlurRadius()));
        }
        // With no transformation enabled, transform is not called at all.
        if (!transformations.isEmpty()) {
            requestBuilder.transform(new MultiTransformation(transformations));
        }
        // The deprecated single transformation is applied after the combined one, as a separate
        // transform call.
        if (config.getTransformation() != null) {
            // noinspection deprecation
            requestBuilder.transform(config.getTransformation());
        }
        // Zero is treated as unset for placeholder, error and fallback, so a resource id of 0 can
        // never be applied.
        if (config.getPlaceholder() != 0) {
            requestBuilder.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            requestBuilder.error(config.getErrorPic());
        }
        if (config.getFallback() != 0) {
            requestBuilder.fallback(config.getFallback());
        }
        requestBuilder.into(config.getImageView());
    }

    /**
     * Unlike loadImage, this has no destroyed-activity check and allows a null imageView.
     */
    @Override
    public void clear(Context context, GlideImageConfig config) {
        Preconditions.checkNotNull(context, "Context is required");
        Preconditions.checkNotNull(config, "ImageConfigImpl is required");
        if (config.getImageView() != null) {
            Glide.get(context).getRequestManagerRetriever().get(context).clear(config.getImageView());
        }
        // Each view in the array is cleared through the same request manager lookup as the single
        // view.
        if (config.getImageViews() != null && config.getImageViews().length > 0) {
            for (ImageView imageView : config.getImageViews()) {
                Glide.get(context).getRequestManagerRetriever().get(context).clear(imageView);
            }
        }
        // Glide requires clearDiskCache off the main thread, hence the IO scheduler; the call
        // returns before the cache is emptied.
        if (config.isClearDiskCache()) {
            Completable.fromAction(new Action() {
                @Override
                public void run() throws Exception {
                    Glide.get(context).clearDiskCache();
                }
            }).subscribeOn(Schedulers.io()).subscribe();
        }
        // Glide requires clearMemory on the main thread, so the work is scheduled there even when
        // clear is already running on it.
        if (config.isClearMemory()) {
            Completable.fromAction(new Action() {
                @Override
                public void run() throws Exception {
                    Glide.get(context).clearMemory();
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        }
    }

    /**
     * Logs a debug line only; the GlideBuilder is left unchanged.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder){
        LogUtil2.debug("applyGlideOptions");
    }
}
