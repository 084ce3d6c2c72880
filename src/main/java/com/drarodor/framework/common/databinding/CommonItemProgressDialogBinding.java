/*
 * A ViewBinding whose root is a RelativeLayout stored in rootView; getRoot() returns it unchanged
 * to callers.
 */
package com.drarodor.framework.common.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommonItemProgressDialogBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
