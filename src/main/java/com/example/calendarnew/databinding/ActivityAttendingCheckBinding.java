/*
 * Wraps an inflated LinearLayout as a view binding: bind casts the view it is given, the private
 * constructor stores it, and getRoot returns that same object.
 */
package com.example.calendarnew.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAttendingCheckBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  private ActivityAttendingCheckBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendingCheckBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails here with ClassCastException.
    return new ActivityAttendingCheckBinding((LinearLayout) rootView);
  }
}
