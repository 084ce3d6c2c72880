/*
 * Connects the views in DordaZoAndCheckActivity's layout to its fields and releases them on
 * unbind. The constructor lets the superclass bind its own views first, then looks up each
 * required view by id and type. unbind() nulls the same eight fields, then hands off to the
 * superclass. A second unbind() call throws.
 */
package com.drarodor.mobilenurse_library.mvp.drug_put_verify;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class DordaZoAndCheckActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  /**
   * Held only until unbind(), so the binding does not keep the activity alive afterwards.
   */
  private DordaZoAndCheckActivity target;

  @UiThread
  public DordaZoAndCheckActivity_ViewBinding(DordaZoAndCheckActivity target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // class. The quoted field name is used in that error message.
    target.mLl_emptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_dordaZoAndCheck_emptyData, "field 'mLl_emptyLayout'", LinearLayout.class);
    target.mTv_emptyMessage = Utils.findRequiredViewAsType(source, R.id.tv_dordaZoAndCheck_message, "field 'mTv_emptyMessage'", TextView.class);
    target.mLl_nodeList = Utils.findRequiredViewAsType(source, R.id.ll_dordaZoAndCheck_nodeList, "field 'mLl_nodeList'", LinearLayout.class);
    target.mCb_put = Utils.findRequiredViewAsType(source, R.id.cb_dordaZoAndCheck_put, "field 'mCb_put'", CheckBox.class);
    target.mCb_verify = Utils.findRequiredViewAsType(source, R.id.cb_dordaZoAndCheck_verify, "field 'mCb_verify'", CheckBox.class);
    target.mCb_dispensing = Utils.findRequiredViewAsType(source, R.id.cb_dordaZoAndCheck_dispensing, "field 'mCb_dispensing'", CheckBox.class);
    target.mCb_verifyAfterDispensing = Utils.findRequiredViewAsType(source, R.id.cb_dordaZoAndCheck_verifyAfterDispensing, "field 'mCb_verifyAfterDispensing'", CheckBox.class);
    target.mRv_drugList = Utils.findRequiredViewAsType(source, R.id.rv_dordaZoAndCheck_drugInfo, "field 'mRv_drugList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DordaZoAndCheckActivity target = this.target;
    // A null target means unbind() has already run, so a second call fails here instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding drops its reference even if
    // something later in this method throws.
    this.target = null;
    target.mLl_emptyLayout = null;
    target.mTv_emptyMessage = null;
    target.mLl_nodeList = null;
    target.mCb_put = null;
    target.mCb_verify = null;
    target.mCb_dispensing = null;
    target.mCb_verifyAfterDispensing = null;
    target.mRv_drugList = null;
    // The superclass unbinds last, which reverses the constructor's order.
    super.unbind();
  }
}
