/*
 * Holds a ConstraintLayout and returns it from getRoot, typed as ConstraintLayout so callers need
 * no cast to use it.
 */
package com.drarodor.framework.common.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IncludeLoginInfoBarBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
