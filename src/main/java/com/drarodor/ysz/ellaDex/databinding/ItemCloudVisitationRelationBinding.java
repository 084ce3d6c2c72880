/*
 * Wraps a LinearLayout root and returns it through the ViewBinding getRoot method; this class
 * binds no child views.
 */
package com.drarodor.ysz.ellaDex.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemCloudVisitationRelationBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
