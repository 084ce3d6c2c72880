/*
 * Implements ViewBinding with a single FrameLayout rootView field, which getRoot returns as is.
 */
package com.drarodor.ysz.ca.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CaManagerItemBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
