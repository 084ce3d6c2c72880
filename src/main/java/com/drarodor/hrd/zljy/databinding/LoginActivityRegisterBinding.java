/*
 * Exposes a ConstraintLayout through the ViewBinding contract; getRoot returns whatever the
 * rootView field currently holds, unchanged, as its root.
 */
package com.drarodor.hrd.zljy.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoginActivityRegisterBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
