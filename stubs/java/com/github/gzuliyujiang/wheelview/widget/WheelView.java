// Stand-in for AndroidPicker (com.github.gzuliyujiang, not served by the registry): called members only.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.ArrayList;
import java.util.List;

/** A wheel over a list of items (a NumberPicker showing each item's text). */
public class WheelView extends NumberPicker {
    public interface OnWheelChangedListener {
        void onWheelSelected(WheelView view, int position);
    }

    private List<?> mData = new ArrayList<>();
    private OnWheelChangedListener mListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        // This stub builds the wheel on the platform NumberPicker, while the AndroidPicker
        // library's WheelView is a View that draws and scrolls its items itself.
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (mListener != null) {
                    mListener.onWheelSelected(WheelView.this, newVal);
                }
            }
        });
    }

    public static String formatItem(Object item) {
        if (item == null) {
            return "";
        }
        return item instanceof TextProvider ? ((TextProvider) item).provideText() : item.toString();
    }

    public void setData(List<?> data) {
        mData = data != null ? data : new ArrayList<>();
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, mData.size() - 1));
        String[] shown = new String[Math.max(1, mData.size())];
        shown[0] = "";
        for (int i = 0; i < mData.size(); i++) {
            shown[i] = formatItem(mData.get(i));
        }
        setDisplayedValues(shown);
        setValue(0);
    }

    public List<?> getData() {
        return mData;
    }

    public void setDefaultPosition(int position) {
        setValue(Math.max(0, Math.min(position, getMaxValue())));
    }

    public int getCurrentPosition() {
        return getValue();
    }

    /** The selected item, or null when the wheel is empty. */
    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return mData.isEmpty() ? null : (T) mData.get(getValue());
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        mListener = listener;
    }
}
