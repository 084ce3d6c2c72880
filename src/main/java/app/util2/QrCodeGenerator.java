/*
 * Renders text as a QR code bitmap, optionally overlays a centred logo scaled to a fifth of the
 * code's width, and saves the result as a JPEG at quality 100. encodeQrCodeToFile encodes the
 * text, fills the pixels, calls overlayLogo when a logo is given and writes the file. It returns
 * true only if compression succeeds.
 */
package app.util2;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

public class QrCodeGenerator {

    /**
     * 生成二维码，包含logo
     *
     * @param content  内容
     * @param widthPix 宽
     * @param heightPix 高
     * @param logo     logo
     * @param filepathNickname  二维码存储路径，加文件名（.jpg）
     * @return boolean 生成成功标识
     */
    public static boolean encodeQrCodeToFile(String content, int widthPix, int heightPix,
                                             Bitmap logo,String filepathNickname) {
        if (content == null) {
            return false;
        }
        Bitmap bitmap = null;
        FileOutputStream out = null;
        try {
            if ("".equals(content)) {
                return false;
            }
            // 配置参数
            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H is the strongest QR error correction, which keeps the code readable even
            // though the logo covers its centre.
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            BitMatrix bm = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE,
                    widthPix, heightPix, hst);
            // 像素数
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bm.get(x, y)) {
                        pixels[y * widthPix + x] = 0xff000000;
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(widthPix, heightPix,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            // 存放logo在二维码图片中间
            if (logo != null) {
                bitmap = overlayLogo(bitmap, logo);
            }
            // Creates or truncates the target file. An unwritable path throws
            // FileNotFoundException, which is handled below as an IOException.
            out = new FileOutputStream(filepathNickname);
            return bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (WriterException | IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs on every exit, recycling whichever bitmap the variable ends up holding and
            // closing the stream if it was opened.
            if (bitmap != null) {
                bitmap.recycle();
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }



    /**
     * 将logo存放在二维码中间
     *
     * @param qrBitmap  二维码图片
     * @param logo logo图片
     * @return Bitmap 二维码图片和logo合成后的图片
     */
    private static Bitmap overlayLogo(Bitmap qrBitmap, Bitmap logo) {
        // Returns null for a missing or zero-size QR bitmap or on a drawing error. Returns the QR
        // bitmap itself for a missing or zero-size logo, and otherwise a new merged bitmap.
        Bitmap mergeImg;
        if(qrBitmap == null){
            return null;
        }

        if(logo == null){
            return  qrBitmap;
        }
        int mWidth = qrBitmap.getWidth();
        int mHeight = qrBitmap.getHeight();
        int sWidth = logo.getWidth();
        int sHeight = logo.getHeight();

        if(mWidth == 0 || mHeight == 0){
            return null;
        }
        if( sWidth == 0 || sHeight == 0){
            return qrBitmap;
        }

        // logo缩放为二维码宽度的五分之一
        float ratio = mWidth * 1.0F / 5 / sWidth;
        mergeImg = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(mergeImg);
            canvas.drawBitmap(qrBitmap, 0f, 0f, null);
            // The QR is drawn before scaling, so only the logo shrinks. The logo is positioned
            // centred at full size, and scaling about the centre shrinks it in place: QR width 500
            // and logo 200 give ratio 0.5 and left 150, so the span 150 to 350 is drawn as 200 to
            // 300. Height uses the same ratio, so the logo keeps its proportions.
            canvas.scale(ratio, ratio, mWidth / 2 , mHeight / 2);
            float left = (mWidth - sWidth) / 2;
            float top = (mHeight - sHeight) / 2;
            canvas.drawBitmap(logo, left, top, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            mergeImg = null;
            e.getStackTrace();
        }
        return mergeImg;
    }

}
