/*
 * Groups ZXing barcode formats into fixed sets by family (one-dimensional, QR, Data Matrix and
 * PDF417) for the decode threads to combine.
 */
package app.barcode3;

import com.google.zxing.BarcodeFormat;

import java.util.EnumSet;
import java.util.Set;

/**
 * The code formats the decode threads can be asked to read.
 */
final class DecodeFormats {
    /**
     * Ten linear formats. An EnumSet iterates in enum order and checks membership cheaply.
     */
    static final Set<BarcodeFormat> ONE_D_FORMATS = EnumSet.of(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
            BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.RSS_14, BarcodeFormat.CODE_39,
            BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR);
    static final Set<BarcodeFormat> QR_CODE_FORMATS = EnumSet.of(BarcodeFormat.QR_CODE);
    static final Set<BarcodeFormat> DATA_MATRIX_FORMATS = EnumSet.of(BarcodeFormat.DATA_MATRIX);
    static final Set<BarcodeFormat> PDF417_FORMATS = EnumSet.of(BarcodeFormat.PDF_417);

    /**
     * The private constructor keeps this a holder of constants; nothing here creates an instance.
     */
    private DecodeFormats() {
    }
}
