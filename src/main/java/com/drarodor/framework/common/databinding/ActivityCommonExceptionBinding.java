/*
 * A minimal ViewBinding whose only state is a ConstraintLayout rootView field, which getRoot()
 * hands back as the binding's root.
 */
package com.drarodor.framework.common.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityCommonExceptionBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
