/*
 * Makes an edit field show a clear button as its right compound drawable, and tapping that button
 * empties the text. The focus listener and the text watcher both keep the button visible only
 * while the field has focus and holds text. showClearIcon can suppress the button altogether. All
 * visibility changes go through setDrawableVisible, which swaps only the right drawable.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.drarodor.framework.common.R;

/**
 * 支持一键清除文字的EditText。
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    private Drawable clearIcon;
    private boolean hasFocus;
    private boolean showClearIcon = true;


    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init() {
        // Index 2 is the right-hand drawable. One set in XML is reused; otherwise the default
        // clear icon is loaded.
        clearIcon = getCompoundDrawables()[2];

        if(clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.common_edit_clear);
        }

        // setCompoundDrawables uses the drawable's own bounds, so they must be set here or the
        // icon would not appear.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
        // Hidden at start; it appears once the field is focused and holds text.
        setDrawableVisible(false);
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        if(hasFocus && getText().length() > 0) {
            setDrawableVisible(true);
        } else {
            setDrawableVisible(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(hasFocus) {
            // Text set while the field is unfocused leaves the icon hidden.
            setDrawableVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_UP) {
            // Clears only while the icon is showing.
            if(getCompoundDrawables()[2] != null) {
                // The threshold is width minus the drawable width and its drawable padding. For
                // example, width 300, icon 40, paddingRight 10 and drawablePadding 0 give
                // totalPaddingRight 50 and a threshold of 260, so a release with x between 260 and
                // 300 clears the text.
                boolean touchable = event.getX() > getWidth() - getTotalPaddingRight() + getPaddingRight() &&
                        (event.getX() < getWidth());

                if(touchable) {
                    this.setText("");
                }
            }
        }

        // The event still reaches the EditText, so cursor placement and focus behave as usual.
        return super.onTouchEvent(event);
    }


    /**
     * 是否显示清除按钮
     */
    protected void setDrawableVisible(boolean visible) {
        Drawable drawable = null;
        if(showClearIcon && visible) {
            drawable = clearIcon;
        }

        // The left, top and bottom drawables are kept; only the right one changes.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
                drawable, getCompoundDrawables()[3]);
    }

    /**
     * 设置清除图标是否显示。
     */
    public void setShowClearIcon(boolean showClearIcon) {
        this.showClearIcon = showClearIcon;
        // Hides the icon at once; it returns on the next text change or focus gain if allowed.
        setDrawableVisible(false);
    }
}
