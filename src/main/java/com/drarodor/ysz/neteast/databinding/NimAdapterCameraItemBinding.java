/*
 * Implements ViewBinding with a single rootView field; getRoot returns it typed as RelativeLayout,
 * so callers need no cast.
 */
package com.drarodor.ysz.neteast.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NimAdapterCameraItemBinding implements ViewBinding {

  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
