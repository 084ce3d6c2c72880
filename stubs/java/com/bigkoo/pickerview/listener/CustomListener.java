// Stand-in for Android-PickerView (com.bigkoo.pickerview / com.contrarywind.view, not served by the registry): called members only.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Given the picker's custom layout once it is inflated, to wire its own buttons. */
public interface CustomListener {
    void customLayout(View v);
}
