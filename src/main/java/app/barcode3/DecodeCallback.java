/*
 * Outcome of a DecodeThread run: onDecoded with the result, or onFailed.
 */
package app.barcode3;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
    void onFailed();
}
