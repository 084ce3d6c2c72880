/*
 * Binds the tfum_tag_manager_activity layout to typed fields: a LinearLayout root holding a
 * no-data view, a nested header layout, a TagFlowLayout and a SwipeToLoadLayout. inflate builds
 * the view tree and hands it to bind. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find. The header is exposed as its own
 * binding rather than as a raw view, and no field changes after construction.
 */
package com.drarodor.ysz.tfuManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarodor.framework.common.databinding.LayoutTwitterHeaderBinding;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.framework.common.widget.CommonNoDataView;
import com.drarodor.ysz.tfuManager.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class TfumTagManagerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonNoDataView noDataView;

  @NonNull
  public final LayoutTwitterHeaderBinding swipeRefreshHeader;

  @NonNull
  public final TagFlowLayout swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  /**
   * Only bind calls this, and only after every child has been found, so none of the fields is ever
   * null.
   */
  private TfumTagManagerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CommonNoDataView noDataView, @NonNull LayoutTwitterHeaderBinding swipeRefreshHeader,
      @NonNull TagFlowLayout swipeTarget, @NonNull SwipeToLoadLayout swipeToLoadLayout) {
    this.rootView = rootView;
    this.noDataView = noDataView;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfumTagManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done in the
    // next step, so the view returned here is always the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.tfum_tag_manager_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfumTagManagerActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported in the exception.
    int id;
    // id is set before each lookup, so when a lookup fails it still holds that view's id. For
    // example, a missing swipe_target leaves id equal to R.id.swipe_target, and that resource name
    // ends up in the message.
    missingId: {
      id = R.id.noDataView;
      CommonNoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_header;
      View swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      LayoutTwitterHeaderBinding binding_swipeRefreshHeader = LayoutTwitterHeaderBinding.bind(swipeRefreshHeader);

      id = R.id.swipe_target;
      TagFlowLayout swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      // The root is cast without a check, so a root view that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new TfumTagManagerActivityBinding((LinearLayout) rootView, noDataView,
          binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
