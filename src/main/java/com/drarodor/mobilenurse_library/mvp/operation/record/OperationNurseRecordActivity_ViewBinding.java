/*
 * Binds the nine view fields of OperationNurseRecordActivity to views in the given source by id,
 * after the base class binding, and clears them again on unbind.
 */
package com.drarodor.mobilenurse_library.mvp.operation.record;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.input.SearchWithScanLayout;

public class OperationNurseRecordActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  /**
   * Non-null only while bound; unbind uses it to detect a second call.
   */
  private OperationNurseRecordActivity target;

  @UiThread
  public OperationNurseRecordActivity_ViewBinding(OperationNurseRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails, naming the field in its message, when the id is missing or the
    // view has another type.
    target.mImgTitleBack = Utils.findRequiredViewAsType(source, R.id.img_operationNurseRecord_titleBack, "field 'mImgTitleBack'", ImageView.class);
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.swsl_operationNurseRecord_searchLayout, "field 'mSearchLayout'", SearchWithScanLayout.class);
    target.mWebViewContainer = Utils.findRequiredViewAsType(source, R.id.webViewContainer, "field 'mWebViewContainer'", FrameLayout.class);
    target.mLlPatientInfo = Utils.findRequiredViewAsType(source, R.id.ll_operationNurseRecord_patientInfo, "field 'mLlPatientInfo'", LinearLayout.class);
    target.mTvPatientInfo = Utils.findRequiredViewAsType(source, R.id.tv_operationNurseRecord_patientInfo, "field 'mTvPatientInfo'", TextView.class);
    target.mLlOperationName = Utils.findRequiredViewAsType(source, R.id.ll_operationNurseRecord_operationName, "field 'mLlOperationName'", LinearLayout.class);
    target.mTvOperationName = Utils.findRequiredViewAsType(source, R.id.tv_operationNurseRecord_operationName, "field 'mTvOperationName'", TextView.class);
    target.mLlOperationTime = Utils.findRequiredViewAsType(source, R.id.ll_operationNurseRecord_operationDate, "field 'mLlOperationTime'", LinearLayout.class);
    target.mTvOperationTime = Utils.findRequiredViewAsType(source, R.id.tv_operationNurseRecord_operationDate, "field 'mTvOperationTime'", TextView.class);
  }

  @Override
  public void unbind() {
    OperationNurseRecordActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the activity is not kept by this
    // binding afterwards.
    this.target = null;

    target.mImgTitleBack = null;
    target.mSearchLayout = null;
    target.mWebViewContainer = null;
    target.mLlPatientInfo = null;
    target.mTvPatientInfo = null;
    target.mLlOperationName = null;
    target.mTvOperationName = null;
    target.mLlOperationTime = null;
    target.mTvOperationTime = null;

    // The base class unbinds its own views only after this class has cleared its fields.
    super.unbind();
  }
}
