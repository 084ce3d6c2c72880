/*
 * Provides a ViewBinding whose root is a LinearLayout; getRoot returns the held rootView field,
 * typed as LinearLayout for callers.
 */
package com.drarodor.ysz.ixtevia.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NethosHomeFragmentBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
