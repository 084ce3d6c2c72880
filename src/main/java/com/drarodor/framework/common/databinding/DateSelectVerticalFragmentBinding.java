/*
 * Holds a FrameLayout root and returns it from getRoot, typed as FrameLayout so callers need no
 * cast.
 */
package com.drarodor.framework.common.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DateSelectVerticalFragmentBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
