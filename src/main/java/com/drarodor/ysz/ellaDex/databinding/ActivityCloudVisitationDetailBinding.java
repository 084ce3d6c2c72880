/*
 * Gives typed access to the views of the activity_cloud_visitation_detail layout. inflate creates
 * the layout detached, adds it to a parent if asked, then passes the root to bind. bind looks up
 * eight required children by id in a fixed order and builds the binding only when all are found;
 * otherwise it throws, naming the first absent id. Once built, every public field is final and
 * refers to a view inside the tree that getRoot returns.
 */
package com.drarodor.ysz.ellaDex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarodor.ysz.ellaDex.R;

public final class ActivityCloudVisitationDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as LinearLayoutCompat because bind casts
   * the root to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout remainTimeLayout;

  @NonNull
  public final FrameLayout operationLayout;

  @NonNull
  public final TextView operationText;

  @NonNull
  public final TextView remainTimeText;

  @NonNull
  public final TextView whiteTitle;

  @NonNull
  public final TextView whiteTvRight;

  private ActivityCloudVisitationDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView imgBack,
      @NonNull LinearLayout remainTimeLayout, @NonNull FrameLayout operationLayout,
      @NonNull TextView operationText, @NonNull TextView remainTimeText,
      @NonNull TextView whiteTitle, @NonNull TextView whiteTvRight) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imgBack = imgBack;
    this.remainTimeLayout = remainTimeLayout;
    this.operationLayout = operationLayout;
    this.operationText = operationText;
    this.remainTimeText = remainTimeText;
    this.whiteTitle = whiteTitle;
    this.whiteTvRight = whiteTvRight;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach set to false so the call returns the layout's own root rather than the
   * parent, then attaches with addView. A true attachToParent needs a non-null parent, since
   * addView is called on it.
   */
  @NonNull
  public static ActivityCloudVisitationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cloud_visitation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudVisitationDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding exactly the view
    // that was missing. For example, if content_layout is found but img_back is not, id is
    // R.id.img_back when the block is left.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_cloudVisitationDetail_remainTime;
      LinearLayout remainTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (remainTimeLayout == null) {
        break missingId;
      }

      id = R.id.oprationLayout;
      FrameLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.tv_cloudVisitationDetail_operation;
      TextView operationText = ViewBindings.findChildViewById(rootView, id);
      if (operationText == null) {
        break missingId;
      }

      id = R.id.tv_cloudVisitationDetail_remainTime;
      TextView remainTimeText = ViewBindings.findChildViewById(rootView, id);
      if (remainTimeText == null) {
        break missingId;
      }

      id = R.id.white_title;
      TextView whiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (whiteTitle == null) {
        break missingId;
      }

      id = R.id.white_tv_right;
      TextView whiteTvRight = ViewBindings.findChildViewById(rootView, id);
      if (whiteTvRight == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // given root is not a LinearLayoutCompat.
      return new ActivityCloudVisitationDetailBinding((LinearLayoutCompat) rootView, contentLayout,
          imgBack, remainTimeLayout, operationLayout, operationText, remainTimeText, whiteTitle,
          whiteTvRight);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
