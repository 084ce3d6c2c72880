// Stand-in for Android-PickerView (com.bigkoo.pickerview / com.contrarywind.view, not served by the registry): called members only.
package com.bigkoo.pickerview.listener;

/** Told when a picker closes. */
public interface OnDismissListener {
    void onDismiss(Object o);
}
