/*
 * Exposes a FrameLayout root through getRoot, the single ViewBinding method; it declares no child
 * views, inflate or bind.
 */
package com.drarodor.ysz.tfuManager.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TfumPatientFunctionItemBinding implements ViewBinding {
  @NonNull
  private FrameLayout patientFunctionItemRoot;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return patientFunctionItemRoot;
  }
}
