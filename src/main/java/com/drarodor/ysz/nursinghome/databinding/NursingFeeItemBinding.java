/*
 * Implements ViewBinding by handing back the LinearLayout kept in rootView as the root of this
 * binding.
 */
package com.drarodor.ysz.nursinghome.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NursingFeeItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
