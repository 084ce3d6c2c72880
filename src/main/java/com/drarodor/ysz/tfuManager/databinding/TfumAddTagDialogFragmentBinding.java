/*
 * Binds tfum_add_tag_dialog_fragment, a LinearLayout root with an edit field, an inner layout and
 * three text views. inflate builds the tree and defers to bind. bind resolves the five children by
 * ID and passes them to the private constructor, and a missing child raises an exception that
 * names its ID.
 */
package com.drarodor.ysz.tfuManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarodor.ysz.tfuManager.R;

public final class TfumAddTagDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from the IDs they come from: editView comes from edit_view, and
   * closeTextView, selectTextView and titleTextView come from tv_close, tv_select and tv_title.
   */
  @NonNull
  public final AppCompatEditText editView;

  /**
   * Found by R.id.layout in bind and kept as its own field, apart from rootView, which is what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatTextView closeTextView;

  @NonNull
  public final AppCompatTextView selectTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private TfumAddTagDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editView, @NonNull LinearLayout layout,
      @NonNull AppCompatTextView closeTextView, @NonNull AppCompatTextView selectTextView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.editView = editView;
    this.layout = layout;
    this.closeTextView = closeTextView;
    this.selectTextView = selectTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TfumAddTagDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the new root itself; it is added to parent
    // afterwards only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.tfum_add_tag_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfumAddTagDialogFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      // Lookups go in the order edit_view, layout, tv_close, tv_select, tv_title; the first absent
      // one is reported and the rest are not checked.
      id = R.id.edit_view;
      AppCompatEditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView closeTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeTextView == null) {
        break missingId;
      }

      id = R.id.tv_select;
      AppCompatTextView selectTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectTextView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view tree whose top is another type throws
      // ClassCastException.
      return new TfumAddTagDialogFragmentBinding((LinearLayout) rootView, editView, layout,
          closeTextView, selectTextView, titleTextView);
    }
    // getResourceName turns the failed ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
