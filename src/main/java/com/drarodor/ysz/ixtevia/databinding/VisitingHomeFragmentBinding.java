/*
 * Implements ViewBinding with a RelativeLayout root, the only binding here not rooted in a
 * LinearLayout or FrameLayout; getRoot returns rootView.
 */
package com.drarodor.ysz.ixtevia.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VisitingHomeFragmentBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
