/*
 * Implements ViewBinding with a FrameLayout root, which getRoot hands back from the stored
 * rootView without any lookup.
 */
package com.drarodor.ysz.tfuManager.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TfumFunctionItemBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
