/*
 * A ViewBinding whose root is typed as a plain View rather than a layout subclass; getRoot()
 * returns rootView.
 */
package com.drarodor.framework.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CalendarLayoutBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
