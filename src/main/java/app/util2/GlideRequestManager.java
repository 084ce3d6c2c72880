/*
 * Subclasses Glide's RequestManager so that requests started from it produce GlideRequestBuilder
 * instances and options passed through setRequestOptions end up as GlideRequestOptions. The
 * superclass builds its typed requests through as(), which is overridden here to construct a
 * GlideRequestBuilder. The other overrides only narrow the superclass result by a cast.
 * setDefaultRequestOptions routes through setRequestOptions, which converts plain RequestOptions
 * before storing them.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequestManager extends RequestManager {

	/**
	 * The context goes to the superclass, which keeps it in the context field that as() reads.
	 */
	public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
		super(glide, lifecycle, treeNode, context);
	}

	@NonNull
	@Override
	public GlideRequestManager addDefaultRequestListener(RequestListener<Object> requestListener) {
		// Adds a listener that applies to every request this manager starts.
		return (GlideRequestManager) super.addDefaultRequestListener(requestListener);
	}

	@NonNull
	@Override
	public synchronized GlideRequestManager applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
		// Merges the given options into the current defaults, unlike setDefaultRequestOptions,
		// which replaces them.
		return (GlideRequestManager) super.applyDefaultRequestOptions(requestOptions);
	}

	@CheckResult
	@NonNull
	@Override
	public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
		// Constructs the builder directly instead of calling super; this is what makes the casts
		// in asBitmap, load and the other overrides valid.
		return new GlideRequestBuilder<>(this.glide, this, resourceClass, this.context);
	}

	@CheckResult
	@NonNull
	@Override
	public GlideRequestBuilder<Bitmap> asBitmap() {
		return (GlideRequestBuilder<Bitmap>) super.asBitmap();
	}

	@CheckResult
	@NonNull
	@Override
	public GlideRequestBuilder<Drawable> asDrawable() {
		return (GlideRequestBuilder<Drawable>) super.asDrawable();
	}

	@CheckResult
	@NonNull
	@Override
	public GlideRequestBuilder<File> asFile() {
		return (GlideRequestBuilder<File>) super.asFile();
	}

	@CheckResult
	@NonNull
	@Override
	public GlideRequestBuilder<GifDrawable> asGif() {
		return (GlideRequestBuilder<GifDrawable>) super.asGif();
	}

	@CheckResult
	@NonNull
	@Override
	public GlideRequestBuilder<File> download(@Nullable Object model) {
		// Shorthand for downloadOnly() followed by load(model), returning a File builder rather
		// than a Drawable one.
		return (GlideRequestBuilder<File>) super.download(model);
	}

	@CheckResult
	@NonNull
	@Override
	public GlideRequestBuilder<File> downloadOnly() {
		return (GlideRequestBuilder<File>) super.downloadOnly();
	}

	@CheckResult
	@NonNull
	@Override
	public GlideRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
		// Each load overload starts a Drawable request; call asBitmap, asGif or as first to get
		// another result type.
		return (GlideRequestBuilder<Drawable>) super.load(bitmap);
	}

	@CheckResult
	@NonNull
	@Override
	public GlideRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
		return (GlideRequestBuilder<Drawable>) super.load(drawable);
	}

	@CheckResult
	@NonNull
	@Override
	public GlideRequestBuilder<Drawable> load(@Nullable Uri uri) {
		return (GlideRequestBuilder<Drawable>) super.load(uri);
	}

	@CheckResult
	@NonNull
	@Override
	public GlideRequestBuilder<Drawable> load(@Nullable File file) {
		return (GlideRequestBuilder<Drawable>) super.load(file);
	}

	@CheckResult
	@NonNull
	@Override
	public GlideRequestBuilder<Drawable> load(@DrawableRes @RawRes @Nullable Integer resourceId) {
		return (GlideRequestBuilder<Drawable>) super.load(resourceId);
	}

	@CheckResult
	@NonNull
	@Override
	public GlideRequestBuilder<Drawable> load(@Nullable Object model) {
		return (GlideRequestBuilder<Drawable>) super.load(model);
	}

	@CheckResult
	@NonNull
	@Override
	public GlideRequestBuilder<Drawable> load(@Nullable String string) {
		return (GlideRequestBuilder<Drawable>) super.load(string);
	}

	@Deprecated
	@CheckResult
	@Override
	public GlideRequestBuilder<Drawable> load(@Nullable URL url) {
		return (GlideRequestBuilder<Drawable>) super.load(url);
	}

	@CheckResult
	@NonNull
	@Override
	public GlideRequestBuilder<Drawable> load(@Nullable byte[] model) {
		return (GlideRequestBuilder<Drawable>) super.load(model);
	}

	@NonNull
	@Override
	public synchronized GlideRequestManager setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
		// Replaces the defaults entirely; the new options pass through setRequestOptions below.
		return (GlideRequestManager) super.setDefaultRequestOptions(requestOptions);
	}

	@Override
	protected void setRequestOptions(@NonNull RequestOptions toSet) {
		// Options already of the app's type are stored as given. Others are applied onto a new
		// GlideRequestOptions, so their values carry over inside the app's type.
		if (toSet instanceof GlideRequestOptions) {
			super.setRequestOptions(toSet);
		} else {
			super.setRequestOptions(new GlideRequestOptions().apply(toSet));
		}
	}

}
