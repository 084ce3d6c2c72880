// Stand-in for AndroidPicker (com.github.gzuliyujiang, not served by the registry): called members only.
package com.github.gzuliyujiang.wheelpicker.contract;

/** Receives the date picked (month 1 to 12). */
public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
