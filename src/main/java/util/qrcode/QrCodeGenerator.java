/*
 * Renders a string as a QR code bitmap of the requested size, with an optional logo in the centre.
 * The logo is scaled to fit within a fifth of each dimension. The content is encoded with the
 * highest error-correction level and no margin. Each pixel is then filled from the logo or from
 * the code's black and white modules. Returns null for empty content or when encoding fails.
 */
package util.qrcode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QrCodeGenerator {

    public static Bitmap createQrBitmap(String content, int widthPix, int heightPix, Bitmap logoBm) {
        Bitmap imgBitmap = null;
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // 等比缩放logo图片，使其不超过二维码图片的1/5

        Bitmap bitmap = null;
        int logoX = widthPix / 2, logoY = heightPix / 2, logoWidth = 0, logoHeight = 0;
        if (logoBm != null) {
            Matrix matrix = new Matrix();
            // Example: a 500x500 code with a 200x100 logo gives ws 0.5 and hs 1.0. Taking the
            // smaller value keeps the aspect ratio, so the logo becomes 100x50 and is placed at
            // (200, 225).
            float ws = widthPix * 1.0f / 5 / logoBm.getWidth();
            float hs = heightPix * 1.0f / 5 / logoBm.getHeight();
            float scale = Math.min(ws, hs);
            matrix.postScale(scale, scale);
            bitmap = Bitmap.createBitmap(logoBm, 0, 0, logoBm.getWidth(), logoBm.getHeight(), matrix, true);
        }
        // logo居中放置
        if (bitmap != null) {
            logoWidth = bitmap.getWidth();
            logoHeight = bitmap.getHeight();
            logoX = (widthPix - logoWidth) / 2;
            logoY = (heightPix - logoHeight) / 2;
        }
        Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");// 二维码支持中文

        // Level H lets the code still decode with part of it covered by the logo.
        hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // With margin 0 the encoder adds no quiet zone, so the modules span the full requested
        // size.
        hst.put(EncodeHintType.MARGIN, 0);
        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hst);
            int pixels[] = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    int index = y * widthPix + x;
                    // Without a logo, logoWidth and logoHeight stay 0, so this test never holds
                    // and every pixel comes from the code.
                    if (x >= logoX && x < logoX + logoWidth && y >= logoY && y < logoY + logoHeight) {
                        int pixel = bitmap.getPixel(x - logoX, y - logoY);
                        // Fully transparent logo pixels, with value 0, show the code module
                        // underneath, so only the visible parts of the logo cover the code.
                        if (pixel == 0) {
                            if (matrix.get(x, y)) {
                                pixel = 0xff000000;
                            } else {
                                pixel = 0xffffffff;
                            }
                        }
                        pixels[index] = pixel;
                    } else {
                        if (matrix.get(x, y)) {
                            pixels[index] = 0xff000000;
                        } else {
                            pixels[index] = 0xffffffff;
                        }
                    }
                }
            }
            imgBitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            imgBitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
        } catch (WriterException e) {
            // The failure is only printed; imgBitmap stays null and that null is returned.
            System.out.print(e);
        }
        return imgBitmap;
    }

}
