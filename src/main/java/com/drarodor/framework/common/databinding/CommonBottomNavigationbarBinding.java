/*
 * A single-field ViewBinding: rootView holds a LinearLayout, and getRoot() exposes it with that
 * narrower type.
 */
package com.drarodor.framework.common.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommonBottomNavigationbarBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
