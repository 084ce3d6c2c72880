/*
 * Exposes a ConstraintLayout root through getRoot, the single ViewBinding method; it declares no
 * child views, inflate or bind.
 */
package com.drarodor.ysz.tfuManager.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TfumPatientItemLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout patientItemRoot;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return patientItemRoot;
  }
}
