/*
 * Binds the views of the fragment_clinic_check_report layout, whose root is a FrameLayout, to
 * final fields. inflate creates the tree, and bind resolves nine children by id in a fixed order.
 * The head_layout child is not stored as a plain view: it is wrapped in its own
 * PopWindowHeadLayoutBinding, so callers reach its inner views through headLayout. The first id
 * that finds no view stops bind with a NullPointerException naming that id, and the ids after it
 * are not checked.
 */
package com.example.calendarnew.databinding;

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

import com.example.calendarnew.R;

public final class FragmentClinicCheckReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout blankLayout;

  @NonNull
  public final View blankView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Nested binding for the head_layout child, built by PopWindowHeadLayoutBinding.bind while this
   * class's bind runs.
   */
  @NonNull
  public final PopWindowHeadLayoutBinding headLayout;

  @NonNull
  public final View markView;

  @NonNull
  public final LinearLayout noContentLayout;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TextView titleText;

  private FragmentClinicCheckReportBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout blankLayout, @NonNull View blankView,
      @NonNull LinearLayout contentLayout, @NonNull PopWindowHeadLayoutBinding headLayout,
      @NonNull View markView, @NonNull LinearLayout noContentLayout, @NonNull TextView noticeText,
      @NonNull RecyclerView swipeTarget, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.blankLayout = blankLayout;
    this.blankView = blankView;
    this.contentLayout = contentLayout;
    this.headLayout = headLayout;
    this.markView = markView;
    this.noContentLayout = noContentLayout;
    this.noticeText = noticeText;
    this.swipeTarget = swipeTarget;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClinicCheckReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the inflated root itself instead of parent, while parent can still
    // supply layout parameters. Attaching then happens by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_clinic_check_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClinicCheckReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and jumps to the throw below, with id left at the failing lookup.
    // For example, if notice_text is absent, the message names notice_text even though the six
    // lookups before it succeeded.
    missingId: {
      id = R.id.blank_Layout;
      LinearLayout blankLayout = ViewBindings.findChildViewById(rootView, id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.blank_view;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.head_layout;
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }
      // The head view is passed to PopWindowHeadLayoutBinding.bind only after its null check. Any
      // exception that call throws leaves this method directly rather than through the missingId
      // path.
      PopWindowHeadLayoutBinding binding_headLayout = PopWindowHeadLayoutBinding.bind(headLayout);

      id = R.id.mark_view;
      View markView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This cast requires the root to be a FrameLayout. Any other root type fails with
      // ClassCastException, but only after all nine lookups have succeeded.
      return new FragmentClinicCheckReportBinding((FrameLayout) rootView, blankLayout, blankView,
          contentLayout, binding_headLayout, markView, noContentLayout, noticeText, swipeTarget,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
