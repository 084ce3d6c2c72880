/*
 * Gives typed access to the views of the template_details_activity layout. A caller either
 * inflates that layout through inflate or passes an already inflated tree to bind. Both paths end
 * in bind, which resolves eighteen child views by ID and passes them, with the root, into the
 * private constructor. The resulting object exposes each child as a public final field and the
 * root through getRoot. If any required child is absent, bind throws instead of returning a partly
 * filled binding.
 */
package com.drarodor.ysz.tfuManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarodor.ysz.tfuManager.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is assigned
 * once in that constructor.
 */
public final class TemplateDetailsActivityBinding implements ViewBinding {
  /**
   * The top view of the layout, cast to RelativeLayout in bind; the lookups search under it and
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is non-null by construction, because bind reaches the constructor
   * only after every lookup has succeeded.
   */
  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final View bottomShadowView;

  @NonNull
  public final ImageView changePlanModeImageView;

  @NonNull
  public final TextView confirmPerformButton;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final TextView delTextButton;

  @NonNull
  public final EditText durationEditText;

  @NonNull
  public final LinearLayoutCompat durationLayout;

  @NonNull
  public final View durationLineView;

  @NonNull
  public final TextView durationUnitsTextView;

  @NonNull
  public final TextView editTextButton;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final EditText nameValueEditText;

  @NonNull
  public final LinearLayoutCompat operateLayout;

  @NonNull
  public final TextView packageNameTextView;

  @NonNull
  public final TextView patNameTextView;

  @NonNull
  public final LinearLayoutCompat planParentView;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Stores the arguments without checking them, relying on bind to have already rejected each null
   * lookup result.
   */
  private TemplateDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageView, @NonNull View bottomShadowView,
      @NonNull ImageView changePlanModeImageView, @NonNull TextView confirmPerformButton,
      @NonNull LinearLayoutCompat contentLayout, @NonNull TextView delTextButton,
      @NonNull EditText durationEditText, @NonNull LinearLayoutCompat durationLayout,
      @NonNull View durationLineView, @NonNull TextView durationUnitsTextView,
      @NonNull TextView editTextButton, @NonNull TextView nameTextView,
      @NonNull EditText nameValueEditText, @NonNull LinearLayoutCompat operateLayout,
      @NonNull TextView packageNameTextView, @NonNull TextView patNameTextView,
      @NonNull LinearLayoutCompat planParentView, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.bottomShadowView = bottomShadowView;
    this.changePlanModeImageView = changePlanModeImageView;
    this.confirmPerformButton = confirmPerformButton;
    this.contentLayout = contentLayout;
    this.delTextButton = delTextButton;
    this.durationEditText = durationEditText;
    this.durationLayout = durationLayout;
    this.durationLineView = durationLineView;
    this.durationUnitsTextView = durationUnitsTextView;
    this.editTextButton = editTextButton;
    this.nameTextView = nameTextView;
    this.nameValueEditText = nameValueEditText;
    this.operateLayout = operateLayout;
    this.packageNameTextView = packageNameTextView;
    this.patNameTextView = patNameTextView;
    this.planParentView = planParentView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the new root itself rather than the parent,
    // and parent still supplies layout parameters; the view is then attached by hand only if
    // asked, and in that case parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.template_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a child is missing the exception is thrown with the
    // view already added to parent.
    return bind(root);
  }

  @NonNull
  public static TemplateDetailsActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // The labelled block lets any failed lookup leave with break while id still holds the ID just
    // tried; the code after the block uses that value to name the missing view.
    missingId: {
      // Lookups run in field order and stop at the first absent view; if both backImageView and
      // titleLayout were missing, only backImageView's name would appear in the message.
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.bottomShadowView;
      View bottomShadowView = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadowView == null) {
        break missingId;
      }

      id = R.id.changePlanModeImageView;
      ImageView changePlanModeImageView = ViewBindings.findChildViewById(rootView, id);
      if (changePlanModeImageView == null) {
        break missingId;
      }

      id = R.id.confirmPerformButton;
      TextView confirmPerformButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPerformButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.delTextButton;
      TextView delTextButton = ViewBindings.findChildViewById(rootView, id);
      if (delTextButton == null) {
        break missingId;
      }

      id = R.id.durationEditText;
      EditText durationEditText = ViewBindings.findChildViewById(rootView, id);
      if (durationEditText == null) {
        break missingId;
      }

      id = R.id.durationLayout;
      LinearLayoutCompat durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.durationLineView;
      View durationLineView = ViewBindings.findChildViewById(rootView, id);
      if (durationLineView == null) {
        break missingId;
      }

      id = R.id.durationUnitsTextView;
      TextView durationUnitsTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationUnitsTextView == null) {
        break missingId;
      }

      id = R.id.editTextButton;
      TextView editTextButton = ViewBindings.findChildViewById(rootView, id);
      if (editTextButton == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.nameValueEditText;
      EditText nameValueEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameValueEditText == null) {
        break missingId;
      }

      id = R.id.operateLayout;
      LinearLayoutCompat operateLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateLayout == null) {
        break missingId;
      }

      id = R.id.packageNameTextView;
      TextView packageNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (packageNameTextView == null) {
        break missingId;
      }

      id = R.id.patNameTextView;
      TextView patNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (patNameTextView == null) {
        break missingId;
      }

      id = R.id.planParentView;
      LinearLayoutCompat planParentView = ViewBindings.findChildViewById(rootView, id);
      if (planParentView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the cast assumes the root of the
      // inflated tree is a RelativeLayout and throws ClassCastException otherwise.
      return new TemplateDetailsActivityBinding((RelativeLayout) rootView, backImageView,
          bottomShadowView, changePlanModeImageView, confirmPerformButton, contentLayout,
          delTextButton, durationEditText, durationLayout, durationLineView, durationUnitsTextView,
          editTextButton, nameTextView, nameValueEditText, operateLayout, packageNameTextView,
          patNameTextView, planParentView, titleLayout);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view rather than printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so no caller ever receives a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
