/*
 * getRoot narrows ViewBinding's View return type to FrameLayout and returns the rootView field,
 * the binding's only state.
 */
package com.drarodor.ysz.neteast.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NimAdapterImageListCameraBinding implements ViewBinding {

  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
