/*
 * Keeps the span's underline switched off when the text is drawn, so linked text shows no
 * underline.
 */
package cn.org.bjca.sdk.core.v3.util;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * Description:
 * 超链接无下划线
 */
public class NoUnderlineSpan extends UnderlineSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
