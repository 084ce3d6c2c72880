/*
 * Holds a WeekView root and returns it from getRoot, typed as WeekView so callers need no cast.
 */
package com.drarodor.framework.common.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarodor.framework.common.widget.calendarView.view.WeekView;

public final class WeekLayoutBinding implements ViewBinding {
  @NonNull
  private WeekView rootView;

  @Override
  @NonNull
  public WeekView getRoot() {
    return rootView;
  }
}
