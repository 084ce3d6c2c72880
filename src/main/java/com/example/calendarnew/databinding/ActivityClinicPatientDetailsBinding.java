/*
 * Implements ViewBinding for a RelativeLayout root, and getRoot returns whatever the rootView
 * field holds, with no lookup or cast.
 */
package com.example.calendarnew.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityClinicPatientDetailsBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
