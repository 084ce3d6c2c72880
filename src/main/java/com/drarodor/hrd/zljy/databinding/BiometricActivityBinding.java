/*
 * Holds typed references to the six named child views of the biometric_activity layout and to its
 * FrameLayout root. inflate builds the view tree from the layout resource and passes it to bind.
 * bind looks up each child by ID and constructs the binding only when all six are found. The
 * fields are final and are set once by the private constructor, so a binding does not change after
 * bind returns.
 */
package com.drarodor.hrd.zljy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarodor.framework.common.widget.CircleImageView;
import com.drarodor.mobilenurse.R;

public final class BiometricActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fingerImage;

  @NonNull
  public final FrameLayout imgLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView userNameText;

  private BiometricActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView fingerImage,
      @NonNull FrameLayout imgLayout, @NonNull TextView nameText,
      @NonNull CircleImageView profileImage, @NonNull TextView tipText,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.fingerImage = fingerImage;
    this.imgLayout = imgLayout;
    this.nameText = nameText;
    this.profileImage = profileImage;
    this.tipText = tipText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false so layout parameters come from parent without attaching,
   * then adds the root itself when asked; passing true with a null parent fails at addView.
   */
  @NonNull
  public static BiometricActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.biometric_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the IDs in a fixed order and stops at the first absent view; id keeps that ID so the
   * error can name it.
   */
  @NonNull
  public static BiometricActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fingerIV;
      ImageView fingerImage = ViewBindings.findChildViewById(rootView, id);
      if (fingerImage == null) {
        break missingId;
      }

      id = R.id.img_layout;
      FrameLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tipTV;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.userNameTV;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // The cast requires the given root to be a FrameLayout; any other view type throws a
      // ClassCastException here.
      return new BiometricActivityBinding((FrameLayout) rootView, fingerImage, imgLayout, nameText,
          profileImage, tipText, userNameText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
