/*
 * A ViewBinding with a FrameLayout root kept in rootView, which getRoot() returns directly with
 * its FrameLayout type.
 */
package com.drarodor.framework.common.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommonActivityBaseNoFitsSystemWindowsBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
