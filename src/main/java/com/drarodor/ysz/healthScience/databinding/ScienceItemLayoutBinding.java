/*
 * Exposes a LinearLayout root through the ViewBinding contract; the class declares only that field
 * and getRoot, with no inflate or bind.
 */
package com.drarodor.ysz.healthScience.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ScienceItemLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
