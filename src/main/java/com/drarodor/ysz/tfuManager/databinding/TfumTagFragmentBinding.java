/*
 * Holds typed references to the views of the tag fragment layout. inflate creates
 * R.layout.tfum_tag_fragment unattached, optionally adds it to parent, and passes it to bind. bind
 * looks up seven required child ids in order and either builds the binding or throws naming the
 * first missing id. The root must be a LinearLayout, since bind casts it after all the lookups.
 */
package com.drarodor.ysz.tfuManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarodor.framework.common.widget.CommonNoDataView;
import com.drarodor.ysz.tfuManager.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class TfumTagFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout tagFragmentRoot;

  /**
   * blankLayout and topLayout are typed only as View, so any view class under those ids passes
   * bind; callers needing more must cast.
   */
  @NonNull
  public final View blankLayout;

  @NonNull
  public final CommonNoDataView noDataView;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final View topLayout;

  @NonNull
  public final AppCompatTextView addTextView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final AppCompatTextView selectTextView;

  private TfumTagFragmentBinding(@NonNull LinearLayout tagFragmentRoot, @NonNull View blankLayout,
      @NonNull CommonNoDataView noDataView, @NonNull TagFlowLayout tagFlowLayout,
      @NonNull View topLayout, @NonNull AppCompatTextView addTextView,
      @NonNull ImageView closeImageView, @NonNull AppCompatTextView selectTextView) {
    this.tagFragmentRoot = tagFragmentRoot;
    this.blankLayout = blankLayout;
    this.noDataView = noDataView;
    this.tagFlowLayout = tagFlowLayout;
    this.topLayout = topLayout;
    this.addTextView = addTextView;
    this.closeImageView = closeImageView;
    this.selectTextView = selectTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return tagFragmentRoot;
  }

  /**
   * When attachToParent is true, parent must be non-null since addView is called on it; the layout
   * is inflated unattached first so the returned view is its own root.
   */
  @NonNull
  public static TfumTagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tfum_tag_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfumTagFragmentBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.blankLayout;
      View blankLayout = ViewBindings.findChildViewById(rootView, id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.noDataView;
      CommonNoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Field names differ from the layout ids here: addTextView, closeImageView and
      // selectTextView are bound from tv_add, tv_close and tv_select, so searching the layout for
      // the field names finds nothing.
      id = R.id.tv_add;
      AppCompatTextView addTextView = ViewBindings.findChildViewById(rootView, id);
      if (addTextView == null) {
        break missingId;
      }

      // The view under tv_close is typed ImageView, unlike the AppCompatTextView on either side; a
      // different class fails the cast on this line.
      id = R.id.tv_close;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.tv_select;
      AppCompatTextView selectTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectTextView == null) {
        break missingId;
      }

      return new TfumTagFragmentBinding((LinearLayout) rootView, blankLayout, noDataView,
          tagFlowLayout, topLayout, addTextView, closeImageView, selectTextView);
    }
    // For example, if tv_select is absent, the first six lookups succeed, id still holds
    // R.id.tv_select, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
