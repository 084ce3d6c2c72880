/*
 * Gives typed access to the load-more footer's success icon, progress bar and text. bind looks up
 * ivSuccess, progressbar and tvLoadMore in that order under the given root. It stops at the first
 * one that is absent and throws a NullPointerException naming it. Otherwise it casts the root to
 * ClassicLoadMoreFooterView and stores all four views.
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
import com.drarodor.framework.common.widget.ClassicLoadMoreFooterView;

public final class LayoutClassicFooterBinding implements ViewBinding {
  @NonNull
  private final ClassicLoadMoreFooterView rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoadMore;

  private LayoutClassicFooterBinding(@NonNull ClassicLoadMoreFooterView rootView,
      @NonNull ImageView ivSuccess, @NonNull ProgressBar progressBar,
      @NonNull TextView tvLoadMore) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.progressBar = progressBar;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public ClassicLoadMoreFooterView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassicFooterBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so the shared throw after the labeled block reports that one;
    // for example, if progressbar is absent, id still equals R.id.progressbar when break runs.
    int id;
    missingId: {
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

      id = R.id.tvLoadMore;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ClassicLoadMoreFooterView.
      return new LayoutClassicFooterBinding((ClassicLoadMoreFooterView) rootView, ivSuccess,
          progressBar, tvLoadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
