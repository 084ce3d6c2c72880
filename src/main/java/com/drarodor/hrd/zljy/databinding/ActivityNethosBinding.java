/*
 * Exposes a LinearLayout through the ViewBinding contract; getRoot returns whatever the rootView
 * field currently holds, unchanged.
 */
package com.drarodor.hrd.zljy.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityNethosBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
