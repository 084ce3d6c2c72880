/*
 * Implements ViewBinding with a FrameLayout root, and getRoot simply returns the stored rootView
 * field.
 */
package com.example.calendarnew.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentOperationsBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
