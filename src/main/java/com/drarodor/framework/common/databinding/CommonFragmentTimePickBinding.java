/*
 * Binds the common_fragment_time_pick layout to a typed wrapper. inflate() builds the view tree
 * and passes it to bind(), which wraps the root LinearLayout that getRoot() later returns.
 */
package com.drarodor.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarodor.framework.common.R;

public final class CommonFragmentTimePickBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  private CommonFragmentTimePickBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentTimePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and then attached by hand. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.common_fragment_time_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentTimePickBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the given view is not a LinearLayout.
    return new CommonFragmentTimePickBinding((LinearLayout) rootView);
  }
}
