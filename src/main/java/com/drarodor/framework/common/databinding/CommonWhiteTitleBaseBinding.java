/*
 * Holds a RelativeLayout root and returns it from getRoot, typed as RelativeLayout so callers need
 * no cast.
 */
package com.drarodor.framework.common.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommonWhiteTitleBaseBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
