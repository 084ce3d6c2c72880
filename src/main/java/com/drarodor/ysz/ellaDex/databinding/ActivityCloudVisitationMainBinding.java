/*
 * Gives typed access to the views of the activity_cloud_visitation_main layout: a HackyViewPager,
 * a MagicIndicator, a back image and a title text. inflate builds the layout detached and attaches
 * it if asked before calling bind. bind finds the four children in order and throws on the first
 * one that is absent.
 */
package com.drarodor.ysz.ellaDex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarodor.framework.common.widget.HackyViewPager;
import com.drarodor.ysz.ellaDex.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCloudVisitationMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HackyViewPager viewPager;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView titleText;

  private ActivityCloudVisitationMainBinding(@NonNull LinearLayout rootView,
      @NonNull HackyViewPager viewPager, @NonNull ImageView imgBack,
      @NonNull MagicIndicator indicator, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.imgBack = imgBack;
    this.indicator = indicator;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudVisitationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the layout root. The parent is touched only
    // through addView, which needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cloud_visitation_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudVisitationMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookup order is view pager, back image, indicator, then title. id is set before each
    // lookup, so if only register_indicator is missing, id holds R.id.register_indicator when the
    // block is left.
    missingId: {
      id = R.id.cloud_visit_viewpager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.register_indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting to LinearLayout matches the type getRoot returns. A root of another type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityCloudVisitationMainBinding((LinearLayout) rootView, viewPager, imgBack,
          indicator, titleText);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
