/*
 * Implements ViewBinding for a case list item, exposing its FrameLayout root through getRoot.
 */
package com.drarodor.ysz.casesearch.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CaseItemLayoutBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
