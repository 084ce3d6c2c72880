/*
 * Gives typed access to the views of one cloud visitation list item: a relation RecyclerView and
 * nine text views. The class offers only bind, so callers pass a view already inflated from the
 * item layout. bind treats the root itself as the container, then looks up ten children by id in a
 * fixed order. It builds the binding only when all are found and otherwise throws with the
 * resource name of the first missing id.
 */
package com.drarodor.ysz.ellaDex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarodor.ysz.ellaDex.R;

public final class ItemCloudVisitationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final RecyclerView relationList;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView bedLabelText;

  @NonNull
  public final TextView hospitalNameText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sexText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView visitTimeText;

  @NonNull
  public final TextView waitTimeText;

  @NonNull
  public final TextView wardNameText;

  private ItemCloudVisitationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull RecyclerView relationList,
      @NonNull TextView ageText, @NonNull TextView bedLabelText,
      @NonNull TextView hospitalNameText, @NonNull TextView nameText, @NonNull TextView sexText,
      @NonNull TextView statusText, @NonNull TextView visitTimeText,
      @NonNull TextView waitTimeText, @NonNull TextView wardNameText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.relationList = relationList;
    this.ageText = ageText;
    this.bedLabelText = bedLabelText;
    this.hospitalNameText = hospitalNameText;
    this.nameText = nameText;
    this.sexText = sexText;
    this.statusText = statusText;
    this.visitTimeText = visitTimeText;
    this.waitTimeText = waitTimeText;
    this.wardNameText = wardNameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Does no inflation itself; the caller supplies an inflated item view whose root must be a
   * FrameLayout.
   */
  @NonNull
  public static ItemCloudVisitationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails at once with
      // ClassCastException instead of reporting a missing id.
      FrameLayout containerLayout = (FrameLayout) rootView;

      // id is set before each lookup so that a break reports the right view. For example, if the
      // first six are found but the status text is not, id is R.id.tv_item_cloudVisitation_status.
      id = R.id.rv_item_cloudVisitation_relation;
      RecyclerView relationList = ViewBindings.findChildViewById(rootView, id);
      if (relationList == null) {
        break missingId;
      }

      id = R.id.tv_item_cloudVisitation_age;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.tv_item_cloudVisitation_bedLabel;
      TextView bedLabelText = ViewBindings.findChildViewById(rootView, id);
      if (bedLabelText == null) {
        break missingId;
      }

      id = R.id.tv_item_cloudVisitation_hospitalName;
      TextView hospitalNameText = ViewBindings.findChildViewById(rootView, id);
      if (hospitalNameText == null) {
        break missingId;
      }

      id = R.id.tv_item_cloudVisitation_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_item_cloudVisitation_sex;
      TextView sexText = ViewBindings.findChildViewById(rootView, id);
      if (sexText == null) {
        break missingId;
      }

      id = R.id.tv_item_cloudVisitation_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_item_cloudVisitation_visitTime;
      TextView visitTimeText = ViewBindings.findChildViewById(rootView, id);
      if (visitTimeText == null) {
        break missingId;
      }

      id = R.id.tv_item_cloudVisitation_waitTime;
      TextView waitTimeText = ViewBindings.findChildViewById(rootView, id);
      if (waitTimeText == null) {
        break missingId;
      }

      id = R.id.tv_item_cloudVisitation_wardName;
      TextView wardNameText = ViewBindings.findChildViewById(rootView, id);
      if (wardNameText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root is passed twice, once as rootView and
      // once as containerLayout.
      return new ItemCloudVisitationBinding((FrameLayout) rootView, containerLayout, relationList,
          ageText, bedLabelText, hospitalNameText, nameText, sexText, statusText, visitTimeText,
          waitTimeText, wardNameText);
    }
    // The resource name, in the form package:type/entry, goes into the message, so a layout that
    // lacks a view is easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
