/*
 * Implements ViewBinding with a NestedScrollView root, and getRoot returns whatever the rootView
 * field holds, with no lookup.
 */
package com.example.calendarnew.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentClinicPatientInfoBinding implements ViewBinding {
  @NonNull
  private NestedScrollView rootView;

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
