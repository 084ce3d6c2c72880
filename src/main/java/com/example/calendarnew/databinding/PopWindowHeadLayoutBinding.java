package com.example.calendarnew.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.calendarnew.R;

/**
 * Typed handles to the views of pop_window_head_layout, the title bar of the pop-up layers: its
 * title and close button. Bound on the included header or on a layout that holds its views.
 */
public final class PopWindowHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView popHeaderTitle;

  private PopWindowHeadLayoutBinding(@NonNull View rootView, @NonNull ImageView closeImage,
      @NonNull TextView popHeaderTitle) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.popHeaderTitle = popHeaderTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.pop_header_title;
      TextView popHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (popHeaderTitle == null) {
        break missingId;
      }

      return new PopWindowHeadLayoutBinding(rootView, closeImage, popHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
