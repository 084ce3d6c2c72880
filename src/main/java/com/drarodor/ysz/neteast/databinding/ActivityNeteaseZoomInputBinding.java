/*
 * Binds the zoom-input layout's nine required child views to final fields, so callers reach them
 * without findViewById. inflate builds the layout and passes its root to bind. bind looks up each
 * view by ID in a fixed order and calls the private constructor only after every lookup succeeds,
 * so an instance exists only when all views were found. Otherwise bind throws and names the first
 * ID it could not find.
 */
package com.drarodor.ysz.neteast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarodor.framework.common.ui.View.CustomerEditText;
import com.drarodor.ysz.neteast.R;

public final class ActivityNeteaseZoomInputBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final TextView cancelReplaceTextView;

  @NonNull
  public final FrameLayout editContentLayout;

  @NonNull
  public final CustomerEditText editText;

  @NonNull
  public final NestedScrollView newMsgScrollView;

  @NonNull
  public final TextView newMsgText;

  @NonNull
  public final CardView replaceLayout;

  @NonNull
  public final TextView replaceTextView;

  @NonNull
  public final TextView sendText;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores each
   * view as given.
   */
  private ActivityNeteaseZoomInputBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelImg, @NonNull TextView cancelReplaceTextView,
      @NonNull FrameLayout editContentLayout, @NonNull CustomerEditText editText,
      @NonNull NestedScrollView newMsgScrollView, @NonNull TextView newMsgText,
      @NonNull CardView replaceLayout, @NonNull TextView replaceTextView,
      @NonNull TextView sendText) {
    this.rootView = rootView;
    this.cancelImg = cancelImg;
    this.cancelReplaceTextView = cancelReplaceTextView;
    this.editContentLayout = editContentLayout;
    this.editText = editText;
    this.newMsgScrollView = newMsgScrollView;
    this.newMsgText = newMsgText;
    this.replaceLayout = replaceLayout;
    this.replaceTextView = replaceTextView;
    this.sendText = sendText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeteaseZoomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root instead of parent, and
    // bind needs that root; the root is attached by hand afterwards. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_netease_zoom_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeteaseZoomInputBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so when a view is null and break leaves the
    // block, id still holds that view's ID for the error below.
    missingId: {
      id = R.id.cancelImg;
      // findChildViewById searches the views under rootView and gives null when the ID is not
      // found there.
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.cancelReplaceTextView;
      TextView cancelReplaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelReplaceTextView == null) {
        break missingId;
      }

      id = R.id.editContentLayout;
      FrameLayout editContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (editContentLayout == null) {
        break missingId;
      }

      id = R.id.editText;
      CustomerEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.newMsgScrollView;
      NestedScrollView newMsgScrollView = ViewBindings.findChildViewById(rootView, id);
      if (newMsgScrollView == null) {
        break missingId;
      }

      id = R.id.newMsgText;
      TextView newMsgText = ViewBindings.findChildViewById(rootView, id);
      if (newMsgText == null) {
        break missingId;
      }

      id = R.id.replaceLayout;
      CardView replaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (replaceLayout == null) {
        break missingId;
      }

      id = R.id.replaceTextView;
      TextView replaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (replaceTextView == null) {
        break missingId;
      }

      id = R.id.sendText;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast requires the root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ActivityNeteaseZoomInputBinding((LinearLayout) rootView, cancelImg,
          cancelReplaceTextView, editContentLayout, editText, newMsgScrollView, newMsgText,
          replaceLayout, replaceTextView, sendText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once with NullPointerException instead of returning a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
