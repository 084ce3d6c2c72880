/*
 * Makes a round bitmap from any source image. The source is scaled so its shorter side becomes
 * twice the given radius, and the centered square of the scaled copy is cut out. That square is
 * drawn through a circular mask onto a new transparent ARGB_8888 bitmap. Returns null for null
 * input, or when scaling throws.
 */
package com.drarodor.framework.common.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

public class BitmapUtils {
    /**
     * 转圆角
     */
    public static Bitmap toCircleBitmap(Bitmap bitmap, int bitmapWidth) {
        if (bitmap == null) return null;
        float inRound = bitmapWidth;
        float outRound = inRound * 2.0f;
        float farX = (float) bitmap.getWidth();
        float farY = (float) bitmap.getHeight();
        float nearMin = Math.min(farX, farY);
        // For example, bitmapWidth 50 on a 300x200 source gives outRound 100, nearMin 200 and
        // scale 0.5, so the scaled copy is 150x100.
        float scale = outRound / nearMin;

        Matrix matrix = new Matrix();
        /* 缩放原图 */
        matrix.setScale(scale, scale);
        try {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, false);
        } catch (Exception e) {
            return null;
        }

        farX = (float) bitmap.getWidth();
        farY = (float) bitmap.getHeight();
        float left = 0f;
        float top = 0f;
        float right = farX;
        float bottom = farY;
        // Trims the longer side to a centered square: in the 150x100 example, left is 25 and right
        // is 125, so the source rect is 100x100.
        if (farX > farY) {
            left = (farX - farY) / 2;
            right = left + farY;
        } else if (farY > farX) {
            top = (farY - farX) / 2;
            bottom = top + farX;
        }

        Bitmap output = Bitmap.createBitmap((int) outRound, (int) outRound,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();

        /* 用于截图 */
        final Rect srcRect = new Rect((int) left, (int) top, (int) right,
                (int) bottom);
        /* 最终要显示的大小 */
        final Rect dstRect = new Rect(0, 0, (int) outRound, (int) outRound);
        /* 画圆区域 */
        final RectF midRect = new RectF(dstRect);

        paint.setAntiAlias(true);

        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        // The corner radius is half the side, so this paints a full circle that only sets the
        // mask's alpha.
        canvas.drawRoundRect(midRect, inRound, inRound, paint);

        // SRC_IN keeps the bitmap's pixels only where the circle was painted, so the paint color
        // never shows.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
        return output;
    }
}
