/*
 * Exposes a RelativeLayout through the ViewBinding contract; getRoot returns whatever the rootView
 * field currently holds, unchanged.
 */
package com.drarodor.hrd.zljy.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LoginActivityClauseBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
