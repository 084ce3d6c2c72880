/*
 * Subclasses Glide's RequestBuilder so that every chained option call returns this builder type
 * instead of the base type. Each override delegates to the superclass and casts the result. The
 * cast holds because the superclass returns either this builder or a clone of it, and Object.clone
 * keeps the runtime class. GlideRequestManager creates these builders through its as() method, and
 * getDownloadOnlyRequest derives a File-typed copy from an existing one, so a whole chain stays
 * within this type.
 */
package app.util2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
	/**
	 * Copies state from another builder while changing the transcode class; getDownloadOnlyRequest
	 * uses it to turn an existing request into a File download.
	 */
	GlideRequestBuilder(
			@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
		super(transcodeClass, other);
	}

	/**
	 * Starts an empty builder bound to a Glide instance and request manager; in this code
	 * GlideRequestManager.as() is the caller.
	 */
	GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

	@NonNull
	@CheckResult
	@Override
	protected GlideRequestBuilder<File> getDownloadOnlyRequest() {
		// Wraps this builder's settings in a new File-typed builder and applies Glide's
		// download-only options on top, so this builder itself is not altered.
		return new GlideRequestBuilder<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
		// Unlike listener(), this adds to the listeners already registered instead of replacing
		// them.
		return (GlideRequestBuilder<TranscodeType>) super.addListener(requestListener);
	}

	@CheckResult
	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
		// Merges the given options into this builder's options; a later value for the same setting
		// overrides an earlier one.
		return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
	}

	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> clone() {
		// Returns an independent copy, so changing it does not alter a builder that is shared
		// elsewhere.
		return (GlideRequestBuilder<TranscodeType>) super.clone();
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
		// Sets the resource class that is decoded before transcoding to TranscodeType.
		return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> disallowHardwareConfig() {
		// Prevents Bitmap.Config.HARDWARE, which matters when the pixels are read or drawn in
		// software.
		return (GlideRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
		return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> dontAnimate() {
		// Turns off the transition animation when the resource is displayed.
		return (GlideRequestBuilder<TranscodeType>) super.dontAnimate();
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> dontTransform() {
		// Removes transformations set earlier in the chain.
		return (GlideRequestBuilder<TranscodeType>) super.dontTransform();
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
		return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
		return (GlideRequestBuilder<TranscodeType>) super.encodeFormat(format);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int quality) {
		// Quality runs from 0 to 100 and applies when Bitmaps are compressed for the disk cache,
		// together with the format from encodeFormat.
		return (GlideRequestBuilder<TranscodeType>) super.encodeQuality(quality);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> error(@DrawableRes int imageResId) {
		// Each error overload takes effect only after the load fails; this form takes a drawable
		// resource id.
		return (GlideRequestBuilder<TranscodeType>) super.error(imageResId);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> error(@Nullable Drawable drawable) {
		return (GlideRequestBuilder<TranscodeType>) super.error(drawable);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
		// Instead of showing a static image, this starts a second request when the first one
		// fails.
		return (GlideRequestBuilder<TranscodeType>) super.error(errorBuilder);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> fallback(@DrawableRes int resourceId) {
		// A fallback shows when the model is null, unlike error, which shows when loading a
		// non-null model fails.
		return (GlideRequestBuilder<TranscodeType>) super.fallback(resourceId);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> fallback(@Nullable Drawable drawable) {
		return (GlideRequestBuilder<TranscodeType>) super.fallback(drawable);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> fitCenter() {
		return (GlideRequestBuilder<TranscodeType>) super.fitCenter();
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> format(@NonNull DecodeFormat format) {
		return (GlideRequestBuilder<TranscodeType>) super.format(format);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
		// Picks the video frame at this time in microseconds, so 2000000 selects the frame at two
		// seconds.
		return (GlideRequestBuilder<TranscodeType>) super.frame(frameTimeMicros);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
		// Replaces any previously registered listeners; addListener appends instead.
		return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
		return (GlideRequestBuilder<TranscodeType>) super.load(bitmap);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
		return (GlideRequestBuilder<TranscodeType>) super.load(drawable);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
		return (GlideRequestBuilder<TranscodeType>) super.load(uri);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> load(@Nullable File file) {
		return (GlideRequestBuilder<TranscodeType>) super.load(file);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> load(@DrawableRes @RawRes @Nullable Integer resourceId) {
		return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> load(@Nullable Object model) {
		// Each load overload records its argument as the model; this Object form is the general
		// one, and the typed forms cover common model types.
		return (GlideRequestBuilder<TranscodeType>) super.load(model);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> load(@Nullable String string) {
		return (GlideRequestBuilder<TranscodeType>) super.load(string);
	}

	@SuppressWarnings("deprecation")
	@Deprecated
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> load(@Nullable URL url) {
		// Deprecated by Glide; the String and Uri forms take the same address.
		return (GlideRequestBuilder<TranscodeType>) super.load(url);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> load(@Nullable byte[] model) {
		return (GlideRequestBuilder<TranscodeType>) super.load(model);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean only) {
		// When true, the request fails instead of fetching from the source if the resource is not
		// already cached.
		return (GlideRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(only);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> override(int width) {
		// Uses width for both dimensions, so override(200) requests 200 by 200 pixels.
		return (GlideRequestBuilder<TranscodeType>) super.override(width);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> override(int width, int height) {
		return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
		// The optional variants apply their transformation only to resource types they know and
		// skip the rest, while centerCrop and its siblings throw for unknown types.
		return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
		return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
		return (GlideRequestBuilder<TranscodeType>) super.optionalCircleCrop();
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
		return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
		return (GlideRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
	}

	@NonNull
	@Override
	@CheckResult
	public <Y> GlideRequestBuilder<TranscodeType> optionalTransform(
			@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
		// Registers the transformation for this one resource class only.
		return (GlideRequestBuilder<TranscodeType>) super.optionalTransform(resourceClass, transformation);
	}

	@NonNull
	@Override
	@CheckResult
	public GlideRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
		// Shown while the request is loading, before the resource or the error image appears.
		return (GlideRequestBuilder<TranscodeType>) super.placeholder(resourceId);
	}

	@NonNull
	@Override
	@CheckResult
	public GlideRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
		return (GlideRequestBuilder<TranscodeType>) super.placeholder(drawable);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
		return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
	}

	@NonNull
	@CheckResult
	@Override
	public <Y> GlideRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y y) {
		// Stores a typed option value keyed by the Option; setting the same key again overwrites
		// it.
		return (GlideRequestBuilder<TranscodeType>) super.set(option, y);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> signature(@NonNull Key key) {
		// The key becomes part of the cache key, so changing it makes cached results for the same
		// model miss.
		return (GlideRequestBuilder<TranscodeType>) super.signature(key);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
		// Scales the target size by this fraction: with 0.5 and a 400 by 300 view, about 200 by
		// 150 pixels are loaded.
		return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
		// Skips only the memory cache; the disk cache still follows diskCacheStrategy.
		return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(skip);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
		return (GlideRequestBuilder<TranscodeType>) super.theme(theme);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
		// Also loads the same model at this fraction of the size and shows it until the full
		// request finishes.
		return (GlideRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
		return (GlideRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequest);
	}

	@NonNull
	@SafeVarargs
	@CheckResult
	@Override
	public final GlideRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnails) {
		// Declared final because @SafeVarargs is allowed only on methods that cannot be
		// overridden.
		return (GlideRequestBuilder<TranscodeType>) super.thumbnail(thumbnails);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> timeout(@IntRange(from = 0) int timeoutMs) {
		// Milliseconds, applied to network fetches.
		return (GlideRequestBuilder<TranscodeType>) super.timeout(timeoutMs);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
		// Replaces earlier Bitmap transformations rather than adding to them.
		return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
	}

	@NonNull
	@CheckResult
	@Override
	public <Y> GlideRequestBuilder<TranscodeType> transform(
			@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
		return (GlideRequestBuilder<TranscodeType>) super.transform(resourceClass, transformation);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
		// Several transformations are chained and applied in the order given.
		return (GlideRequestBuilder<TranscodeType>) super.transform(transformations);
	}

	@NonNull
	@Deprecated
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
		return (GlideRequestBuilder<TranscodeType>) super.transforms(transformations);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
		// Sets how the resource appears once loaded, for example a cross-fade.
		return (GlideRequestBuilder<TranscodeType>) super.transition(options);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean useAnimationPool) {
		return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(useAnimationPool);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean useUnlimitedSourceGeneratorsPool) {
		return (GlideRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorsPool);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> centerCrop() {
		// Unlike optionalCenterCrop, an unsupported resource type makes this throw instead of
		// being skipped.
		return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> centerInside() {
		return (GlideRequestBuilder<TranscodeType>) super.centerInside();
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestBuilder<TranscodeType> circleCrop() {
		return (GlideRequestBuilder<TranscodeType>) super.circleCrop();
	}
}
