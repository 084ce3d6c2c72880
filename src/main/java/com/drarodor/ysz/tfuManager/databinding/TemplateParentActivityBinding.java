/*
 * Binds template_parent_activity, whose LinearLayout root contains a MagicIndicator and a
 * HackyViewPager. inflate creates the tree and defers to bind. bind finds both children by ID and
 * builds the binding, or throws and names the first child it could not find.
 */
package com.drarodor.ysz.tfuManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarodor.framework.common.widget.HackyViewPager;
import com.drarodor.ysz.tfuManager.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TemplateParentActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator tempIndicator;

  @NonNull
  public final HackyViewPager treatmentViewPager;

  private TemplateParentActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator tempIndicator, @NonNull HackyViewPager treatmentViewPager) {
    this.rootView = rootView;
    this.tempIndicator = tempIndicator;
    this.treatmentViewPager = treatmentViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateParentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the inflated root; the view is then
    // attached by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.template_parent_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateParentActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      // tempIndicator is checked first, so if both children are missing the error names
      // R.id.tempIndicator.
      id = R.id.tempIndicator;
      MagicIndicator tempIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tempIndicator == null) {
        break missingId;
      }

      id = R.id.treatmentViewPager;
      HackyViewPager treatmentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (treatmentViewPager == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, or it throws ClassCastException.
      return new TemplateParentActivityBinding((LinearLayout) rootView, tempIndicator,
          treatmentViewPager);
    }
    // Reached only through break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
