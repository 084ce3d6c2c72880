/*
 * Implements the ViewBinding contract for a layout whose root view is a FrameLayout, which getRoot
 * returns unchanged.
 */
package com.drarodor.ysz.hiJsApi.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BiWebActivityBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

}
