/*
 * Exposes a LinearLayoutCompat root through getRoot, the single ViewBinding method; it declares no
 * child views, inflate or bind.
 */
package com.drarodor.ysz.tfuManager.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class TfumPatientFunItemLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayoutCompat patientFunItemRoot;

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return patientFunItemRoot;
  }
}
