/*
 * Implements ViewBinding for a CoordinatorLayout root, and getRoot returns the value held in the
 * rootView field, with no lookup or cast.
 */
package com.example.calendarnew.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivitySchedulingRetrofitBinding implements ViewBinding {
  @NonNull
  private CoordinatorLayout rootView;

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
