/*
 * Wraps a FrameLayout root and returns it through the ViewBinding getRoot method; it binds no
 * child views.
 */
package com.drarodor.ysz.ellaDex.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EllaDexListFragmentBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
