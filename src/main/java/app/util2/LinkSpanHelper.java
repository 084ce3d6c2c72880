/*
 * Rebuilds HTML-derived text so it carries a single style. All spans are stripped from a copy,
 * then the range of the first URLSpan in the original gets a clickable span in a fixed color
 * resource, whose click hands that URL to the listener.
 */
package app.util2;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;

import callbacks.ObjectClickListener;

import com.drarodor.framework.common.R;

/**
* @annotation 链接构造封装
 */
public class LinkSpanHelper {

    /**
     * 清除原有样式，只为第一个链接构造可点击样式
     */
    public static Spanned buildLinkSpannable(Context context, Spanned htmlSpan, ObjectClickListener<String> listener) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(htmlSpan);
        spannableStringBuilder.clearSpans();
        // Spans are read from htmlSpan, not the builder, because clearSpans has just emptied the
        // copy. Links after the first become plain text, and with no links the text comes back
        // unstyled.
        URLSpan[] urls = htmlSpan.getSpans(0, htmlSpan.length(), URLSpan.class);

        if (urls != null && urls.length != 0) {
            URLSpan url = urls[0];
            final String nixSign = url.getURL();
            ClickableSpanBuilder clickFiller = new ClickableSpanBuilder(context)
                    .setTextColor(R.color.common_default_text_six_one_black).setClickListener(v -> handleLinkClick(listener, nixSign, v));
            spannableStringBuilder.setSpan(clickFiller.build(), htmlSpan.getSpanStart(url), htmlSpan.getSpanEnd(url), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }


    /**
     * With a null listener a click does nothing.
     */
    private static void handleLinkClick(ObjectClickListener<String> listener, String nixSign, View v) {
        if (listener != null) listener.onItemClick(nixSign);
    }


}
