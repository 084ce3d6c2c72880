/*
 * Binds the patient_parent_activity layout, a LinearLayout root with a tab indicator and a view
 * pager, into typed fields. As with the other bindings, inflate builds the tree and bind resolves
 * each child or throws.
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

public final class PatientParentActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator tempIndicator;

  /**
   * The field name differs from its layout ID: bind fills it from R.id.treatmentViewPager.
   */
  @NonNull
  public final HackyViewPager viewPager;

  private PatientParentActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator tempIndicator, @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.tempIndicator = tempIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientParentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is the layout root, then adds it to the parent by
    // hand. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.patient_parent_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientParentActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Two lookups run in order, and the first missing one leaves its ID in id for the error
      // below.
      id = R.id.tempIndicator;
      MagicIndicator tempIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tempIndicator == null) {
        break missingId;
      }

      id = R.id.treatmentViewPager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
      return new PatientParentActivityBinding((LinearLayout) rootView, tempIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
