/*
 * Measures the pixel width of a string drawn at a given text size with a default Paint.
 */
package app.util2;

import android.graphics.Paint;
import android.text.TextUtils;

public class TextMeasure {
    /**
     * 测量文本的宽度
     */
    public static int measureTextWidth(String item, int textSize){
        if(TextUtils.isEmpty(item)){
            return 0;
        }
        Paint checkPaint = new Paint();
        checkPaint.setTextSize(textSize);

        // textSize is in pixels as Paint expects, and the cast drops the fractional part of the
        // width.
        return (int) checkPaint.measureText(item);
    }
}
