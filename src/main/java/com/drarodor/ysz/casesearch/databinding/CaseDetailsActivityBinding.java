/*
 * Implements ViewBinding for the case details screen, exposing its LinearLayout root through
 * getRoot.
 */
package com.drarodor.ysz.casesearch.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CaseDetailsActivityBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
