/*
 * Binds science_list_fragment, exposing a no-data view, a SwipeToLoadLayout, a RecyclerView
 * target, and a refresh header and load-more footer that are themselves included layouts. bind
 * finds each child by id and wraps the header and footer views in their own bindings. It uses the
 * root itself as contentLayout, so that field needs no lookup. Any missing id makes bind throw
 * instead of returning, and inflate only creates the tree before delegating to bind.
 */
package com.drarodor.ysz.healthScience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarodor.framework.common.databinding.LayoutClassicFooterBinding;
import com.drarodor.framework.common.databinding.LayoutTwitterHeaderBinding;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.framework.common.widget.CommonNoDataView;
import com.drarodor.ysz.healthScience.R;

public final class ScienceListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonNoDataView commonNoDataView;

  /**
   * Refers to the same object as the private rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Holds the included layout's own binding rather than its View, so the footer's children are
   * reached through that binding's fields.
   */
  @NonNull
  public final LayoutClassicFooterBinding swipeLoadMoreFooter;

  @NonNull
  public final LayoutTwitterHeaderBinding swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  private ScienceListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CommonNoDataView commonNoDataView, @NonNull LinearLayout contentLayout,
      @NonNull LayoutClassicFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutTwitterHeaderBinding swipeRefreshHeader, @NonNull RecyclerView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout) {
    this.rootView = rootView;
    this.commonNoDataView = commonNoDataView;
    this.contentLayout = contentLayout;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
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
  public static ScienceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.science_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScienceListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commonNoDataView;
      CommonNoDataView commonNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (commonNoDataView == null) {
        break missingId;
      }

      // No lookup is needed here, because contentLayout is the root itself, which
      // findChildViewById would not find since it searches only children. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Included layouts are located by the id of the include, then handed to
      // LayoutClassicFooterBinding.bind. Any exception from that call propagates unchanged and
      // bypasses the error path below.
      id = R.id.swipe_load_more_footer;
      View swipeLoadMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      LayoutClassicFooterBinding binding_swipeLoadMoreFooter = LayoutClassicFooterBinding.bind(swipeLoadMoreFooter);

      id = R.id.swipe_refresh_header;
      View swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      LayoutTwitterHeaderBinding binding_swipeRefreshHeader = LayoutTwitterHeaderBinding.bind(swipeRefreshHeader);

      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      // contentLayout and rootView receive the same object. The header and footer are passed as
      // their bindings, not as their raw views.
      return new ScienceListFragmentBinding((LinearLayout) rootView, commonNoDataView, contentLayout,
          binding_swipeLoadMoreFooter, binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout);
    }
    // If the root has commonNoDataView but no swipe_load_more_footer, id is
    // R.id.swipe_load_more_footer and the message names <package>:id/swipe_load_more_footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
