/*
 * Provides a ViewBinding whose root is a FrameLayout; getRoot returns the held rootView field,
 * typed as FrameLayout for callers.
 */
package com.drarodor.ysz.ixtevia.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NethosPopWindowHeadLayoutBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
