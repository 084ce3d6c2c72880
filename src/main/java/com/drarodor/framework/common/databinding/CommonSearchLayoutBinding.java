/*
 * Holds a LinearLayout root and returns it from getRoot, typed as LinearLayout so callers need no
 * cast.
 */
package com.drarodor.framework.common.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommonSearchLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
