// Stand-in for Android-PickerView (com.bigkoo.pickerview / com.contrarywind.view, not served by the registry): called members only.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/** A wheel of text items that the user spins to pick one (a NumberPicker over the items). */
public class WheelView extends NumberPicker {
    /**
     * Nothing in this stub reads these values. The wheel here is a platform NumberPicker, while
     * the library's WheelView draws its own view and uses the divider type, so divider styles have
     * no effect in this stub.
     */
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private List<String> mItems = new ArrayList<>();
    private String mLabel = "";
    private OnItemSelectedListener mListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (mListener != null) {
                    mListener.onItemSelected(newVal);
                }
            }
        });
    }

    /** Shows these items, keeping the current index where it still exists. */
    public void setItems(List<String> items) {
        int current = getValue();
        mItems = new ArrayList<>(items);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, mItems.size() - 1));
        String[] shown = new String[Math.max(1, mItems.size())];
        for (int i = 0; i < mItems.size(); i++) {
            shown[i] = mItems.get(i) + mLabel;
        }
        if (mItems.isEmpty()) {
            shown[0] = "";
        }
        setDisplayedValues(shown);
        setValue(Math.min(current, getMaxValue()));
    }

    public int getItemsCount() {
        return mItems.size();
    }

    public void setLabel(String label) {
        mLabel = label == null ? "" : label;
        setItems(mItems);
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public void setCurrentItem(int index) {
        setValue(Math.max(0, Math.min(index, getMaxValue())));
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }
}
