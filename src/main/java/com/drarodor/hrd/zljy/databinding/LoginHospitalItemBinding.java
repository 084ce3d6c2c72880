/*
 * Exposes a FrameLayout through the ViewBinding contract; getRoot returns whatever the rootView
 * field currently holds, unchanged.
 */
package com.drarodor.hrd.zljy.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LoginHospitalItemBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
