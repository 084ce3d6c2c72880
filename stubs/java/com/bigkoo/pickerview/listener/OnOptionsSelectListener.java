// Stand-in for Android-PickerView (com.bigkoo.pickerview / com.contrarywind.view, not served by the registry): called members only.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the options the user picked, one index per wheel. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
