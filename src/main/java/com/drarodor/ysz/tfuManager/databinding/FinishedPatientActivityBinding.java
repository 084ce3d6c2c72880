/*
 * Binds the finished_patient_activity layout into typed fields. That layout is a FrameLayout root
 * with a search box, a cancel label, a tag search area with a flow layout, a RecyclerView,
 * empty-state views, and a swipe-to-load container whose target is a NestedScrollView. inflate
 * builds the view tree and passes it to bind. bind looks up every required child by ID and returns
 * a binding only when all of them exist; otherwise it throws an exception naming the first missing
 * ID.
 */
package com.drarodor.ysz.tfuManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarodor.framework.common.databinding.LayoutClassicFooterBinding;
import com.drarodor.framework.common.databinding.LayoutTwitterHeaderBinding;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.tfuManager.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FinishedPatientActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final LinearLayout noContentLayout;

  @NonNull
  public final TextView noticeText;

  /**
   * recyclerView is a separate field from swipeTarget, which in this layout is a NestedScrollView
   * rather than a RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LayoutClassicFooterBinding swipeLoadMoreFooter;

  @NonNull
  public final LayoutTwitterHeaderBinding swipeRefreshHeader;

  @NonNull
  public final NestedScrollView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  /**
   * tagFlowLayout and tagSearchLayout are both required, so a layout lacking either one fails in
   * bind.
   */
  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final LinearLayoutCompat tagSearchLayout;

  private FinishedPatientActivityBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelText, @NonNull LinearLayout noContentLayout,
      @NonNull TextView noticeText, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchEdit, @NonNull LayoutClassicFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutTwitterHeaderBinding swipeRefreshHeader,
      @NonNull NestedScrollView swipeTarget, @NonNull SwipeToLoadLayout swipeToLoadLayout,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull LinearLayoutCompat tagSearchLayout) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.noContentLayout = noContentLayout;
    this.noticeText = noticeText;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.tagFlowLayout = tagFlowLayout;
    this.tagSearchLayout = tagSearchLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinishedPatientActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root rather than the parent, and
    // then adds it by hand. With attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.finished_patient_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinishedPatientActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Eleven IDs are checked in the order of the fields. id holds the one being looked up, so
      // when a lookup returns null the break leaves that ID for the error message below.
      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.no_content_layout;
      LinearLayout noContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noContentLayout == null) {
        break missingId;
      }

      id = R.id.noticeText;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to EditText on assignment; a view of
      // another class at this ID throws ClassCastException here.
      id = R.id.searchEdit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      View swipeLoadMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      // The included footer is found as a plain View and then wrapped by its own binding class.
      LayoutClassicFooterBinding binding_swipeLoadMoreFooter = LayoutClassicFooterBinding.bind(swipeLoadMoreFooter);

      id = R.id.swipe_refresh_header;
      View swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      LayoutTwitterHeaderBinding binding_swipeRefreshHeader = LayoutTwitterHeaderBinding.bind(swipeRefreshHeader);

      id = R.id.swipe_target;
      // Typed as NestedScrollView here, while the patient list and chat bindings bind swipe_target
      // as a RecyclerView, so the same ID maps to different classes in different layouts.
      NestedScrollView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tagSearchLayout;
      LinearLayoutCompat tagSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagSearchLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type fails with a ClassCastException
      // after every lookup has succeeded.
      return new FinishedPatientActivityBinding((FrameLayout) rootView, cancelText, noContentLayout,
          noticeText, recyclerView, searchEdit, binding_swipeLoadMoreFooter,
          binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout, tagFlowLayout,
          tagSearchLayout);
    }
    // Reached only by a break out of the labelled block; the resource name of the missing ID is
    // put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
