/*
 * Implements ViewBinding with a LinearLayout root, and getRoot returns the stored rootView field
 * without any lookup.
 */
package com.example.calendarnew.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ClinicDayItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
