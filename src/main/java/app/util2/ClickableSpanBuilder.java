/*
 * Collects a colour resource and a click listener through chained setters, then build resolves the
 * colour and fixes both into a new span, so later setter calls leave spans already built
 * unchanged.
 */
package app.util2;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Builds a clickable span drawn in the given colour that hands clicks to a listener.
 */
public class ClickableSpanBuilder {

    private final Context context;
    private int textColorRes;
    private View.OnClickListener clickListener;

    public ClickableSpanBuilder(Context context) {
        this.context = context;
    }

    public ClickableSpanBuilder setTextColor(@ColorRes int textColorRes) {
        this.textColorRes = textColorRes;
        return this;
    }

    public ClickableSpanBuilder setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public ClickableSpan build() {
        // A resource id of 0 means no colour was set, so no lookup is made and the span keeps the
        // paint's own link colour.
        final int color = textColorRes == 0 ? 0 : ContextCompat.getColor(context, textColorRes);
        final View.OnClickListener listener = clickListener;
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Without a listener a click does nothing.
                if (listener != null) {
                    listener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Only a resolved colour overrides what super.updateDrawState set.
                if (color != 0) {
                    ds.setColor(color);
                }
            }
        };
    }
}
