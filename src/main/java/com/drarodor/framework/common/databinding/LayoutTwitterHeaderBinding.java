/*
 * Gives typed access to the refresh header's arrow, success icon, progress bar and text. bind
 * looks up ivArrow, ivSuccess, progressbar and tvRefresh in that order under the given root. The
 * first absent one ends the labeled block, and a NullPointerException is thrown with its resource
 * name. Otherwise the root is cast to TwitterRefreshHeaderView and all five views are kept.
 * CommonListActivityBinding.bind calls this for its swipe_refresh_header child.
 */
package com.drarodor.framework.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarodor.framework.common.R;
import com.drarodor.framework.common.widget.TwitterRefreshHeaderView;

public final class LayoutTwitterHeaderBinding implements ViewBinding {
  @NonNull
  private final TwitterRefreshHeaderView rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvRefresh;

  private LayoutTwitterHeaderBinding(@NonNull TwitterRefreshHeaderView rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivSuccess, @NonNull ProgressBar progressBar,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivSuccess = ivSuccess;
    this.progressBar = progressBar;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public TwitterRefreshHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTwitterHeaderBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the ID that was not
    // found.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new LayoutTwitterHeaderBinding((TwitterRefreshHeaderView) rootView, ivArrow, ivSuccess,
          progressBar, tvRefresh);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
