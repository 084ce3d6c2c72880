/*
 * Keeps a LinearLayout as the root of this binding and returns it from getRoot, as ViewBinding
 * requires.
 */
package com.drarodor.ysz.tfuManager.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TfumFunItemLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
