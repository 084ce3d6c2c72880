package com.drarodor.arms.utils;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap with a box filter of the given radius, first along rows, then along columns.
 */
public final class FastBlur {

    private FastBlur() {
    }

    /**
     * Returns the blurred bitmap: the given one when it may be reused, else a copy. A radius below 1
     * returns the bitmap unchanged (or null when it is null).
     */
    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        if (sentBitmap == null || radius < 1) {
            return sentBitmap;
        }
        Bitmap bitmap = canReuseInBitmap && sentBitmap.isMutable()
                ? sentBitmap : sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] line = new int[Math.max(w, h)];
        for (int y = 0; y < h; y++) {
            blurLine(pixels, y * w, 1, w, radius, line);
        }
        for (int x = 0; x < w; x++) {
            blurLine(pixels, x, w, h, radius, line);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Replaces each of the n pixels starting at offset (step apart) by the mean of its neighbours
     * within the radius, per channel.
     */
    private static void blurLine(int[] pixels, int offset, int step, int n, int radius, int[] out) {
        long a = 0, r = 0, g = 0, b = 0;
        int count = 0;
        for (int i = 0; i <= Math.min(radius, n - 1); i++) {
            int p = pixels[offset + i * step];
            a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            count++;
        }
        for (int i = 0; i < n; i++) {
            out[i] = (int) (a / count) << 24 | (int) (r / count) << 16 | (int) (g / count) << 8 | (int) (b / count);
            int add = i + radius + 1;
            if (add < n) {
                int p = pixels[offset + add * step];
                a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                count++;
            }
            int remove = i - radius;
            if (remove >= 0) {
                int p = pixels[offset + remove * step];
                a -= p >>> 24; r -= (p >> 16) & 0xff; g -= (p >> 8) & 0xff; b -= p & 0xff;
                count--;
            }
        }
        for (int i = 0; i < n; i++) {
            pixels[offset + i * step] = out[i];
        }
    }
}
