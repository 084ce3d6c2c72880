/*
 * Decodes a barcode from an image file on its own thread. The file is loaded scaled down toward
 * 400 by 400 pixels, wrapped in a BitmapLuminanceSource and read by a MultiFormatReader. The
 * callback then receives either the result or a failure. Nothing happens when the path is empty or
 * the callback is null.
 */
package app.barcode3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Decodes a barcode from an image file.
 */
public class DecodeThread extends Thread {
    private String path;
    private DecodeCallback callback;

    public DecodeThread(String path, DecodeCallback callback) {
        this.path = path;
        this.callback = callback;
    }

    private static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Example for a 1600 by 1200 file and 400 by 400: the halves are 800 and 600. At a sample
        // size of 1 both are at least 400, so it doubles to 2. At 2 the height gives 300, below
        // 400, so 2 is returned and the bitmap decodes at 800 by 600. Images already within the
        // limits keep 1.
        if (width > reqWidth || height > reqHeight) {

            final int halfWidth = width / 2;
            final int halfHeight = height / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfWidth / inSampleSize) >= reqWidth
                    && (halfHeight / inSampleSize) >= reqHeight) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    private static Bitmap decodeSampledBitmap(String resFilePath, int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // In this pass decodeFile only fills outWidth and outHeight and loads no pixels; the
        // sample size is computed from these.
        BitmapFactory.decodeFile(resFilePath, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(resFilePath, options);
    }

    @Override
    public void run() {
        super.run();
        if (!TextUtils.isEmpty(path)) {
            if (null != callback) {
                Bitmap bitmap = decodeSampledBitmap(path, 400, 400);

                MultiFormatReader multiFormatReader = new MultiFormatReader();
                // Unlike CaptureThread, these hints leave out the PDF417 formats and the character
                // set.
                Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>(2);
                Vector<BarcodeFormat> decodeFormat = new Vector<BarcodeFormat>();
                decodeFormat.addAll(DecodeFormats.ONE_D_FORMATS);
                decodeFormat.addAll(DecodeFormats.QR_CODE_FORMATS);
                decodeFormat.addAll(DecodeFormats.DATA_MATRIX_FORMATS);
                hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormat);

                multiFormatReader.setHints(hints);
                Result rawResult = null;
                try {
                    // A file that BitmapFactory cannot read yields a null bitmap.
                    // BitmapLuminanceSource then throws, the catch below takes the exception, and
                    // the callback gets onFailed.
                    rawResult = multiFormatReader.decodeWithState(
                            new BinaryBitmap(new HybridBinarizer(
                                    new BitmapLuminanceSource(bitmap))));
                    Log.i("\u89e3\u6790\u7ed3\u679c", rawResult.getText());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (null != rawResult) {
                    callback.onDecoded(rawResult);
                } else {
                    callback.onFailed();
                }

            }
        }
    }
}
