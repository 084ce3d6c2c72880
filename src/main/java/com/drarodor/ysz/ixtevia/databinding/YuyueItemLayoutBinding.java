/*
 * Implements ViewBinding with a FrameLayout root; getRoot returns the rootView field as held,
 * typed as FrameLayout.
 */
package com.drarodor.ysz.ixtevia.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YuyueItemLayoutBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
