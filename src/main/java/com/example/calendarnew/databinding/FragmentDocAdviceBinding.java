/*
 * Implements ViewBinding with a FrameLayout root, and getRoot simply hands back the rootView field
 * as stored.
 */
package com.example.calendarnew.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentDocAdviceBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
