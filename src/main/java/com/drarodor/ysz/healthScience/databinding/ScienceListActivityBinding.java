/*
 * Inflates science_list_activity and gives typed access to its children. inflate creates the tree
 * and delegates to bind. bind checks the three ids in declaration order and throws on the first
 * one missing, so a returned binding never holds a null field.
 */
package com.drarodor.ysz.healthScience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarodor.framework.common.widget.HackyViewPager;
import com.drarodor.ysz.healthScience.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for science_list_activity: a LinearLayout root with a divider, a MagicIndicator and a
 * HackyViewPager, all required.
 */
public final class ScienceListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final MagicIndicator tempIndicator;

  @NonNull
  public final HackyViewPager viewPager;

  private ScienceListActivityBinding(@NonNull LinearLayout rootView, @NonNull View dividerLine,
      @NonNull MagicIndicator tempIndicator, @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.tempIndicator = tempIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScienceListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself. When attachToParent is true, it is then added
    // to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.science_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScienceListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the error path below can name the one that failed.
      // findChildViewById never matches rootView itself.
      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.tempIndicator;
      MagicIndicator tempIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tempIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ScienceListActivityBinding((LinearLayout) rootView, dividerLine, tempIndicator,
          viewPager);
    }
    // With dividerLine present but tempIndicator absent, id is R.id.tempIndicator and the message
    // names <package>:id/tempIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
