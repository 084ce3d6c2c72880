/*
 * Meets the ViewBinding contract by handing back the stored rootView, declared as a ScrollView,
 * not a plain View.
 */
package com.drarodor.ysz.neteast.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NimAdvancedTeamCreateLayoutBinding implements ViewBinding {

  @NonNull
  private ScrollView rootView;

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
