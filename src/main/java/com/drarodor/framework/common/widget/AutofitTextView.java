/*
 * Recomputes the largest text size that keeps the whole text on its one line whenever the text or
 * the view's width changes. The starting size is the one the view had when it was built, and each
 * refit steps down from it in 1 px steps.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line text view that shrinks its text size until the text fits its width.
 */
public class AutofitTextView extends AppCompatTextView {

    /**
     * Floor of the shrink loop; text still too wide at 8 px stays at 8 px.
     */
    private static final float MIN_TEXT_SIZE_PX = 8f;
    /**
     * Upper bound for every refit: the size from XML or style at construction, not later changes.
     */
    private float maxTextSize;
    private final Paint measurePaint = new Paint();

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutofitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxTextSize = getTextSize();
        setMaxLines(1);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Before layout getWidth() is 0, so refit returns at once; that includes calls made while
        // the superclass constructor runs.
        refit(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            refit(w);
        }
    }

    private void refit(int viewWidth) {
        int available = viewWidth - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // No room, or no starting size, leaves the text size untouched.
        if (available <= 0 || maxTextSize <= 0) {
            return;
        }
        String text = getText().toString();
        float size = maxTextSize;
        // A copy of the view's paint is measured, so trial sizes never touch the drawn text.
        measurePaint.set(getPaint());
        measurePaint.setTextSize(size);
        // Example: max 40 px, available 250 px, text 300 px wide at 40 px: the size drops by 1 px
        // until the text fits or reaches 8 px.
        while (size > MIN_TEXT_SIZE_PX && measurePaint.measureText(text) > available) {
            size -= 1f;
            measurePaint.setTextSize(size);
        }
        // setTextSize is skipped when the size is unchanged, avoiding needless relayouts.
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
