package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * The app's image loading, on Glide: a url, file path, uri or resource into an ImageView, with a
 * placeholder shown while loading and on failure.
 */
public class ImageLoader2 {

    private static RequestOptions placeholder(int placeholderResId) {
        return new RequestOptions().placeholder(placeholderResId).error(placeholderResId);
    }

    public static void load(Context context, String url, ImageView imageView, int placeholderResId) {
        Glide.with(context).load(url).apply(placeholder(placeholderResId)).into(imageView);
    }

    /** As load, resized to width x height. */
    public static void load(Context context, String url, int width, int height, ImageView imageView,
                            int placeholderResId) {
        Glide.with(context).load(url).apply(placeholder(placeholderResId).override(width, height)).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholderResId) {
        load(context, url, imageView, placeholderResId);
    }

    public static void loadImage(Context context, String url, int width, int height, ImageView imageView,
                                 int placeholderResId) {
        load(context, url, width, height, imageView, placeholderResId);
    }

    public static void loadResized(Context context, String url, int width, int height, ImageView imageView,
                                   int placeholderResId) {
        load(context, url, width, height, imageView, placeholderResId);
    }

    public static void loadWithPlaceholder(Context context, String url, ImageView imageView, int placeholderResId) {
        load(context, url, imageView, placeholderResId);
    }

    /** A local file. */
    public static void loadPath(Context context, String path, ImageView imageView, int placeholderResId) {
        Glide.with(context).load(new File(path)).apply(placeholder(placeholderResId)).into(imageView);
    }

    public static void loadUri(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }

    public static void loadResource(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * Fetches the image (url or file path) as a bitmap of the given size; blocks, so call it off
     * the main thread. Null when it cannot be loaded.
     */
    public static Bitmap loadBitmap(Context context, String url, int width, int height) {
        try {
            return Glide.with(context).asBitmap().load(url).submit(width, height).get();
        } catch (Exception e) {
            Log.w("ImageLoader2", "loadBitmap " + url, e);
            return null;
        }
    }

    public static void clearMemory(Context context) {
        Glide.get(context).clearMemory();
    }

    /** Releases the memory cache when a screen that showed many images closes. */
    public static void release(Context context) {
        clearMemory(context);
    }
}
