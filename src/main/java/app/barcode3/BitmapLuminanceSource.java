/*
 * Adapts an Android Bitmap to ZXing's LuminanceSource by copying its pixels once into a byte array
 * of width times height entries. getMatrix returns that array as is, and getRow slices it by row.
 */
package app.barcode3;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

public class BitmapLuminanceSource extends LuminanceSource {

    private byte bitmapPixels[];

    public BitmapLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());

        // Only the low byte of each ARGB pixel is kept as luminance
        int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
        this.bitmapPixels = new byte[bitmap.getWidth() * bitmap.getHeight()];
        // A stride equal to the width packs the rows end to end, so pixel (x, y) lands at y *
        // width + x.
        bitmap.getPixels(data, 0, getWidth(), 0, 0, getWidth(), getHeight());
        for (int i = 0; i < data.length; i++) {
            this.bitmapPixels[i] = (byte) data[i];
        }
    }

    @Override
    public byte[] getMatrix() {
        return bitmapPixels;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        // Row y starts at y * width. With a width of 400, row 2 is bytes 800 to 1199, and the
        // caller's row array must hold at least width bytes.
        System.arraycopy(bitmapPixels, y * getWidth(), row, 0, getWidth());
        return row;
    }
}
