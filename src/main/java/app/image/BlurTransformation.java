/*
 * Glide bitmap transformation that blurs an image by a fixed radius with FastBlur. Equality,
 * hashCode and the disk cache key all depend only on the radius, so Glide can cache blurred
 * results and reuse them, and two instances with the same radius count as the same transformation.
 */
package app.image;

import android.graphics.Bitmap;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.drarodor.arms.utils.FastBlur;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * BlurTransformation：实现毛玻璃效果，并达到可缓存的效果
 */

public class BlurTransformation extends BitmapTransformation {

    /**
     * Used only to seed hashCode; the disk cache key uses keyBytes instead.
     */
    private static final String keyName="na.a";
    /**
     * Class name encoded with the Key charset, written first into every disk cache key.
     */
    private static final byte[] keyBytes=BlurTransformation.class.getName().getBytes(CHARSET);

    private int radius;

    public BlurTransformation(@IntRange(from = 0) int radius){
        this.radius=radius;
    }

    @Override
    public boolean equals(Object obj) {
        // Any two instances with equal radius are equal, matching hashCode and the cache key,
        // which also depend only on radius.
        if(obj instanceof BlurTransformation){
            return ((BlurTransformation) obj).radius==radius;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For radius 5 this gives keyName.hashCode() * 31 + 5; different radii differ by exactly
        // their difference.
        return keyName.hashCode()*31+radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The pool and the requested output size are ignored; the result is whatever FastBlur
        // returns for the incoming bitmap and radius.
        return FastBlur.doBlur(toTransform,radius,true);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(keyBytes);
        // The radius is appended as four big-endian bytes, so radius 5 adds 00 00 00 05 and each
        // radius gets its own cached file.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
