/*
 * Connects SyviMexActivity's view fields to the inflated layout and later disconnects them. The
 * constructor first lets the base binding fill the inherited fields, then looks up each view by id
 * and casts it to the field's type. unbind sets the same seven fields to null and then hands over
 * to the base class.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.deliver;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.view.SyviMexBottomLayout;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.view.SyviMexEmptyLayout;

public class SyviMexActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  /**
   * Non-null only between construction and unbind.
   */
  private SyviMexActivity target;

  @UiThread
  public SyviMexActivity_ViewBinding(SyviMexActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the field if the view is missing or has another type,
    // so the layout must contain all seven ids.
    target.mTv_scannedCount = Utils.findRequiredViewAsType(source, R.id.tv_syviMex_scannedCount, "field 'mTv_scannedCount'", TextView.class);
    target.mTv_fieldReceiver = Utils.findRequiredViewAsType(source, R.id.tv_syviMex_fieldReceiver, "field 'mTv_fieldReceiver'", TextView.class);
    target.mTv_receiver = Utils.findRequiredViewAsType(source, R.id.tv_syviMex_receiver, "field 'mTv_receiver'", TextView.class);
    target.mTv_loginName = Utils.findRequiredViewAsType(source, R.id.tv_syviMex_loginName, "field 'mTv_loginName'", TextView.class);
    target.mRv_specimenList = Utils.findRequiredViewAsType(source, R.id.rv_syviMex_specimenList, "field 'mRv_specimenList'", RecyclerView.class);
    target.mSdbl_bottomLayout = Utils.findRequiredViewAsType(source, R.id.sdbl_syviMex_bottomLayout, "field 'mSdbl_bottomLayout'", SyviMexBottomLayout.class);
    target.mSdel_emptyLayout = Utils.findRequiredViewAsType(source, R.id.sdel_syviMex_emptyLayout, "field 'mSdel_emptyLayout'", SyviMexEmptyLayout.class);
  }

  @Override
  public void unbind() {
    SyviMexActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_scannedCount = null;
    target.mTv_fieldReceiver = null;
    target.mTv_receiver = null;
    target.mTv_loginName = null;
    target.mRv_specimenList = null;
    target.mSdbl_bottomLayout = null;
    target.mSdel_emptyLayout = null;

    super.unbind();
  }
}
