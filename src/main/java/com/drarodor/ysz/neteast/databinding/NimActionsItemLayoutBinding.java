/*
 * Meets the ViewBinding contract by handing back the stored rootView, declared as a LinearLayout,
 * not a plain View.
 */
package com.drarodor.ysz.neteast.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NimActionsItemLayoutBinding implements ViewBinding {

  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
