/*
 * ViewBinding that exposes a LinearLayout as its root, returning whatever rootView currently
 * holds.
 */
package com.drarodor.ysz.healthScience.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EditLinkLayoutBinding implements ViewBinding {

    @NonNull
    private LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
