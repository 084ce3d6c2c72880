/*
 * Binds the activity's ten view fields to views in the inflated layout, and clears them again. The
 * constructor lets the parent binding run first, then looks up each id under source and casts the
 * view to the field's type. findRequiredViewAsType throws an error naming the field when the view
 * is missing or of another type. unbind can run only once.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_form;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.layout.MNAssessListViewWithNested;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrimeVoFormActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private BrimeVoFormActivity target;

  @UiThread
  public BrimeVoFormActivity_ViewBinding(BrimeVoFormActivity target,
      View source) {
    super(target, source);
    // The target is kept so that unbind can clear the same activity's fields later.
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_brimeVoForm_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mPicv_patientInfo = Utils.findRequiredViewAsType(source, R.id.picv_brimeVoForm_patientInfo, "field 'mPicv_patientInfo'", PatientInfoCardView.class);
    target.mElv_assessList = Utils.findRequiredViewAsType(source, R.id.elv_brimeVoForm_listView, "field 'mElv_assessList'", MNAssessListViewWithNested.class);
    target.mLl_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottomTwoButton, "field 'mLl_bottom'", LinearLayout.class);
    target.mTv_save = Utils.findRequiredViewAsType(source, R.id.tv_bottomTwoButton_left, "field 'mTv_save'", TextView.class);
    target.mTv_saveAndTransfer = Utils.findRequiredViewAsType(source, R.id.tv_bottomTwoButton_right, "field 'mTv_saveAndTransfer'", TextView.class);
    target.mRv_orderList = Utils.findRequiredViewAsType(source, R.id.rv_brimeVoForm_orderList, "field 'mRv_orderList'", RecyclerView.class);
    target.mRl_orderList = Utils.findRequiredViewAsType(source, R.id.rl_brimeVoForm_orderList, "field 'mRl_orderList'", RelativeLayout.class);
    target.mTv_operationPart = Utils.findRequiredViewAsType(source, R.id.tv_brimeVoForm_operationPart, "field 'mTv_operationPart'", TextView.class);
    target.mRv_operationPart = Utils.findRequiredViewAsType(source, R.id.rl_brimeVoForm_operationPart, "field 'mRv_operationPart'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BrimeVoFormActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means no later unbind call can touch this activity again.
    this.target = null;

    target.mRefreshLayout = null;
    target.mPicv_patientInfo = null;
    target.mElv_assessList = null;
    target.mLl_bottom = null;
    target.mTv_save = null;
    target.mTv_saveAndTransfer = null;
    target.mRv_orderList = null;
    target.mRl_orderList = null;
    target.mTv_operationPart = null;
    target.mRv_operationPart = null;

    // The parent unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
