/*
 * Holds typed references to the views of the science details screen, inflated from
 * science_details_activity. inflate builds the view tree and passes its root to bind. bind looks
 * up each required child by id in a fixed order and passes them to the private constructor only if
 * every one is present. Every view field is final and set once, so an instance never changes after
 * construction. A layout that lacks any required id makes bind throw instead of returning a partly
 * filled binding.
 */
package com.drarodor.ysz.healthScience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarodor.framework.common.widget.AutofitTextView;
import com.drarodor.ysz.healthScience.R;

import com.drarodor.ysz.patient.ui.widget.RichEditor;

/**
 * getRoot yields the layout root, and each public final field is a descendant of it, typed as bind
 * casts it. The declared type of each field must therefore match the widget class the layout
 * declares for that id.
 */
public final class ScienceDetailsActivityBinding implements ViewBinding {
  /**
   * This is the top of the inflated hierarchy and is kept private, exposed only through getRoot.
   * bind casts the passed view to LinearLayout, so a layout whose root is another type fails there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields, constructor parameters and bind's lookups are all sorted by field name. bind's lookup
   * order therefore decides which id is reported when several are absent at once.
   */
  @NonNull
  public final ImageView actionAlignCenter;

  @NonNull
  public final ImageView actionAlignLeft;

  @NonNull
  public final ImageView actionAlignRight;

  /**
   * Declared as TextView, although its id follows the action_ naming of the image views around it,
   * so text-specific calls work on it without a cast.
   */
  @NonNull
  public final TextView actionBgColor;

  @NonNull
  public final ImageView actionBold;

  @NonNull
  public final ImageView actionClear;

  @NonNull
  public final ImageView actionIndent;

  @NonNull
  public final ImageView actionInsertBullets;

  @NonNull
  public final ImageView actionInsertNumbers;

  @NonNull
  public final ImageView actionItalic;

  @NonNull
  public final ImageView actionOutdent;

  @NonNull
  public final ImageView actionRedo;

  @NonNull
  public final ImageView actionStrikethrough;

  /**
   * The field name matches the camelCase id actionTxtColor as written. The snake_case action_ ids
   * get camelCase field names instead.
   */
  @NonNull
  public final RelativeLayout actionTxtColor;

  @NonNull
  public final ImageView actionUnderline;

  @NonNull
  public final ImageView actionUndo;

  @NonNull
  public final ImageView backImageView;

  /**
   * Declared as plain View, so TextView methods need a cast even though the name ends in TextView.
   * The same holds for every other field typed View whose name ends in TextView.
   */
  @NonNull
  public final View blaceTextView;

  @NonNull
  public final FrameLayout blackTextLayout;

  @NonNull
  public final View blueTextView;

  @NonNull
  public final LinearLayoutCompat colorPicker;

  @NonNull
  public final LinearLayoutCompat editorToolsBar;

  @NonNull
  public final View emptyLine;

  @NonNull
  public final View grayTextView;

  @NonNull
  public final View greenTextView;

  @NonNull
  public final TextView helpfulCountText;

  @NonNull
  public final TextView insertTextView;

  @NonNull
  public final TextView readCountTextView;

  @NonNull
  public final View redTextView;

  /**
   * A RichEditor from the patient UI package. If the layout declares a different class under the
   * richEditor id, bind throws ClassCastException.
   */
  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final ImageView rightImageView;

  @NonNull
  public final TextView rightTextView;

  @NonNull
  public final LinearLayoutCompat scienceMainInfoLayout;

  @NonNull
  public final AutofitTextView scienceTitleTextView;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final TextView styleTextView;

  @NonNull
  public final View textColorBottomLine;

  @NonNull
  public final TextView textColorTextView;

  /**
   * Typed EditText, so its text is user-editable. scienceTitleTextView is a separate
   * AutofitTextView.
   */
  @NonNull
  public final EditText titleEditText;

  @NonNull
  public final View tranTextView;

  @NonNull
  public final FrameLayout transparentTextLayout;

  @NonNull
  public final View yellowTextView;

  /**
   * Private, so bind is the only way to build an instance. It performs no checks of its own and
   * relies on bind having found every view, assigning each argument to the field of the same name.
   */
  private ScienceDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionAlignCenter, @NonNull ImageView actionAlignLeft,
      @NonNull ImageView actionAlignRight, @NonNull TextView actionBgColor,
      @NonNull ImageView actionBold, @NonNull ImageView actionClear,
      @NonNull ImageView actionIndent, @NonNull ImageView actionInsertBullets,
      @NonNull ImageView actionInsertNumbers, @NonNull ImageView actionItalic,
      @NonNull ImageView actionOutdent, @NonNull ImageView actionRedo,
      @NonNull ImageView actionStrikethrough, @NonNull RelativeLayout actionTxtColor,
      @NonNull ImageView actionUnderline, @NonNull ImageView actionUndo,
      @NonNull ImageView backImageView, @NonNull View blaceTextView,
      @NonNull FrameLayout blackTextLayout, @NonNull View blueTextView,
      @NonNull LinearLayoutCompat colorPicker, @NonNull LinearLayoutCompat editorToolsBar,
      @NonNull View emptyLine, @NonNull View grayTextView, @NonNull View greenTextView,
      @NonNull TextView helpfulCountText, @NonNull TextView insertTextView,
      @NonNull TextView readCountTextView, @NonNull View redTextView,
      @NonNull RichEditor richEditor, @NonNull ImageView rightImageView,
      @NonNull TextView rightTextView, @NonNull LinearLayoutCompat scienceMainInfoLayout,
      @NonNull AutofitTextView scienceTitleTextView, @NonNull TextView stateTextView,
      @NonNull TextView styleTextView, @NonNull View textColorBottomLine,
      @NonNull TextView textColorTextView, @NonNull EditText titleEditText,
      @NonNull View tranTextView, @NonNull FrameLayout transparentTextLayout,
      @NonNull View yellowTextView) {
    // Every final field must be assigned here or the class will not compile, so a field added
    // without an assignment is caught at build time.
    this.rootView = rootView;
    this.actionAlignCenter = actionAlignCenter;
    this.actionAlignLeft = actionAlignLeft;
    this.actionAlignRight = actionAlignRight;
    this.actionBgColor = actionBgColor;
    this.actionBold = actionBold;
    this.actionClear = actionClear;
    this.actionIndent = actionIndent;
    this.actionInsertBullets = actionInsertBullets;
    this.actionInsertNumbers = actionInsertNumbers;
    this.actionItalic = actionItalic;
    this.actionOutdent = actionOutdent;
    this.actionRedo = actionRedo;
    this.actionStrikethrough = actionStrikethrough;
    this.actionTxtColor = actionTxtColor;
    this.actionUnderline = actionUnderline;
    this.actionUndo = actionUndo;
    this.backImageView = backImageView;
    this.blaceTextView = blaceTextView;
    this.blackTextLayout = blackTextLayout;
    this.blueTextView = blueTextView;
    this.colorPicker = colorPicker;
    this.editorToolsBar = editorToolsBar;
    this.emptyLine = emptyLine;
    this.grayTextView = grayTextView;
    this.greenTextView = greenTextView;
    this.helpfulCountText = helpfulCountText;
    this.insertTextView = insertTextView;
    this.readCountTextView = readCountTextView;
    this.redTextView = redTextView;
    this.richEditor = richEditor;
    this.rightImageView = rightImageView;
    this.rightTextView = rightTextView;
    this.scienceMainInfoLayout = scienceMainInfoLayout;
    this.scienceTitleTextView = scienceTitleTextView;
    this.stateTextView = stateTextView;
    this.styleTextView = styleTextView;
    this.textColorBottomLine = textColorBottomLine;
    this.textColorTextView = textColorTextView;
    this.titleEditText = titleEditText;
    this.tranTextView = tranTextView;
    this.transparentTextLayout = transparentTextLayout;
    this.yellowTextView = yellowTextView;
  }

  /**
   * Returns the same object that was passed to bind, typed as LinearLayout instead of View, which
   * narrows the ViewBinding return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScienceDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated layout root rather than the parent, while
    // parent can still supply layout parameters. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.science_details_activity, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ScienceDetailsActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup assigns id first and breaks out of this block on null. Falling through to the
    // return means all 42 children were found.
    missingId: {
      id = R.id.action_align_center;
      // findChildViewById searches only the children of rootView, not rootView itself, and returns
      // null if rootView is not a ViewGroup. Its generic result is cast to the local's type, so an
      // id bound to another widget class throws ClassCastException here.
      ImageView actionAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (actionAlignCenter == null) {
        break missingId;
      }

      // Every remaining view follows the same pattern: update id, look up, break on null.
      id = R.id.action_align_left;
      ImageView actionAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (actionAlignLeft == null) {
        break missingId;
      }

      id = R.id.action_align_right;
      ImageView actionAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (actionAlignRight == null) {
        break missingId;
      }

      id = R.id.action_bg_color;
      TextView actionBgColor = ViewBindings.findChildViewById(rootView, id);
      if (actionBgColor == null) {
        break missingId;
      }

      id = R.id.action_bold;
      ImageView actionBold = ViewBindings.findChildViewById(rootView, id);
      if (actionBold == null) {
        break missingId;
      }

      id = R.id.action_clear;
      ImageView actionClear = ViewBindings.findChildViewById(rootView, id);
      if (actionClear == null) {
        break missingId;
      }

      id = R.id.action_indent;
      ImageView actionIndent = ViewBindings.findChildViewById(rootView, id);
      if (actionIndent == null) {
        break missingId;
      }

      id = R.id.action_insert_bullets;
      ImageView actionInsertBullets = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertBullets == null) {
        break missingId;
      }

      id = R.id.action_insert_numbers;
      ImageView actionInsertNumbers = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertNumbers == null) {
        break missingId;
      }

      id = R.id.action_italic;
      ImageView actionItalic = ViewBindings.findChildViewById(rootView, id);
      if (actionItalic == null) {
        break missingId;
      }

      id = R.id.action_outdent;
      ImageView actionOutdent = ViewBindings.findChildViewById(rootView, id);
      if (actionOutdent == null) {
        break missingId;
      }

      id = R.id.action_redo;
      ImageView actionRedo = ViewBindings.findChildViewById(rootView, id);
      if (actionRedo == null) {
        break missingId;
      }

      id = R.id.action_strikethrough;
      ImageView actionStrikethrough = ViewBindings.findChildViewById(rootView, id);
      if (actionStrikethrough == null) {
        break missingId;
      }

      id = R.id.actionTxtColor;
      RelativeLayout actionTxtColor = ViewBindings.findChildViewById(rootView, id);
      if (actionTxtColor == null) {
        break missingId;
      }

      id = R.id.action_underline;
      ImageView actionUnderline = ViewBindings.findChildViewById(rootView, id);
      if (actionUnderline == null) {
        break missingId;
      }

      id = R.id.action_undo;
      ImageView actionUndo = ViewBindings.findChildViewById(rootView, id);
      if (actionUndo == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.blaceTextView;
      View blaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (blaceTextView == null) {
        break missingId;
      }

      id = R.id.blackTextLayout;
      FrameLayout blackTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (blackTextLayout == null) {
        break missingId;
      }

      id = R.id.blueTextView;
      View blueTextView = ViewBindings.findChildViewById(rootView, id);
      if (blueTextView == null) {
        break missingId;
      }

      id = R.id.colorPicker;
      LinearLayoutCompat colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.editorToolsBar;
      LinearLayoutCompat editorToolsBar = ViewBindings.findChildViewById(rootView, id);
      if (editorToolsBar == null) {
        break missingId;
      }

      id = R.id.emptyLine;
      View emptyLine = ViewBindings.findChildViewById(rootView, id);
      if (emptyLine == null) {
        break missingId;
      }

      id = R.id.grayTextView;
      View grayTextView = ViewBindings.findChildViewById(rootView, id);
      if (grayTextView == null) {
        break missingId;
      }

      id = R.id.greenTextView;
      View greenTextView = ViewBindings.findChildViewById(rootView, id);
      if (greenTextView == null) {
        break missingId;
      }

      id = R.id.helpfulCountText;
      TextView helpfulCountText = ViewBindings.findChildViewById(rootView, id);
      if (helpfulCountText == null) {
        break missingId;
      }

      id = R.id.insertTextView;
      TextView insertTextView = ViewBindings.findChildViewById(rootView, id);
      if (insertTextView == null) {
        break missingId;
      }

      id = R.id.readCountTextView;
      TextView readCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (readCountTextView == null) {
        break missingId;
      }

      id = R.id.redTextView;
      View redTextView = ViewBindings.findChildViewById(rootView, id);
      if (redTextView == null) {
        break missingId;
      }

      id = R.id.richEditor;
      RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.rightImageView;
      ImageView rightImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightImageView == null) {
        break missingId;
      }

      id = R.id.rightTextView;
      TextView rightTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightTextView == null) {
        break missingId;
      }

      id = R.id.scienceMainInfoLayout;
      LinearLayoutCompat scienceMainInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (scienceMainInfoLayout == null) {
        break missingId;
      }

      id = R.id.scienceTitleTextView;
      // AutofitTextView comes from the common framework widgets. The implicit cast requires the
      // layout to declare that class or a subclass of it for scienceTitleTextView.
      AutofitTextView scienceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (scienceTitleTextView == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      TextView stateTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      id = R.id.styleTextView;
      TextView styleTextView = ViewBindings.findChildViewById(rootView, id);
      if (styleTextView == null) {
        break missingId;
      }

      id = R.id.textColorBottomLine;
      View textColorBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (textColorBottomLine == null) {
        break missingId;
      }

      id = R.id.textColorTextView;
      TextView textColorTextView = ViewBindings.findChildViewById(rootView, id);
      if (textColorTextView == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      EditText titleEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.tranTextView;
      View tranTextView = ViewBindings.findChildViewById(rootView, id);
      if (tranTextView == null) {
        break missingId;
      }

      id = R.id.transparentTextLayout;
      FrameLayout transparentTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (transparentTextLayout == null) {
        break missingId;
      }

      id = R.id.yellowTextView;
      View yellowTextView = ViewBindings.findChildViewById(rootView, id);
      if (yellowTextView == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many of them share a
      // type, such as the ImageViews, so swapping two would still compile but bind the wrong
      // views.
      return new ScienceDetailsActivityBinding((LinearLayout) rootView, actionAlignCenter,
          actionAlignLeft, actionAlignRight, actionBgColor, actionBold, actionClear, actionIndent,
          actionInsertBullets, actionInsertNumbers, actionItalic, actionOutdent, actionRedo,
          actionStrikethrough, actionTxtColor, actionUnderline, actionUndo, backImageView,
          blaceTextView, blackTextLayout, blueTextView, colorPicker, editorToolsBar, emptyLine,
          grayTextView, greenTextView, helpfulCountText, insertTextView, readCountTextView,
          redTextView, richEditor, rightImageView, rightTextView, scienceMainInfoLayout,
          scienceTitleTextView, stateTextView, styleTextView, textColorBottomLine, textColorTextView,
          titleEditText, tranTextView, transparentTextLayout, yellowTextView);
    }
    // Reached only after a break, when id holds the first missing view in lookup order. For
    // example, if only richEditor is absent, id is R.id.richEditor and the name resolves to the
    // form <package>:id/richEditor.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with a NullPointerException that names the id, rather than returning a
    // binding whose fields could be null despite @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
