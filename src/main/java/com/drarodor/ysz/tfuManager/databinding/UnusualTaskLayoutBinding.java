/*
 * Presents a FrameLayout root through ViewBinding; getRoot returns the rootView field, and no
 * child views are bound.
 */
package com.drarodor.ysz.tfuManager.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class UnusualTaskLayoutBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
