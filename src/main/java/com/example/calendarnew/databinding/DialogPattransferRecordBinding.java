/*
 * Binds the views of the dialog_pattransfer_record layout to final fields. inflate builds the view
 * tree and passes it to bind, which looks up each required child by id in a fixed order. The root
 * LinearLayout is used both as rootView and as container, so those two fields always refer to the
 * same object. The first lookup that finds nothing ends bind with a NullPointerException naming
 * that id.
 */
package com.example.calendarnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.calendarnew.R;

public final class DialogPattransferRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout showLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View waterView;

  private DialogPattransferRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull LinearLayout container,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout showLayout,
      @NonNull AppCompatTextView titleText, @NonNull View emptyView, @NonNull View waterView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.container = container;
    this.recyclerView = recyclerView;
    this.showLayout = showLayout;
    this.titleText = titleText;
    this.emptyView = emptyView;
    this.waterView = waterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPattransferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while parent
    // can still supply layout parameters. Attaching by hand afterwards needs a non-null parent
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_pattransfer_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPattransferRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break leaves this block with id still holding the lookup that just failed, so the code
    // after the block runs only for a missing view. A complete set of views returns from inside
    // the block.
    missingId: {
      id = R.id.img_close;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The root itself serves as container, so this field is not looked up and cannot be missing.
      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.showLayout;
      LinearLayout showLayout = ViewBindings.findChildViewById(rootView, id);
      if (showLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.waterView;
      View waterView = ViewBindings.findChildViewById(rootView, id);
      if (waterView == null) {
        break missingId;
      }

      return new DialogPattransferRecordBinding((LinearLayout) rootView, closeImage, container,
          recyclerView, showLayout, titleText, emptyView, waterView);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. For
    // example, if the first lookup fails, the message ends with the id/img_close entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
