// Stand-in for Android-PickerView (com.bigkoo.pickerview / com.contrarywind.view, not served by the registry): called members only.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Receives the time the user picked. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
