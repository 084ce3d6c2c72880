/*
 * Connects MilkHomeActivity's four button fields to views in the inflated layout and clears them
 * again on unbind. The constructor runs the parent binding first and then fills in the fields.
 * unbind nulls them before delegating to the parent.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class MilkHomeActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private MilkHomeActivity target;

  @UiThread
  public MilkHomeActivity_ViewBinding(MilkHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not a TextView; the quoted
    // field name is used in that error message.
    target.mTv_milkStore = Utils.findRequiredViewAsType(source, R.id.tv_milkHome_milkStore, "field 'mTv_milkStore'", TextView.class);
    target.mTv_milkSubpackage = Utils.findRequiredViewAsType(source, R.id.tv_milkHome_milkSubpackage, "field 'mTv_milkSubpackage'", TextView.class);
    target.mTv_rendaNex = Utils.findRequiredViewAsType(source, R.id.tv_milkHome_rendaNex, "field 'mTv_rendaNex'", TextView.class);
    target.mTv_milkQuery = Utils.findRequiredViewAsType(source, R.id.tv_milkHome_milkQuery, "field 'mTv_milkQuery'", TextView.class);
  }

  @Override
  public void unbind() {
    MilkHomeActivity target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_milkStore = null;
    target.mTv_milkSubpackage = null;
    target.mTv_rendaNex = null;
    target.mTv_milkQuery = null;

    super.unbind();
  }
}
