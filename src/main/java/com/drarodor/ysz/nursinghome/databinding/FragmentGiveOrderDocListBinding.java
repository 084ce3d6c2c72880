/*
 * Binds the views of the fragment_give_order_doc_list layout to eleven public final fields plus
 * the root. inflate creates the layout, optionally adds it to a parent, and passes it to bind;
 * bind can also be called on a view that is already inflated. bind looks up each required child id
 * in a fixed order and builds the binding only if every one is found. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.drarodor.ysz.nursinghome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarodor.ysz.nursinghome.R;

public final class FragmentGiveOrderDocListBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root view to it; a root of another class would
   * throw ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView baseNoticeText;

  @NonNull
  public final LinearLayout blankLayout;

  @NonNull
  public final View blankView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView docListRecycler;

  @NonNull
  public final FrameLayout infoLayout;

  @NonNull
  public final View markView;

  @NonNull
  public final LinearLayout noContentLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which supplies every view after checking it is
   * non-null.
   */
  private FragmentGiveOrderDocListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView baseNoticeText, @NonNull LinearLayout blankLayout,
      @NonNull View blankView, @NonNull TextView cancelText, @NonNull TextView confirmText,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView docListRecycler,
      @NonNull FrameLayout infoLayout, @NonNull View markView,
      @NonNull LinearLayout noContentLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.baseNoticeText = baseNoticeText;
    this.blankLayout = blankLayout;
    this.blankView = blankView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.contentLayout = contentLayout;
    this.docListRecycler = docListRecycler;
    this.infoLayout = infoLayout;
    this.markView = markView;
    this.noContentLayout = noContentLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiveOrderDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false still lets the parent build layout params
    // for root; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_give_order_doc_list, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiveOrderDocListBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so when a lookup fails and control
    // breaks out, it names the missing view.
    int id;
    // Each lookup searches the views under rootView; the first absent id breaks out of this block,
    // skipping the remaining lookups and the constructor.
    missingId: {
      id = R.id.baseNoticeText;
      TextView baseNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (baseNoticeText == null) {
        break missingId;
      }

      id = R.id.blankLayout;
      LinearLayout blankLayout = ViewBindings.findChildViewById(rootView, id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.blankView;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirmText;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.docListRecycler;
      RecyclerView docListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (docListRecycler == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      FrameLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.markView;
      View markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.noContentLayout;
      LinearLayout noContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noContentLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new FragmentGiveOrderDocListBinding((FrameLayout) rootView, baseNoticeText, blankLayout,
          blankView, cancelText, confirmText, contentLayout, docListRecycler, infoLayout, markView,
          noContentLayout, titleText);
    }
    // Turns the failing id into its full resource name, e.g. a missing cancelText gives a message
    // ending in the name of id/cancelText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
