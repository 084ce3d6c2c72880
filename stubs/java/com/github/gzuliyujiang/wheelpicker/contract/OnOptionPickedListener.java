// Stand-in for AndroidPicker (com.github.gzuliyujiang, not served by the registry): called members only.
package com.github.gzuliyujiang.wheelpicker.contract;

/** Receives the option picked: its position in the data and the item. */
public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
