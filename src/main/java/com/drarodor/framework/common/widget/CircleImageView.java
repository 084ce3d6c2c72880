/*
 * Turns whatever image is set (bitmap, drawable, resource or URI) into a source Bitmap, and onDraw
 * paints a circular copy of it made by BitmapUtils.toCircleBitmap. Each setter first lets
 * AppCompatImageView store the image, then rebuilds sourceBitmap from it and calls init. init
 * creates the Paint only once a bitmap exists. Because onDraw never calls super, the normal
 * ImageView drawing is replaced: nothing is drawn until both the bitmap and the paint exist.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形头像显示View, 兼容DrawableRes、BitMap、Drawable对象的赋值。
 */
public class CircleImageView extends AppCompatImageView {

    private Bitmap sourceBitmap;
    private Paint paint;
    private static final Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    /**
     * Returns a BitmapDrawable's own bitmap, renders a ColorDrawable into a 2x2 bitmap, and
     * renders any other drawable at its intrinsic size. A drawable with no intrinsic size reports
     * -1, so createBitmap throws; that case is caught and gives null.
     */
    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        if(drawable == null) {
            return null;
        }

        // 可以直接拿出BitMap
        if(drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }


        try {
            Bitmap sourceBitmap = null;

            // 将纯色图当成2x2的图片处理
            if(drawable instanceof ColorDrawable) {
                sourceBitmap = Bitmap.createBitmap(2,2, bitmapConfig);
            } else {
                sourceBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), bitmapConfig);
            }

            Canvas canvas = new Canvas(sourceBitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return sourceBitmap;
        } catch(Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Returns early while there is no bitmap, so paint stays null and onDraw draws nothing.
     */
    private void init() {
        if(sourceBitmap == null) {
            return;
        }

        paint = new Paint();
        paint.setAntiAlias(true);

    }


    @Override
    protected void onDraw(Canvas canvas) {
        if(sourceBitmap != null) {
            // Radius is half the view width. For example, a 120 px wide view gives radius 60, and
            // the result is drawn from the top-left corner.
            Bitmap bitmap = BitmapUtils.toCircleBitmap(sourceBitmap, getWidth()/2);
            if(bitmap != null && paint != null) {
                canvas.drawBitmap(bitmap, 0, 0, paint);
            }
        }

    }




    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        this.sourceBitmap = bm;
        init();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        this.sourceBitmap = getBitmapFromDrawable(drawable);
        init();
    }

    @Override
    public void setImageResource(@DrawableRes int resId) {
        super.setImageResource(resId);
        // getDrawable is read after super has resolved the resource id into a drawable.
        this.sourceBitmap = getBitmapFromDrawable(getDrawable());
        init();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        // A null URI clears the source instead of reading whatever drawable remains.
        this.sourceBitmap = uri == null ? null : getBitmapFromDrawable(getDrawable());
        init();
    }
}
