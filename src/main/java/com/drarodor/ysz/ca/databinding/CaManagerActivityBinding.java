/*
 * Implements ViewBinding by returning its LinearLayout rootView field from getRoot; the class
 * holds no other views.
 */
package com.drarodor.ysz.ca.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CaManagerActivityBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
