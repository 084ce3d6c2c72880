/*
 * Connects a CatheterManagePagerFragment to the views of its inflated layout and later releases
 * them. The constructor first lets the base binding handle the shared fields, then looks up each
 * catheter-screen view by resource id in the source view and stores it, cast to its expected
 * widget type, in the matching fragment field. unbind reverses this by nulling the same fields and
 * then delegating to the base class, so a binding can be released exactly once.
 */
package com.drarodor.mobilenurse_library.mvp.catheter.velteza;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessFragment_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;

public class CatheterManagePagerFragment_ViewBinding extends BasicBusinessFragment_ViewBinding {
  /**
   * Kept only so unbind can reach the fragment again; it is set to null on the first unbind, and
   * that null is what marks the binding as already released.
   */
  private CatheterManagePagerFragment target;

  @UiThread
  public CatheterManagePagerFragment_ViewBinding(CatheterManagePagerFragment target, View source) {
    // The base binding runs first, so the fields it owns are set before the catheter-specific
    // lookups below.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted field text is used in that error message, so a layout missing
    // any of these views fails here rather than later with a null field.
    target.mPatientInfoCardView = Utils.findRequiredViewAsType(source, R.id.picv_rg_catheterManage_patientInfo, "field 'mPatientInfoCardView'", PatientInfoCardView.class);
    target.mRg_pageType = Utils.findRequiredViewAsType(source, R.id.rg_catheterManage_pageType, "field 'mRg_pageType'", RadioGroup.class);
    target.mRb_catheterRecord = Utils.findRequiredViewAsType(source, R.id.rb_catheterManage_catheterRecord, "field 'mRb_catheterRecord'", RadioButton.class);
    target.mRb_catheterAssess = Utils.findRequiredViewAsType(source, R.id.rb_catheterManage_catheterAssess, "field 'mRb_catheterAssess'", RadioButton.class);
    target.mLl_catheterRecordLayout = Utils.findRequiredViewAsType(source, R.id.ll_catheterManage_catheterRecordLayout, "field 'mLl_catheterRecordLayout'", LinearLayout.class);
    target.mLl_catheterAssessLayout = Utils.findRequiredViewAsType(source, R.id.ll_catheterManage_catheterAssessLayout, "field 'mLl_catheterAssessLayout'", LinearLayout.class);
    // The status group and its three buttons (all, not extubated, extubated) sit inside the record
    // layout's area of the screen, while the name, status, part and date text views below belong
    // with the assess list.
    target.mRg_catheterStatus = Utils.findRequiredViewAsType(source, R.id.rg_catheterManage_catheterStatus, "field 'mRg_catheterStatus'", RadioGroup.class);
    target.mRb_all = Utils.findRequiredViewAsType(source, R.id.rb_catheterManage_all, "field 'mRb_all'", RadioButton.class);
    target.mRb_notExtubate = Utils.findRequiredViewAsType(source, R.id.rb_catheterManage_notExtubate, "field 'mRb_notExtubate'", RadioButton.class);
    target.mRb_extubated = Utils.findRequiredViewAsType(source, R.id.rb_catheterManage_extubated, "field 'mRb_extubated'", RadioButton.class);
    target.mLv_catheterRecord = Utils.findRequiredViewAsType(source, R.id.lv_catheterManage_catheterRecord, "field 'mLv_catheterRecord'", SwipeMenuListView.class);
    target.mTv_catheterName = Utils.findRequiredViewAsType(source, R.id.tv_catheterManage_catheterName, "field 'mTv_catheterName'", TextView.class);
    target.mTv_catheterStatus = Utils.findRequiredViewAsType(source, R.id.tv_catheterManage_catheterStatus, "field 'mTv_catheterStatus'", TextView.class);
    target.mTv_catheterPart = Utils.findRequiredViewAsType(source, R.id.tv_catheterManage_catheterPart, "field 'mTv_catheterPart'", TextView.class);
    target.mTv_catheterDateTime = Utils.findRequiredViewAsType(source, R.id.tv_catheterManage_catheterDateTime, "field 'mTv_catheterDateTime'", TextView.class);
    target.mRv_catheterAssess = Utils.findRequiredViewAsType(source, R.id.rv_catheterManage_catheterAssess, "field 'mRv_catheterAssess'", RecyclerView.class);
    target.mTv_bottomButton = Utils.findRequiredViewAsType(source, R.id.tv_catheterManage_bottomButton, "field 'mTv_bottomButton'", TextView.class);
  }

  @Override
  public void unbind() {
    CatheterManagePagerFragment target = this.target;
    // A second unbind call finds target already null and fails instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later step throws, this binding is already marked as
    // released.
    this.target = null;

    // Nulling every bound view lets the fragment drop its references to the old view hierarchy
    // once the view is destroyed.
    target.mPatientInfoCardView = null;
    target.mRg_pageType = null;
    target.mRb_catheterRecord = null;
    target.mRb_catheterAssess = null;
    target.mLl_catheterRecordLayout = null;
    target.mLl_catheterAssessLayout = null;
    target.mRg_catheterStatus = null;
    target.mRb_all = null;
    target.mRb_notExtubate = null;
    target.mRb_extubated = null;
    target.mLv_catheterRecord = null;
    target.mTv_catheterName = null;
    target.mTv_catheterStatus = null;
    target.mTv_catheterPart = null;
    target.mTv_catheterDateTime = null;
    target.mRv_catheterAssess = null;
    target.mTv_bottomButton = null;

    // The base class releases its own fields last, after all catheter-specific references are
    // gone.
    super.unbind();
  }
}
