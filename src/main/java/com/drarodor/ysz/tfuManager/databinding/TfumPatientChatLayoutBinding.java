/*
 * Holds a LinearLayoutCompat root for this binding and returns it from getRoot, which narrows the
 * return type of ViewBinding's method to that class.
 */
package com.drarodor.ysz.tfuManager.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class TfumPatientChatLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayoutCompat rootView;

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
