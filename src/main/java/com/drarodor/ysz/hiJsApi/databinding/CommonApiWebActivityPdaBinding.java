/*
 * Implements the ViewBinding contract for a layout whose root view is a LinearLayout, which
 * getRoot returns unchanged.
 */
package com.drarodor.ysz.hiJsApi.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommonApiWebActivityPdaBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
