/*
 * Binds tfum_home_activity, a FrameLayout root whose views include a SwipeToLoadLayout, a refresh
 * header, a NestedScrollView used as swipe target and two RecyclerViews. inflate creates the tree
 * and calls bind. bind resolves each child by ID, wraps the header view in a
 * LayoutTwitterHeaderBinding and builds the binding through the private constructor. A missing
 * child stops the process with an exception that names its resource.
 */
package com.drarodor.ysz.tfuManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarodor.framework.common.databinding.LayoutTwitterHeaderBinding;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.tfuManager.R;

public final class TfumHomeActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView patientFunRecyclerView;

  @NonNull
  public final RecyclerView repositoryFunRecyclerView;

  /**
   * Kept as a nested binding built from the header view; the raw header View is not stored.
   */
  @NonNull
  public final LayoutTwitterHeaderBinding swipeRefreshHeader;

  /**
   * Unlike TemplateListFragmentBinding, where swipe_target is a RecyclerView, here the same ID
   * resolves to a NestedScrollView, so the declared type must match this layout.
   */
  @NonNull
  public final NestedScrollView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  private TfumHomeActivityBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView patientFunRecyclerView,
      @NonNull RecyclerView repositoryFunRecyclerView,
      @NonNull LayoutTwitterHeaderBinding swipeRefreshHeader, @NonNull NestedScrollView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout) {
    this.rootView = rootView;
    this.patientFunRecyclerView = patientFunRecyclerView;
    this.repositoryFunRecyclerView = repositoryFunRecyclerView;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfumHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes the inflater return the new root; the view is added to parent by
    // hand only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.tfum_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfumHomeActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.patientFunRecyclerView;
      RecyclerView patientFunRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (patientFunRecyclerView == null) {
        break missingId;
      }

      id = R.id.repositoryFunRecyclerView;
      RecyclerView repositoryFunRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (repositoryFunRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_header;
      // Looked up as a plain View, since only the binding made from it is kept; the null check
      // must come before LayoutTwitterHeaderBinding.bind receives it.
      View swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      LayoutTwitterHeaderBinding binding_swipeRefreshHeader = LayoutTwitterHeaderBinding.bind(swipeRefreshHeader);

      id = R.id.swipe_target;
      NestedScrollView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new TfumHomeActivityBinding((FrameLayout) rootView, patientFunRecyclerView,
          repositoryFunRecyclerView, binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout);
    }
    // id holds the last ID tried, for example R.id.swipe_target when the scroll view is absent,
    // and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
