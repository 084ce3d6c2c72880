/*
 * Binds the views of the case_search_activity layout to typed final fields for the search screen.
 * inflate creates the layout without attaching it, optionally adds it to the parent, then hands
 * the root to bind. bind looks up each required child by ID and returns a binding that holds all
 * of them. If any lookup fails, bind throws a NullPointerException naming the missing resource, so
 * a layout edit that drops or renames one of these IDs fails as soon as the screen is built.
 */
package com.drarodor.ysz.casesearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarodor.framework.common.ui.View.CustomerEditText;
import com.drarodor.ysz.casesearch.R;

public final class CaseSearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout dateSelectLayout;

  @NonNull
  public final LinearLayout currentDateLayout;

  @NonNull
  public final FrameLayout markView;

  @NonNull
  public final LinearLayout noContentLayout;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final CustomerEditText searchEdit;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TextView currentDateText;

  /**
   * Private; instances come only from bind, which has already checked that every view is present.
   */
  private CaseSearchActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout dateSelectLayout,
      @NonNull LinearLayout currentDateLayout, @NonNull FrameLayout markView,
      @NonNull LinearLayout noContentLayout, @NonNull TextView noticeText,
      @NonNull CustomerEditText searchEdit, @NonNull RecyclerView swipeTarget,
      @NonNull TextView currentDateText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.contentLayout = contentLayout;
    this.dateSelectLayout = dateSelectLayout;
    this.currentDateLayout = currentDateLayout;
    this.markView = markView;
    this.noContentLayout = noContentLayout;
    this.noticeText = noticeText;
    this.searchEdit = searchEdit;
    this.swipeTarget = swipeTarget;
    this.currentDateText = currentDateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaseSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand afterwards, so bind always
    // receives the layout's own root; passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.case_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaseSearchActivityBinding bind(@NonNull View rootView) {
    // Holds the ID currently being checked, so the error after the block can name it.
    int id;
    // The labeled block lets any failed lookup break out to the shared error path below; reaching
    // the return means every lookup succeeded.
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // contentLayout is the root itself rather than a child, so it needs no lookup.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.date_select_layout;
      FrameLayout dateSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectLayout == null) {
        break missingId;
      }

      id = R.id.ll_current_date;
      LinearLayout currentDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentDateLayout == null) {
        break missingId;
      }

      id = R.id.mark_view;
      FrameLayout markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.no_content_layout;
      LinearLayout noContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noContentLayout == null) {
        break missingId;
      }

      id = R.id.notice_text;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.search_edit;
      CustomerEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.tv_current_date;
      TextView currentDateText = ViewBindings.findChildViewById(rootView, id);
      if (currentDateText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root element has to be one.
      return new CaseSearchActivityBinding((LinearLayout) rootView, cancelText, contentLayout,
          dateSelectLayout, currentDateLayout, markView, noContentLayout, noticeText, searchEdit,
          swipeTarget, currentDateText);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the message, so a missing search_edit is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
