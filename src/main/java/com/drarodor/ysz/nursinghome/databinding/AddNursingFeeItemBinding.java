/*
 * Implements ViewBinding by handing back the FrameLayout kept in rootView as the root of this
 * binding.
 */
package com.drarodor.ysz.nursinghome.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AddNursingFeeItemBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
