/*
 * Gives the patient details screen typed, non-null references to its views, found once instead of
 * by repeated id searches. inflate builds R.layout.tfum_patient_details_activity without attaching
 * it, adds it to parent only when asked, and passes the result to bind. bind looks up 42 required
 * child ids in a fixed order. It stops at the first one that is absent and throws with its
 * resource name; otherwise it casts the root to RelativeLayout and hands every view to the private
 * constructor. Fields are final and set once, so a binding reflects the views present at bind time
 * and is never re-bound.
 */
package com.drarodor.ysz.tfuManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarodor.framework.common.widget.CircleImageView;
import com.drarodor.ysz.tfuManager.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Every child field is public final so screen code reads it directly; only the root is private and
 * is reached through getRoot.
 */
public final class TfumPatientDetailsActivityBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind as rootView, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout patientDetailsRoot;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final View bottomShadowView;

  @NonNull
  public final TextView checkInStatusDetailsTextView;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final TextView deptTextView;

  @NonNull
  public final TextView diagnosisTextView;

  @NonNull
  public final TextView durationTimeTextView;

  @NonNull
  public final TextView editTagTextView;

  @NonNull
  public final TextView managerGroupDocTextView;

  @NonNull
  public final TextView moreVisitTextView;

  @NonNull
  public final TextView noTagNoticeTextView;

  @NonNull
  public final LinearLayoutCompat operateLayout;

  @NonNull
  public final TextView packageNameTextView;

  @NonNull
  public final TextView patNameTextView;

  @NonNull
  public final CircleImageView patientHeadImageView;

  @NonNull
  public final TextView patientIdTextView;

  @NonNull
  public final TextView percentTextView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final LinearLayoutCompat phoneTfuLayout;

  /**
   * The binding only keeps the reference; the list shows nothing until the caller sets an adapter
   * and a layout manager on it.
   */
  @NonNull
  public final RecyclerView phoneTfuRecyclerView;

  @NonNull
  public final TextView planDetailsButton;

  @NonNull
  public final LinearLayoutCompat planLayout;

  @NonNull
  public final TextView planNameTextView;

  @NonNull
  public final TextView planStatusTextView;

  /**
   * sendMsgButton and sendMsgTextViewParentLayout are separate FrameLayouts with their own ids;
   * each is looked up and required on its own.
   */
  @NonNull
  public final FrameLayout sendMsgButton;

  @NonNull
  public final TextView sendMsgTextView;

  @NonNull
  public final FrameLayout sendMsgTextViewParentLayout;

  @NonNull
  public final TextView sexInfoTextView;

  /**
   * A TagFlowLayout from the zhy flowlayout library, filled from an adapter the caller supplies;
   * vitalFlowLayout below is the same class under a different id.
   */
  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final LinearLayoutCompat tagLayout;

  @NonNull
  public final LinearLayoutCompat tfuQuestionLayout;

  /**
   * Like phoneTfuRecyclerView, this list has no adapter of its own here; each list is set up
   * separately by the caller.
   */
  @NonNull
  public final RecyclerView tfuQuestionRecyclerView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleRightTextView;

  @NonNull
  public final LinearLayoutCompat unusualPlanLayout;

  @NonNull
  public final TextView visitDiagnoseTextView;

  @NonNull
  public final LinearLayout visitLayout;

  @NonNull
  public final TextView visitTimeAndDeptTextView;

  @NonNull
  public final TextView visitTypeTextView;

  @NonNull
  public final TextView vitalDetailsButton;

  @NonNull
  public final TagFlowLayout vitalFlowLayout;

  @NonNull
  public final LinearLayoutCompat vitalLayout;

  /**
   * Private, so bind is the only way to build an instance, and every field is known to be
   * non-null. Most parameters are TextView, so swapping two arguments in the call from bind would
   * still compile and silently bind text to the wrong view; the argument list must follow this
   * parameter order.
   */
  private TfumPatientDetailsActivityBinding(@NonNull RelativeLayout patientDetailsRoot,
      @NonNull ImageView backImageView, @NonNull View bottomShadowView,
      @NonNull TextView checkInStatusDetailsTextView, @NonNull NestedScrollView contentLayout,
      @NonNull TextView deptTextView, @NonNull TextView diagnosisTextView,
      @NonNull TextView durationTimeTextView, @NonNull TextView editTagTextView,
      @NonNull TextView managerGroupDocTextView, @NonNull TextView moreVisitTextView,
      @NonNull TextView noTagNoticeTextView, @NonNull LinearLayoutCompat operateLayout,
      @NonNull TextView packageNameTextView, @NonNull TextView patNameTextView,
      @NonNull CircleImageView patientHeadImageView, @NonNull TextView patientIdTextView,
      @NonNull TextView percentTextView, @NonNull TextView phoneTextView,
      @NonNull LinearLayoutCompat phoneTfuLayout, @NonNull RecyclerView phoneTfuRecyclerView,
      @NonNull TextView planDetailsButton, @NonNull LinearLayoutCompat planLayout,
      @NonNull TextView planNameTextView, @NonNull TextView planStatusTextView,
      @NonNull FrameLayout sendMsgButton, @NonNull TextView sendMsgTextView,
      @NonNull FrameLayout sendMsgTextViewParentLayout, @NonNull TextView sexInfoTextView,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull LinearLayoutCompat tagLayout,
      @NonNull LinearLayoutCompat tfuQuestionLayout, @NonNull RecyclerView tfuQuestionRecyclerView,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleRightTextView,
      @NonNull LinearLayoutCompat unusualPlanLayout, @NonNull TextView visitDiagnoseTextView,
      @NonNull LinearLayout visitLayout, @NonNull TextView visitTimeAndDeptTextView,
      @NonNull TextView visitTypeTextView, @NonNull TextView vitalDetailsButton,
      @NonNull TagFlowLayout vitalFlowLayout, @NonNull LinearLayoutCompat vitalLayout) {
    this.patientDetailsRoot = patientDetailsRoot;
    this.backImageView = backImageView;
    this.bottomShadowView = bottomShadowView;
    this.checkInStatusDetailsTextView = checkInStatusDetailsTextView;
    this.contentLayout = contentLayout;
    this.deptTextView = deptTextView;
    this.diagnosisTextView = diagnosisTextView;
    this.durationTimeTextView = durationTimeTextView;
    this.editTagTextView = editTagTextView;
    this.managerGroupDocTextView = managerGroupDocTextView;
    this.moreVisitTextView = moreVisitTextView;
    this.noTagNoticeTextView = noTagNoticeTextView;
    this.operateLayout = operateLayout;
    this.packageNameTextView = packageNameTextView;
    this.patNameTextView = patNameTextView;
    this.patientHeadImageView = patientHeadImageView;
    this.patientIdTextView = patientIdTextView;
    this.percentTextView = percentTextView;
    this.phoneTextView = phoneTextView;
    this.phoneTfuLayout = phoneTfuLayout;
    this.phoneTfuRecyclerView = phoneTfuRecyclerView;
    this.planDetailsButton = planDetailsButton;
    this.planLayout = planLayout;
    this.planNameTextView = planNameTextView;
    this.planStatusTextView = planStatusTextView;
    this.sendMsgButton = sendMsgButton;
    this.sendMsgTextView = sendMsgTextView;
    this.sendMsgTextViewParentLayout = sendMsgTextViewParentLayout;
    this.sexInfoTextView = sexInfoTextView;
    this.tagFlowLayout = tagFlowLayout;
    this.tagLayout = tagLayout;
    this.tfuQuestionLayout = tfuQuestionLayout;
    this.tfuQuestionRecyclerView = tfuQuestionRecyclerView;
    this.titleLayout = titleLayout;
    this.titleRightTextView = titleRightTextView;
    this.unusualPlanLayout = unusualPlanLayout;
    this.visitDiagnoseTextView = visitDiagnoseTextView;
    this.visitLayout = visitLayout;
    this.visitTimeAndDeptTextView = visitTimeAndDeptTextView;
    this.visitTypeTextView = visitTypeTextView;
    this.vitalDetailsButton = vitalDetailsButton;
    this.vitalFlowLayout = vitalFlowLayout;
    this.vitalLayout = vitalLayout;
  }

  /**
   * Returns the object given to bind as rootView, so inflate(...).getRoot() is the very view the
   * inflater created.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return patientDetailsRoot;
  }

  /**
   * Inflates the screen layout and binds it in one step. When attachToParent is true, parent must
   * be non-null, because addView is called on it directly.
   */
  @NonNull
  public static TfumPatientDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout's own root rather than
    // parent; parent, when given, still supplies the LayoutParams, and the attach is done by hand
    // below.
    View root = inflater.inflate(R.layout.tfum_patient_details_activity, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; the view joins parent with the LayoutParams the
      // inflater built from it.
      parent.addView(root);
    }
    // Binding happens after any attach; lookups search only rootView's own descendants, so
    // attaching does not change what bind finds.
    return bind(root);
  }

  /**
   * Finds each required view under rootView by id and builds the binding, or throws naming the
   * first id that is absent. Example: if the layout lacked percentTextView, every lookup before it
   * succeeds, the break leaves id holding R.id.percentTextView, the lookups after it never run,
   * and the message names that id.
   */
  @NonNull
  public static TfumPatientDetailsActivityBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // id is declared outside the labelled block so that after any break it still holds the id
    // whose lookup just failed, for the message built below.
    missingId: {
      id = R.id.backImageView;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when nothing matches. The result type comes from the assignment, so a view of the wrong
      // class under this id causes a ClassCastException here rather than the missing-id error.
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.bottomShadowView;
      View bottomShadowView = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadowView == null) {
        break missingId;
      }

      id = R.id.checkInStatusDetailsTextView;
      TextView checkInStatusDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkInStatusDetailsTextView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // The view under this id must be a NestedScrollView or a subclass; a plain ScrollView would
      // fail the cast on this line.
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.deptTextView;
      TextView deptTextView = ViewBindings.findChildViewById(rootView, id);
      if (deptTextView == null) {
        break missingId;
      }

      id = R.id.diagnosisTextView;
      TextView diagnosisTextView = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisTextView == null) {
        break missingId;
      }

      id = R.id.durationTimeTextView;
      TextView durationTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTimeTextView == null) {
        break missingId;
      }

      id = R.id.editTagTextView;
      TextView editTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTagTextView == null) {
        break missingId;
      }

      id = R.id.managerGroupDocTextView;
      TextView managerGroupDocTextView = ViewBindings.findChildViewById(rootView, id);
      if (managerGroupDocTextView == null) {
        break missingId;
      }

      id = R.id.moreVisitTextView;
      TextView moreVisitTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreVisitTextView == null) {
        break missingId;
      }

      id = R.id.noTagNoticeTextView;
      TextView noTagNoticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noTagNoticeTextView == null) {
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

      // The head image must be a CircleImageView or a subclass; an ordinary ImageView with this id
      // would fail the cast on this line.
      id = R.id.patientHeadImageView;
      CircleImageView patientHeadImageView = ViewBindings.findChildViewById(rootView, id);
      if (patientHeadImageView == null) {
        break missingId;
      }

      id = R.id.patientIdTextView;
      TextView patientIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (patientIdTextView == null) {
        break missingId;
      }

      id = R.id.percentTextView;
      TextView percentTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentTextView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.phoneTfuLayout;
      LinearLayoutCompat phoneTfuLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneTfuLayout == null) {
        break missingId;
      }

      id = R.id.phoneTfuRecyclerView;
      RecyclerView phoneTfuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTfuRecyclerView == null) {
        break missingId;
      }

      id = R.id.planDetailsButton;
      TextView planDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsButton == null) {
        break missingId;
      }

      id = R.id.planLayout;
      LinearLayoutCompat planLayout = ViewBindings.findChildViewById(rootView, id);
      if (planLayout == null) {
        break missingId;
      }

      id = R.id.planNameTextView;
      TextView planNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (planNameTextView == null) {
        break missingId;
      }

      id = R.id.planStatusTextView;
      TextView planStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (planStatusTextView == null) {
        break missingId;
      }

      id = R.id.sendMsgButton;
      FrameLayout sendMsgButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgButton == null) {
        break missingId;
      }

      id = R.id.sendMsgTextView;
      TextView sendMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgTextView == null) {
        break missingId;
      }

      id = R.id.sendMsgTextViewParentLayout;
      FrameLayout sendMsgTextViewParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgTextViewParentLayout == null) {
        break missingId;
      }

      id = R.id.sexInfoTextView;
      TextView sexInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (sexInfoTextView == null) {
        break missingId;
      }

      // The same id name is also looked up by the tag fragment binding; each binding searches only
      // under its own root, so the two do not clash.
      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      LinearLayoutCompat tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tfuQuestionLayout;
      LinearLayoutCompat tfuQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (tfuQuestionLayout == null) {
        break missingId;
      }

      id = R.id.tfuQuestionRecyclerView;
      RecyclerView tfuQuestionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tfuQuestionRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleRightTextView;
      TextView titleRightTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleRightTextView == null) {
        break missingId;
      }

      id = R.id.unusualPlanLayout;
      LinearLayoutCompat unusualPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (unusualPlanLayout == null) {
        break missingId;
      }

      id = R.id.visitDiagnoseTextView;
      TextView visitDiagnoseTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitDiagnoseTextView == null) {
        break missingId;
      }

      // Looked up as a plain LinearLayout, while the section fields such as planLayout and
      // vitalLayout are LinearLayoutCompat; each declared type must match the view class used in
      // the layout.
      id = R.id.visitLayout;
      LinearLayout visitLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitLayout == null) {
        break missingId;
      }

      id = R.id.visitTimeAndDeptTextView;
      TextView visitTimeAndDeptTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitTimeAndDeptTextView == null) {
        break missingId;
      }

      id = R.id.visitTypeTextView;
      TextView visitTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitTypeTextView == null) {
        break missingId;
      }

      id = R.id.vitalDetailsButton;
      TextView vitalDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (vitalDetailsButton == null) {
        break missingId;
      }

      id = R.id.vitalFlowLayout;
      TagFlowLayout vitalFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitalFlowLayout == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all 42 child views were found.
      id = R.id.vitalLayout;
      LinearLayoutCompat vitalLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitalLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child lookup succeeds, so a layout
      // with a different root class passes all the id checks and then fails here with a
      // ClassCastException.
      return new TfumPatientDetailsActivityBinding((RelativeLayout) rootView, backImageView,
          bottomShadowView, checkInStatusDetailsTextView, contentLayout, deptTextView,
          diagnosisTextView, durationTimeTextView, editTagTextView, managerGroupDocTextView,
          moreVisitTextView, noTagNoticeTextView, operateLayout, packageNameTextView, patNameTextView,
          patientHeadImageView, patientIdTextView, percentTextView, phoneTextView, phoneTfuLayout,
          phoneTfuRecyclerView, planDetailsButton, planLayout, planNameTextView, planStatusTextView,
          sendMsgButton, sendMsgTextView, sendMsgTextViewParentLayout, sexInfoTextView,
          tagFlowLayout, tagLayout, tfuQuestionLayout, tfuQuestionRecyclerView, titleLayout,
          titleRightTextView, unusualPlanLayout, visitDiagnoseTextView, visitLayout,
          visitTimeAndDeptTextView, visitTypeTextView, vitalDetailsButton, vitalFlowLayout,
          vitalLayout);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // so a missing percentTextView shows up ending in id/percentTextView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller either gets a binding with every field set or
    // no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
